// Stand-in for the UI toolkit's mutable state holder.
package unnamed;

public final class MutableState implements State {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // A plain write: no snapshot and no recomposition, unlike the toolkit's state.
        this.value = value;
    }
}
