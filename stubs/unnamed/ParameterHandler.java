// Stand-in for the HTTP client library's internal parameter handler base and its parameter errors.
package unnamed;

import java.lang.reflect.Method;

public abstract class ParameterHandler {
    /**
     * Retrofit's apply may throw IOException, but this one declares no checked exception.
     */
    public abstract void apply(RequestBuilder builder, Object value);

    public static RuntimeException parameterError(Method method, int index, String message) {
        return parameterError(method, null, index, message);
    }

    public static RuntimeException parameterError(Method method, Throwable cause, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }
}
