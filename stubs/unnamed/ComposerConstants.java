// Stand-in for the UI toolkit's composer constants: the empty slot.
package unnamed;

public final class ComposerConstants {
    public static final EmptySlot EMPTY = new EmptySlot();

    private ComposerConstants() {
    }
}
