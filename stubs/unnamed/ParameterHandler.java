// Stand-in for the HTTP client library's internal parameter handler base.
package unnamed;

public abstract class ParameterHandler {
    public abstract void apply(RequestBuilder builder, Object value);
}
