/*
 * Drives one shared composer through scripted passes under Robolectric, then lays out and draws a
 * small node chain into a PNG file. pass() brackets each pass with begin and end, opens one group
 * per index and runs the content once inside each group. It then idles the main looper and prints
 * each node without its last two entries. The test composes a poster row from two NewestItem
 * entries, sends a right key and invokes the second card's click value. It then composes a season
 * row of two seasons and makes one bare RenderInvoker call. The passes run in order because they
 * share the one composer instance.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.example.jellyclient2025.api.JellyfinItem;
import com.example.jellyclient2025.api.NewestItem;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.UserData;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's part: composes a poster row and a season row, moves focus, clicks, renders, lays out and draws. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    /**
     * Every pass reuses this composer, so the passes depend on running one after another. Its
     * scope uses the main dispatcher, whose queued work only runs when pass() idles the main
     * looper.
     */
    private final ComposerImpl composer = new ComposerImpl(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

    /**
     * Each call to content receives null, the index, the composer and 0. A count of 2 gives groups
     * keyed 0 and 1, so the content runs once for each row index.
     */
    private List<Object> pass(Function4 content, int count) {
        composer.begin();
        for (int i = 0; i < count; i++) {
            composer.startGroup(i);
            content.invoke(null, i, composer, 0);
            composer.endGroup(false);
        }
        List<Object> nodes = composer.end();
        // Runs whatever the pass posted to the main looper before the nodes are printed and
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        // Each node is cast to a List and printed without its last two entries. In PosterCard's
        // emit order (name, image, title, width, badge, rating, click, modifier) those two entries
        // are the click lambda and the modifier, which would not print usefully.
        nodes.forEach(node -> System.out.println("  " + ((List<?>) node).subList(0, ((List<?>) node).size() - 2)));
        return nodes;
    }

    @Test
    public void run() throws Exception {
        SeasonHolderImpl holder = new SeasonHolderImpl(0);
        MutableState title = new MutableState(null);
        // The first entry has only a poster and the second only a backdrop. Through
        // ItemFocusHandler's backdrop-or-poster fallback, the first shows a.jpg and the second
        // shows b.jpg.
        ItemLookup lookup = new ItemLookup(List.of(new NewestItem("a.jpg", null, "Arrival", "4K", "7.9"),
                new NewestItem(null, "b.jpg", "Brazil", "hd", "N/A")));
        System.out.println("poster row:");
        // The state map holds key 1 only. A right key from row 0 finds lookup.get(1) non-null and
        // focuses map entry 1.
        List<Object> cards = pass(new MediaRowContent(lookup, new java.util.HashMap<>(Map.of(1, new ItemState())),
                new ItemState(), null, holder, 120L, item -> System.out.println("clicked " + item.getTitle()),
                new MutableState(false), new MutableState(false), null, new MutableState(null), new MutableState(null),
                title, new MutableState(null), new MutableState(null), 2), 2);
        // The title state is read before and after the right key, so the two printed values show
        // whether focus moved to the next card.
        System.out.println("focused " + title.getValue() + "; right: "
                + KeyModifiers.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
                + ", focused " + title.getValue());
        ((Function0) ((List<?>) cards.get(1)).get(6)).invoke();

        System.out.println("season row:");
        // Two seasons are composed: season 1 with a null name and season 2 named "Finale". There
        // is one server entry "e1" with index 1 marked played, and the holder starts on season 2.
        pass(new MediaRowContent(List.of(new SeasonItem(1, null), new SeasonItem(2, "Finale")),
                List.of(new ItemState(), new ItemState()), null, null, null, new NavigationController(), "s1", "Serie",
                null, 120L, new SeasonHolderImpl(2), new MutableState(List.of(new JellyfinItem("e1", 1,
                        new UserData(true, 0, null)))), new StateReader(new MutableState(List.of())),
                new MutableState(false), new MutableState(false)), 2);

        // This pass opens no group around the call, unlike pass().
        composer.begin();
        new RenderInvoker(null, null, null, new Config() { }, new Style() { }, null, false, null, null, 0, 0, 0)
                .invoke(composer, 0);
        // Only the first emitted node is read. Its entries 0, 3 and 4 are printed as the name, the
        // changed value and the defaults.
        List<?> rendered = (List<?>) composer.end().get(0);
        System.out.println("render: " + rendered.get(0) + ", changed " + rendered.get(3) + ", defaults " + rendered.get(4));

        LayoutNode node = new LayoutNode();
        node.owner = (DebugOptions) () -> true;
        // The leaf draws a 40 x 30 rectangle at its own origin. After Padding offsets it, the
        // rectangle lands at 10,10 on the 60 x 50 canvas.
        LayoutWrapper leaf = new LayoutWrapper(node) {
            @Override
            public void performDraw(Canvas canvas, ColorFilter filter) {
                canvas.drawRect(0, 0, 40, 30, Paints.createPaint());
            }
        };
        ModifiedLayoutNode padded = new ModifiedLayoutNode(node, new Padding());
        padded.wrapped = leaf;
        // Padding ignores the constraints it receives, so passing 0L here still yields its fixed
        // size.
        padded.measure(0L);
        padded.placeAt(0L, 0f, (ColorFilter) null);
        // The image is 60 x 50 to match the size Padding reports, 10 + 40 + 10 by 10 + 30 + 10.
        Canvas canvas = new Canvas(new BufferedImage(60, 50, BufferedImage.TYPE_INT_ARGB));
        padded.draw(canvas, null);
        File png = new File("target/example/layout.png");
        png.getParentFile().mkdirs();
        ImageIO.write(canvas.image, "png", png);
        // measuredSize packs the width into the high 32 bits and the height into the low 32 bits.
        // Padding uses the same packing for 40L << 32 | 30.
        System.out.println("layout " + (padded.measuredSize >> 32) + "x" + (int) padded.measuredSize
                + " drawn to " + png.getAbsolutePath());
    }

    /** A layout modifier that measures its child at 40 x 30 and places it 10 px in. */
    private static final class Padding implements ModifierNode, NodeHolder {
        public MeasureResult measure(LayoutWrapper self, LayoutWrapper child, long constraints) {
            // The child's size is set to 40 wide and 30 high, in the same packed form, without
            // measuring the child.
            child.measuredSize = 40L << 32 | 30;
            return new MeasureResult() {
                public int getWidth() { return 60; }
                public int getHeight() { return 50; }
                public Map<Density, Integer> getAlignmentLines() { return Map.of(); }
                // The child is placed at 10,10, which leaves 10 px on every side within the 60 x
                // 50 result.
                public void placeChildren() { child.placeAt(10L << 32 | 10, 0f, (ColorFilter) null); }
            };
        }
        /**
         * The intrinsic sizes are fixed at the same 60 x 50 that measure reports, whatever width
         * or height is passed in.
         */
        public int minIntrinsicWidth(LayoutWrapper self, LayoutWrapper child, int height) { return 60; }
        public int maxIntrinsicWidth(LayoutWrapper self, LayoutWrapper child, int height) { return 60; }
        public int minIntrinsicHeight(LayoutWrapper self, LayoutWrapper child, int width) { return 50; }
        public int maxIntrinsicHeight(LayoutWrapper self, LayoutWrapper child, int width) { return 50; }
        public NodeHolder getNode() { return this; }
        public int getKindSet$ui() { return 2; }
    }
}
