/*
 * Turns one method argument into the HTTP request body. apply rejects a null value, runs the
 * stored converter on it, and stores the resulting RequestBody on the builder. Failures go through
 * parameterError, tagged with the method and the parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import okhttp3.RequestBody;
import retrofit2.Converter;

public final class BodyParameterHandler
    extends ParameterHandler {

    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyParameterHandler(Method method, int parameterIndex, Converter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public void apply(RequestBuilder builder, Object value) {
        if (value == null) {
            throw parameterError(
                method, parameterIndex, "Body parameter value must not be null.");
        }
        RequestBody body;

        try {
            body = (RequestBody) converter.convert(value);
        } catch (IOException e) {
            throw parameterError(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
        // Plain assignment, so a body set earlier on the same builder is replaced.
        builder.body = body;
    }
}
