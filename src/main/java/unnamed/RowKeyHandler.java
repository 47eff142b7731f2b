/*
 * Handles key events for one poster. Only key-down events for left and right are consumed. Right
 * focuses the next poster's ItemState when the lookup has an item at the next index. Left sets the
 * menu flag at row 0 and otherwise focuses the previous poster. The neighbouring ItemState is
 * found in stateMap by index.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * A poster's key handler, on key down: right focuses the next poster when there is an item there;
 * left focuses the previous one, or at the first poster opens the menu.
 */
public final class RowKeyHandler implements Function1<KeyEvent, Boolean> {
    public final ItemLookup lookup;
    public final int rowIndex;
    public final Navigator scope;
    public final State expanded;
    public final ImageLoader loader;
    public final Map stateMap;
    public final int variant;

    public RowKeyHandler(ItemLookup lookup, int rowIndex, Navigator scope, State expanded, ImageLoader loader,
            Map stateMap, int variant) {
        this.lookup = lookup;
        this.rowIndex = rowIndex;
        this.scope = scope;
        this.expanded = expanded;
        this.loader = loader;
        this.stateMap = stateMap;
        this.variant = variant;
    }

    @Override
    public Boolean invoke(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            // Key-up and repeat-free actions other than ACTION_DOWN return false, so they go on to
            // other handlers.
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // At the row's end there is no next item, so false leaves the key to whatever
                // handles it next.
                if (lookup.get(rowIndex + 1) == null) {
                    return false;
                }
                ((ItemState) MapsKt.getValue(stateMap, rowIndex + 1)).requestFocus();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left at the first poster opens the menu by setting expanded to true, instead of
                // moving focus.
                if (rowIndex == 0) {
                    ((MutableState) expanded).setValue(true);
                } else {
                    ((ItemState) MapsKt.getValue(stateMap, rowIndex - 1)).requestFocus();
                }
                return true;
            default:
                return false;
        }
    }
}
