// Stand-in for UI toolkit helpers: state creation.
package unnamed;

public final class PainterUtils {
    private PainterUtils() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
