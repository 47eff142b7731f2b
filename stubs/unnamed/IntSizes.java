// Stand-in for the UI toolkit's packed-size comparison.
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
