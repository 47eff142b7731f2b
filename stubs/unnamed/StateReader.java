// Stand-in for the UI toolkit's read-only view of a mutable state.
package unnamed;

public final class StateReader implements ObservedState {
    private final MutableState state;

    public StateReader(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
