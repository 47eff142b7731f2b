package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A season's button: its name, whether it is the selected season and whether it is watched.
 */
public final class SeasonButtonKt {
    private SeasonButtonKt() {
    }

    /** Emits one node; its modifier also calls onFocus when the button gains focus. */
    public static void SeasonButton(Modifier modifier, String name, boolean selected, Function0<Unit> onFocus,
            Function0<Unit> onClick, boolean watched, long horizontalPadding, Composer composer, int changed) {
        // Only gaining focus calls onFocus; losing focus does nothing.
        Function1<Boolean, Unit> focusHandler = focused -> {
            if (focused) {
                onFocus.invoke();
            }
            return Unit.INSTANCE;
        };
        // onClick is passed as it is; the focus handler is attached to the modifier.
        composer.emit("SeasonButton", name, selected, watched, onClick,
                SharedUtils.onFocusChanged(modifier, focusHandler));
    }
}
