// Stand-in for the UI toolkit's colour constants (ARGB).
package unnamed;

public final class Colors {
    /** Opaque magenta, for layout bounds. */
    public static final int HIGHLIGHT = 0xFFFF00FF;

    private Colors() {
    }
}
