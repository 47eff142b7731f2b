// Stand-in for the UI toolkit's key-event modifier and its key dispatch to the focused node.
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyModifiers {
    public static final String KIND = "onKeyEvent";

    private KeyModifiers() {
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1<KeyEvent, Boolean> handler) {
        return modifier.plus(KIND, handler);
    }

    /** Hands the key to the focused modifier's key handlers until one takes it; false when none does. */
    @SuppressWarnings("unchecked")
    public static boolean dispatch(KeyEvent event) {
        ItemState focused = ItemState.focused;
        if (focused == null) {
            return false;
        }
        // Only the focused node; the toolkit bubbles unhandled keys to ancestors.
        for (Object handler : focused.modifier.values(KIND)) {
            if (((Function1<KeyEvent, Boolean>) handler).invoke(event)) {
                return true;
            }
        }
        return false;
    }
}
