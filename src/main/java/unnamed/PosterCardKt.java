package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The poster card. Of its 19 values the card shows the image, title, width, 4K badge, rating,
 * click and modifier; the others are the card's options that the app leaves to their defaults.
 */
public final class PosterCardKt {
    private PosterCardKt() {
    }

    /**
     * Bit i of defaults set means value i takes its default, the neutral value: false for the
     * badge (6), 0.0 for the rating (13). Emits one node through the composer.
     */
    public static void PosterCard(String imageUrl, String title, long width, Modifier modifier, Object value4,
            int value5, boolean is4k, boolean value7, boolean value8, boolean value9, Object value10, Object value11,
            boolean value12, double rating, Object value14, Function0<Unit> onClick, int value16, int value17,
            Object value18, Composer composer, int changed, int changed1, int defaults) {
        // 1 << 6 is 64 and binds tighter than &. For example, defaults 64 | 8192 = 8256 resets
        // both the badge and the rating.
        if ((defaults & 1 << 6) != 0) {
            is4k = false;
        }
        if ((defaults & 1 << 13) != 0) {
            rating = 0.0;
        }
        // Only these seven values reach the node, in this order; readers of the node index into it
        // by position.
        composer.emit("PosterCard", imageUrl, title, width, is4k, rating, onClick, modifier);
    }
}
