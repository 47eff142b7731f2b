/*
 * Handles key events for one season button. On key down, right and left pick the neighbouring
 * index. It focuses that index's ItemState if the index lies within the season list, and otherwise
 * returns false so the key goes elsewhere. itemStates must line up index for index with seasons.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A season button's key handler, on key down: left and right focus the neighbouring season, within
 * the season list.
 */
public final class SeasonKeyHandler implements Function1<KeyEvent, Boolean> {
    public final int index;
    public final List seasons;
    public final Navigator scope;
    public final SeasonListState listState;
    public final List itemStates;
    public final int variant;

    public SeasonKeyHandler(int index, List seasons, Navigator scope, SeasonListState listState, List itemStates,
            int variant) {
        this.index = index;
        this.seasons = seasons;
        this.scope = scope;
        this.listState = listState;
        this.itemStates = itemStates;
        this.variant = variant;
    }

    @Override
    public Boolean invoke(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            // Only key-down events move focus.
            return false;
        }
        int target;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                target = index + 1;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                target = index - 1;
                break;
            default:
                return false;
        }
        // With two seasons, right from index 1 targets 2 and left from index 0 targets -1. Both
        // are out of range and return false.
        if (target < 0 || target >= seasons.size()) {
            return false;
        }
        ((ItemState) itemStates.get(target)).requestFocus();
        return true;
    }
}
