// Stand-in for the paging library's item list: an item, or null where none is loaded.
package unnamed;

import java.util.List;

public final class ItemLookup {
    private final List<?> items;

    /** items holds null where an item is not loaded yet. */
    public ItemLookup(List<?> items) {
        this.items = items;
    }

    public Object get(int index) {
        // Out of range gives null here; the paging list throws.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
