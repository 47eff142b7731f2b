// Stand-in for the UI toolkit's focus-requester modifier.
package unnamed;

public final class FocusModifiers {
    public static final String KIND = "focusRequester";

    private FocusModifiers() {
    }

    public static Modifier focusRequester(Modifier modifier, ItemState state) {
        return modifier.plus(KIND, state);
    }
}
