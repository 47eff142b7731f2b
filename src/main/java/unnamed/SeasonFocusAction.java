/*
 * When invoked, sets the holder's season number to the stored season's number and returns Unit.
 * Only the item and the holder are read.
 */
package unnamed;

import com.example.jellyclient2025.api.SeasonItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A season button gaining focus selects its season.
 */
public final class SeasonFocusAction implements Function0<Unit> {
    public final SeasonItem item;
    public final SeasonHolder holder;
    public final State state;
    public final State expanded;
    public final int variant;

    public SeasonFocusAction(SeasonItem item, SeasonHolder holder, State state, State expanded, int variant) {
        this.item = item;
        this.holder = holder;
        this.state = state;
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        ((SeasonHolderImpl) holder).setSeasonNumber(item.getSeason_number());
        return Unit.INSTANCE;
    }
}
