// Stand-in for the Kotlin runtime's intrinsics: null-safe equality.
package unnamed;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
