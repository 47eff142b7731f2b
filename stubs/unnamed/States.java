// Stand-in for the UI toolkit's state creation.
package unnamed;

public final class States {
    private States() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
