// Stand-in for the UI toolkit's failed-check helper.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
