/*
 * Drives MediaRowContent through a test ComposerImpl, one group per item index, and reads each
 * emitted node as a list of values to check poster cards and season buttons. Poster rows built
 * from an ItemLookup fall back for image and title, and pass badge and rating only in variants 2
 * to 4. They give focus once to the holder's item, fill the header states and react to D-pad keys.
 * Season rows label, mark and navigate seasons from MutableState. The fields hold the states,
 * holder and click log that every row built by row() shares.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.example.jellyclient2025.api.JellyfinItem;
import com.example.jellyclient2025.api.NewestItem;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.UserData;
import java.util.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaRowContentTest {
    /**
     * Not final: the variant test replaces it so that each variant starts from an empty
     * composition.
     */
    private ComposerImpl composer = new ComposerImpl(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
    /**
     * A mutable map, because one test puts a state for index 0; indices 1 to 3 start with states
     * of their own.
     */
    private final Map<Integer, ItemState> states = new HashMap<>(Map.of(1, new ItemState(), 2, new ItemState(), 3, new ItemState()));
    private final ItemState first = new ItemState();
    private final SeasonHolderImpl holder = new SeasonHolderImpl(99);
    private final List<NewestItem> clicked = new ArrayList<>();
    /**
     * Each click appends its item, so entry n of clicked is the n-th click in the test.
     */
    private final ClickHandler onClick = clicked::add;
    private final MutableState state = new MutableState(false), expanded = new MutableState(false);
    private final MutableState[] header = {new MutableState(null), new MutableState(null), new MutableState(null),
            new MutableState(null), new MutableState(null)};
    private final List<NewestItem> items = List.of(new NewestItem("p0", "b0", "T0", "4k", "1"),
            new NewestItem("p1", null, "T1", "hd", "7.8"), new NewestItem("p2", "b2", "T2", null, null));

    /** The host's pass: one group per index, as the list composes its items. */
    @SuppressWarnings("unchecked")
    private List<List<Object>> pass(Function4 content, int count) {
        // Starts a composition and runs the content once per index inside its own group. It then
        // ends the composition and idles the main looper, so work the content posted to the main
        // dispatcher runs before the caller asserts.
        composer.begin();
        for (int i = 0; i < count; i++) {
            composer.startGroup(i);
            content.invoke(null, i, composer, 0);
            composer.endGroup(false);
        }
        // end() returns one node per emitted card, each a list of values at fixed positions that
        // column() and handler() read.
        List<Object> nodes = composer.end();
        shadowOf(Looper.getMainLooper()).idle();
        return (List) nodes;
    }

    private MediaRowContent row(ItemLookup lookup, int variant) {
        return new MediaRowContent(lookup, states, first, null, holder, 120L, onClick, state, expanded, null,
                header[0], header[1], header[2], header[3], header[4], variant);
    }

    /**
     * Collects value i from every node, giving one column of the row.
     */
    private static List<Object> column(List<List<Object>> nodes, int i) {
        List<Object> values = new ArrayList<>();
        nodes.forEach(node -> values.add(node.get(i)));
        return values;
    }

    /**
     * A node's last value is its Modifier; this takes the first value that modifier holds for the
     * given kind.
     */
    private static Object handler(List<Object> node, String kind) {
        return ((Modifier) node.get(node.size() - 1)).values(kind).get(0);
    }

    @Test
    public void posterRowsFallBackAndPassBadgeAndRatingInVariantsTwoToFour() {
        NewestItem a = new NewestItem("p.jpg", "b.jpg", "A", "UHD-4K", "7.8");
        NewestItem b = new NewestItem(null, "b.jpg", null, null, "N/A");
        NewestItem c = new NewestItem(null, null, "C", "movie", null);
        // Each variant gets a new composer while clicks accumulate, so the variant index is also
        // the index of that variant's click.
        for (int variant = 0; variant < 5; variant++) {
            composer = new ComposerImpl(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
            // The null entry at index 1 yields no card, so four indices give three cards (a, b,
            // c).
            List<List<Object>> cards = pass(row(new ItemLookup(Arrays.asList(a, null, b, c)), variant), 4);
            // Position 1 falls back from the first image field to the second and then to an empty
            // string; position 2 is the title, or empty when it is null.
            assertEquals(List.of("p.jpg", "b.jpg", ""), column(cards, 1));
            assertEquals(List.of("A", "", "C"), column(cards, 2));
            // Only a's card gets a true flag at position 4, and only from variant 2 on; c's
            // "movie" and b's missing value give false.
            assertEquals(List.of(variant >= 2, false, false), column(cards, 4));
            // "7.8" parses to 7.8 from variant 2 on; "N/A", null, and every rating below variant 2
            // give 0.0.
            assertEquals(List.of(variant >= 2 ? 7.8 : 0.0, 0.0, 0.0), column(cards, 5));
            ((Function0) cards.get(1).get(6)).invoke();
            // Card 1 is b because the null entry has no card; its click action at position 6
            // reports b itself.
            assertSame(b, clicked.get(variant));
        }
    }

    @Test
    public void theHoldersRowGetsFocusOnceAndShowsItsItem() {
        // Season number 1 points the holder at item 1, the item that takes focus and fills the
        // header below.
        holder.setSeasonNumber(1);
        states.put(0, new ItemState());
        MediaRowContent content = row(new ItemLookup(items), 0);
        List<List<Object>> cards = pass(content, 3);
        // The state pre-placed for index 0 is replaced by first, and card 0's focus modifier
        // carries that same state.
        assertSame(first, states.get(0));
        assertSame(first, handler(cards.get(0), FocusModifiers.KIND));
        assertSame(states.get(1), ItemState.focused);
        // state turns true, and the five header states get the item itself and its "p1", "T1",
        // "7.8" and "hd" values.
        assertEquals(Arrays.asList(true, items.get(1), "p1", "T1", "7.8", "hd"), Arrays.asList(state.getValue(),
                header[0].getValue(), header[1].getValue(), header[2].getValue(), header[3].getValue(), header[4].getValue()));
        // Clearing the header and composing again shows that the header is filled only once per
        // content instance.
        header[0].setValue(null);
        pass(content, 3);
        assertNull(header[0].getValue());
        // Composing more indices than the lookup holds throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> pass(content, 5));
    }

    @Test
    public void rightFocusesTheNextItemAndLeftAtTheFirstOpensTheMenu() {
        holder.setSeasonNumber(1);
        pass(row(new ItemLookup(items), 0), 3);
        // Right from item 1 moves the holder to 2 and is consumed; at the last item, right is not
        // consumed.
        assertTrue(KeyModifiers.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(2, holder.getSeasonNumber());
        assertFalse(KeyModifiers.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        // Two lefts bring the holder from 2 back to 0 without opening the menu.
        for (int i = 0; i < 2; i++) {
            KeyModifiers.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals(List.of(0, false), List.of(holder.getSeasonNumber(), expanded.getValue()));
        // A further left at index 0 is consumed and sets expanded.
        assertTrue(KeyModifiers.dispatch(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(true, expanded.getValue());
    }

    @Test
    public void aSecondPassKeepsTheHandlersAndANewLookupRebuildsTheKeyHandler() {
        ItemLookup lookup = new ItemLookup(items);
        // Recomposing with the same lookup keeps the modifier elements and the click action
        // identical. A new lookup gives a new key handler but keeps the focus-change handler.
        List<Object> card = pass(row(lookup, 0), 3).get(1);
        List<Object> again = pass(row(lookup, 0), 3).get(1);
        assertEquals(((Modifier) card.get(7)).elements, ((Modifier) again.get(7)).elements);
        assertSame(card.get(6), again.get(6));
        List<Object> rebuilt = pass(row(new ItemLookup(items), 0), 3).get(1);
        assertNotSame(handler(card, KeyModifiers.KIND), handler(rebuilt, KeyModifiers.KIND));
        assertSame(handler(card, SharedUtils.FOCUS_CHANGED), handler(rebuilt, SharedUtils.FOCUS_CHANGED));
    }

    @Test
    public void seasonButtonsShowSelectionWatchedAndNameAndFocusSelectsAndClickNavigates() {
        // Season 2 has no name, so its label falls back to "Staffel 2".
        List<SeasonItem> seasons = List.of(new SeasonItem(1, "Eins"), new SeasonItem(2, null), new SeasonItem(3, "Drei"),
                new SeasonItem(4, "Vier"), new SeasonItem(5, "Fünf"));
        List<ItemState> itemStates = List.of(new ItemState(), new ItemState(), new ItemState(), new ItemState(), new ItemState());
        MutableState entries = new MutableState(List.of(new JellyfinItem("e1", 1, new UserData(true, 5, null)),
                new JellyfinItem("e2", 2, new UserData(false, null, null)), new JellyfinItem("e3", 3, new UserData(null, 0, null)),
                new JellyfinItem("e4", 4, new UserData(null, null, null))));
        // Season 2's episode carries 90.5 in its third UserData value; changing that to 90.0 below
        // turns its position-3 flag off, so the flag is recomputed from episodes on each pass.
        MutableState episodes = new MutableState(List.of(new JellyfinItem("x", 1, new UserData(true, null, null)),
                new JellyfinItem("y", 2, new UserData(null, null, 90.5))));
        NavigationController navigation = new NavigationController();
        // The holder starts at season 2, so only button 1 shows as selected.
        holder.setSeasonNumber(2);
        MediaRowContent content = new MediaRowContent(seasons, itemStates, null, null, null, navigation, "s42", "Serie",
                null, 120L, holder, entries, new StateReader(episodes), expanded, state);
        List<List<Object>> buttons = pass(content, 5);
        assertEquals(List.of("Eins", "Staffel 2", "Drei", "Vier", "Fünf"), column(buttons, 1));
        assertEquals(List.of(false, true, false, false, false), column(buttons, 2));
        assertEquals(List.of(true, true, true, false, false), column(buttons, 3));
        episodes.setValue(List.of(new JellyfinItem("y", 2, new UserData(null, null, 90.0))));
        assertEquals(false, pass(content, 5).get(1).get(3));
        // Focusing button 2 makes season 3 the holder's season.
        itemStates.get(2).requestFocus();
        assertEquals(3, holder.getSeasonNumber());
        ((Function0) buttons.get(4).get(4)).invoke();
        // Season 5 has no entry, so clicking it leaves the route unset. Clicking season 1
        // navigates to season/, the series id, /, then the id of its first entry.
        assertNull(navigation.getCurrentRoute());
        ((Function0) buttons.get(0).get(4)).invoke();
        assertEquals("season/s42/e1", navigation.getCurrentRoute());
    }
}
