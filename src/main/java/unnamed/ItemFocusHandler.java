/*
 * Handles one poster's focus change. On gaining focus it sets the holder's season number to the
 * poster's row index and sets the state flag to true. It then writes the item, its image, title,
 * rating and type into the header states. It casts the holder to SeasonHolderImpl and each State
 * to MutableState, so other implementations fail with ClassCastException.
 */
package unnamed;

import com.example.jellyclient2025.api.NewestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A poster's focus handler: on gaining focus it records the row index and shows the item in the
 * header states. Losing focus changes nothing.
 */
public final class ItemFocusHandler implements Function1<Boolean, Unit> {
    public final NewestItem item;
    public final int rowIndex;
    public final State flag;
    public final State flag2;
    public final State flag3;
    public final State flag4;
    public final State state2;
    public final State state;
    public final SeasonHolder holder;
    public final int variant;

    public ItemFocusHandler(NewestItem item, int rowIndex, State flag, State flag2, State flag3, State flag4,
            State state2, State state, SeasonHolder holder, int variant) {
        this.item = item;
        this.rowIndex = rowIndex;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.state2 = state2;
        this.state = state;
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Boolean focused) {
        // focused is unboxed here, so a null argument throws a NullPointerException.
        if (focused) {
            ((SeasonHolderImpl) holder).setSeasonNumber(rowIndex);
            ((MutableState) state).setValue(true);
            ((MutableState) flag).setValue(item);
            // The backdrop is preferred and the poster is the fallback. An item with poster
            // "a.jpg" and no backdrop shows a.jpg. An item with backdrop "b.jpg" shows b.jpg
            // whatever its poster is.
            String backdrop = item.getBackdrop_url();
            ((MutableState) flag2).setValue(backdrop != null ? backdrop : item.getPoster_url());
            ((MutableState) flag3).setValue(item.getTitle());
            ((MutableState) flag4).setValue(item.getImdb_rating());
            ((MutableState) state2).setValue(item.getType());
        }
        return Unit.INSTANCE;
    }
}
