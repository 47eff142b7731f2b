// Stand-in for the UI toolkit's changed-flags helper.
package unnamed;

public final class Integers {
    private Integers() {
    }

    public static int updateChangedFlags(int flags) {
        // Returns flags unchanged, unlike the toolkit, which remaps some changed bits.
        return flags;
    }
}
