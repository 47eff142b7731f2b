// Stand-in for the UI toolkit's marker of a slot that holds no value yet.
package unnamed;

public final class EmptySlot {
    EmptySlot() {
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
