// Stand-in for UI toolkit helpers: the focus-changed modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedUtils {
    public static final String FOCUS_CHANGED = "onFocusChanged";

    private SharedUtils() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1<Boolean, ?> handler) {
        return modifier.plus(FOCUS_CHANGED, handler);
    }
}
