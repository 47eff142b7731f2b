// Stand-in for helpers of the libraries the app carried: error building for HTTP parameters.
package unnamed;

import java.lang.reflect.Method;

public final class Paints {
    private Paints() {
    }

    public static RuntimeException parameterError(Method method, int index, String message) {
        return parameterError(method, null, index, message);
    }

    public static RuntimeException parameterError(Method method, Throwable cause, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static Paint createPaint() {
        return new Paint();
    }
}
