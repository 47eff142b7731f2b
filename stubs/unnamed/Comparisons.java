// Stand-in for the UI toolkit's packed-offset comparison.
package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
