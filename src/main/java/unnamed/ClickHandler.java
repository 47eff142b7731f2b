package unnamed;

import com.example.jellyclient2025.api.NewestItem;

/**
 * What the screen does with a clicked poster.
 */
public interface ClickHandler {
    /**
     * Receives the clicked poster's item unchanged from ItemClickAction.
     */
    void onItemClick(NewestItem item);
}
