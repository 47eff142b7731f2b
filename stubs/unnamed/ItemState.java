// Stand-in for the UI toolkit's focus requester: moves focus to the node it is attached to.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemState {
    /** The one focused requester, as a window has one focus. */
    static ItemState focused;

    /** The modifier of the last emitted node that carries this requester. */
    Modifier modifier;

    /** Moves focus here: the old focused node's focus handlers get false, this node's true. */
    @SuppressWarnings("unchecked")
    public void requestFocus() {
        if (modifier == null) {
            throw new IllegalStateException("the focus requester is on no emitted node");
        }
        ItemState old = focused;
        if (old == this) {
            return;
        }
        focused = this;
        if (old != null) {
            for (Object handler : old.modifier.values(SharedUtils.FOCUS_CHANGED)) {
                ((Function1<Boolean, ?>) handler).invoke(false);
            }
        }
        for (Object handler : modifier.values(SharedUtils.FOCUS_CHANGED)) {
            ((Function1<Boolean, ?>) handler).invoke(true);
        }
    }
}
