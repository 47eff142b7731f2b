/*
 * A click action for one poster. When invoked, it passes its stored NewestItem to the ClickHandler
 * and returns Unit. The variant field is stored but invoke does not read it.
 */
package unnamed;

import com.example.jellyclient2025.api.NewestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A poster's click: hands its item to the screen's handler.
 */
public final class ItemClickAction implements Function0<Unit> {
    public final NewestItem item;
    public final ClickHandler handler;
    public final int variant;

    public ItemClickAction(NewestItem item, ClickHandler handler, int variant) {
        this.item = item;
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        handler.onItemClick(item);
        return Unit.INSTANCE;
    }
}
