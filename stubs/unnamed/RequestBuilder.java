// Stand-in for the HTTP client library's internal request builder: holds the request body.
package unnamed;

import okhttp3.RequestBody;

public final class RequestBuilder {
    public RequestBody body;
}
