/*
 * Builds the body of one entry in an indexed list, taking a receiver, an index, the composer and
 * change flags, in one of two forms chosen by variant. Cases 0 to 4 draw a poster card for the
 * NewestItem at that index. Each card gets a per-index focus requester, a key handler, a
 * focus-change handler and a click action, and a focus request effect runs when the shared Boolean
 * state is false and the index equals the holder's season number. The default case draws a season
 * button and works out whether that season counts as watched from server user data and, for the
 * selected season, from its loaded episodes. The same fields carry different types per variant, so
 * each case casts them back, and remembered values are read and written in a fixed order that has
 * to stay the same across recompositions.
 */
package unnamed;

import android.content.Context;

import com.example.jellyclient2025.api.JellyfinItem;
import com.example.jellyclient2025.api.NewestItem;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.UserData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Function4 whose invoke is the per-index body; one instance holds everything an entry needs, so a
 * single object serves every index of a row and only the index and flags vary between calls.
 */
public final class MediaRowContent implements Function4 {
    // 0..4: poster rows of newest items, 5: season entries
    public final int variant;
    /**
     * In cases 0 to 4 an ItemLookup whose get takes the index and may return null; in the default
     * case the List of SeasonItem entries, indexed directly.
     */
    public final Object itemLookup;
    /**
     * In cases 0 to 4 a Map from boxed index to ItemState that entries and RowKeyHandler share; in
     * the default case a List of ItemState with one entry per season position.
     */
    public final Object map;
    /**
     * Navigator handed to RowKeyHandler, SeasonKeyHandler and SeasonClickAction, and used in their
     * remember keys, so a new instance rebuilds those objects.
     */
    public final Navigator scope;
    /**
     * In cases 0 to 4 the ItemState that index 0 always uses instead of a map entry; in the
     * default case the SeasonListState handed to SeasonKeyHandler.
     */
    public final Object itemState;
    /**
     * ClickHandler for ItemClickAction in cases 0 to 4, or the MediaRepository given to
     * SeasonClickAction in the default case.
     */
    public final Object clickHandler;
    /**
     * A State handed to ItemFocusHandler in cases 0 to 4; in the default case the
     * NavigationController for SeasonClickAction.
     */
    public final Object flag2;
    /**
     * A State for ItemFocusHandler in cases 0 to 4; in the default case the series id String,
     * which is also a click-action remember key.
     */
    public final Object flag3;
    /**
     * A State for ItemFocusHandler in cases 0 to 4; in the default case the series name String
     * passed to SeasonClickAction.
     */
    public final Object flag4;
    /**
     * A State for ItemFocusHandler in cases 0 to 4; in the default case the Android Context passed
     * to SeasonClickAction.
     */
    public final Object state2;
    /**
     * Passed on unchanged, as the third PosterCard argument and the seventh SeasonButton argument.
     */
    public final long horizontalPadding;
    /**
     * Its getSeasonNumber is compared with the list index in cases 0 to 4 and with the season
     * number in the default case; it is cast to SeasonHolderImpl for that call.
     */
    public final SeasonHolder holderWrapper;
    /**
     * Holds a Boolean in cases 0 to 4 that gates the focus effect; in the default case holds the
     * List of JellyfinItem searched for the matching season.
     */
    public final State state;
    /**
     * ImageLoader handed to RowKeyHandler in cases 0 to 4; in the default case an ObservedState
     * whose value is the List of loaded episodes.
     */
    public final Object imageLoader;
    /**
     * Captured by RowKeyHandler, SeasonFocusAction and SeasonClickAction; it is not a remember
     * key, so rebuilt handlers pick up the value only when something else changes.
     */
    public final State expanded;
    /**
     * Captured by ItemFocusHandler and SeasonClickAction, again without being a remember key.
     */
    public final State flag;

    /**
     * Constructor for the poster rows: the variant argument picks the case, and each argument
     * lands in the field of the same role. The default case reads these fields as season types,
     * which only the second constructor stores.
     */
    public MediaRowContent(ItemLookup itemLookup, Map map, ItemState itemState, Navigator scope,
            SeasonHolder holderWrapper, long horizontalPadding, ClickHandler clickHandler, State state, State expanded,
            ImageLoader imageLoader, State flag, State flag2, State flag3, State flag4, State state2, int variant) {
        this.variant = variant;
        this.itemLookup = itemLookup;
        this.map = map;
        this.itemState = itemState;
        this.scope = scope;
        this.holderWrapper = holderWrapper;
        this.horizontalPadding = horizontalPadding;
        this.clickHandler = clickHandler;
        this.state = state;
        this.expanded = expanded;
        this.imageLoader = imageLoader;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.state2 = state2;
    }

    /**
     * Returns Unit on every path; the real work is the output and remembered values written
     * through the composer, which each case casts to ComposerImpl.
     */
    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns for a slot not written yet; comparing against it
        // tells the first composition apart from later ones.
        EmptySlot empty = ComposerConstants.EMPTY;
        // Fields are copied as Object and cast inside each case, because their real types depend
        // on the variant.
        Object rawImageLoader = this.imageLoader;
        Object rawState2 = this.state2;
        Object rawFlag4 = this.flag4;
        Object rawFlag3 = this.flag3;
        Object rawFlag2 = this.flag2;
        Object rawClickHandler = this.clickHandler;
        Object rawItemState = this.itemState;
        Object rawMap = this.map;
        Object rawLookup = this.itemLookup;
        // Cases 0 to 4 share one pattern and differ in group keys, in the trailing numbers handed
        // to helper constructors, and in whether type and rating reach the card; any other variant
        // value takes the season button path.
        switch (variant) {
            case 0:
                {
                    // Shown when the item has no title, so the card never gets a null label.
                    String label = "";
                    Unit result = unit;
                    ItemLookup lookup = (ItemLookup) rawLookup;
                    Map stateMap = (Map) rawMap;
                    ItemState firstState = (ItemState) rawItemState;
                    ClickHandler handler = (ClickHandler) rawClickHandler;
                    ImageLoader loader = (ImageLoader) rawImageLoader;
                    State flag2 = (State) rawFlag2;
                    State flag3 = (State) rawFlag3;
                    State flag4 = (State) rawFlag4;
                    State state2 = (State) rawState2;
                    // The boxed form is kept because the map is keyed by Integer; the int form
                    // drives comparisons and handler capture.
                    Integer boxedIndex = (Integer) indexArg;
                    int index = boxedIndex;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When neither bit of 0x30 is set, the caller has not said whether the index
                    // changed, so it is compared with the value stored last time: 32 marks it
                    // changed, 16 unchanged.
                    if ((flags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Bits 0x80, 0x10 and 0x01 decide whether skipping is allowed: flags 0x90
                    // gives 0x90 & 0x91 = 0x90, so changedAny is false; flags 0x20 gives 0, so the
                    // body must run.
                    boolean changedAny = (flags & 0x91) != 144;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute combines the force bit with the change test; when it declines,
                    // the else branch calls skipToGroupEnd and the previous output stays as it
                    // was.
                    if (composerImpl.shouldExecute(forceBit, changedAny)) {
                        // A null result here is allowed; the item == null branch further down then
                        // emits only an empty group.
                        NewestItem item = (NewestItem) lookup.get(index);
                        // A value of 32 means the index differs from last time. It joins several
                        // remember keys below so that objects capturing the index are rebuilt.
                        int indexBits = flags & 0x70;
                        int indexDirty = indexBits == 32 ? 1 : 0;
                        Object remembered = composerImpl.rememberedValue();
                        // The row's focus state is chosen again on first composition or after an
                        // index change; otherwise the remembered one is reused, even if the map
                        // entry for this index has since been replaced.
                        if (indexDirty != 0 || remembered == empty) {
                            // Index 0 always takes the instance's own firstState and never reads
                            // the map.
                            if (index == 0) {
                                remembered = firstState;
                            } else {
                                Object stored = stateMap.get(boxedIndex);
                                // A null from get covers both a missing key and a key stored with
                                // a null value. getValue then uses the map's default if it has
                                // one; without one a missing key throws
                                // NoSuchElementException. Every index other than 0 therefore needs
                                // an entry or a default.
                                remembered = stored == null ? MapsKt.getValue(stateMap, boxedIndex) : stored;
                            }
                            // Stored on both arms, so this slot is written the same way for every
                            // index and later slots keep their positions.
                            composerImpl.updateRemembered(remembered);
                        }
                        ItemState rowState = (ItemState) remembered;
                        if (index == 0) {
                            // Rewritten on every executed pass, even when the state came from the
                            // slot, so the map that RowKeyHandler also receives always holds
                            // firstState under key 0.
                            stateMap.put(0, firstState);
                        }
                        State state = this.state;
                        // The State must hold a non-null Boolean; unboxing a null throws
                        // NullPointerException.
                        boolean stateValue = (Boolean) state.getValue();
                        SeasonHolder holder = this.holderWrapper;
                        int rowIndex;
                        // Example: with the holder's season number 2 and the state false, index 2
                        // takes the effect branch and index 3 the empty one; once the state is
                        // true, every index takes the empty one.
                        if (!stateValue && index == ((SeasonHolderImpl) holder).getSeasonNumber()) {
                            // The two branches use different group keys, so moving from one to the
                            // other drops the effect group and its remembered effect object.
                            composerImpl.startGroup(437531380);
                            boolean rowStateChanged = composerImpl.changed(rowState);
                            Object effect = composerImpl.rememberedValue();
                            // The effect object is reused unless rowState changed or the slot is
                            // new; rowIndex gets the same value on both arms.
                            if (!rowStateChanged && effect != empty) {
                                rowIndex = index;
                            } else {
                                rowIndex = index;
                                effect = new FocusRequestEffect(rowState, state, null, 2);
                                composerImpl.updateRemembered(effect);
                            }
                            // Keyed on Unit, so the coroutine starts when this group enters
                            // composition and is not restarted by recompositions that keep the
                            // group.
                            Effects.launchedEffect(composerImpl, (Function2) effect, result);
                            composerImpl.endGroup(false);
                        } else {
                            rowIndex = index;
                            // An empty group stands in for the effect so the slot layout lines up
                            // with the other branch.
                            composerImpl.startGroup(437740878);
                            composerImpl.endGroup(false);
                        }
                        if (item != null) {
                            composerImpl.startGroup(438059558);
                            // The image source falls back from poster to backdrop to an empty
                            // string: an item with no poster but a backdrop shows the backdrop
                            // URL, and an item with neither passes "".
                            String poster_url = item.getPoster_url();
                            if (poster_url == null) {
                                poster_url = item.getBackdrop_url();
                                if (poster_url == null) {
                                    poster_url = "";
                                }
                            }
                            String title = item.getTitle();
                            if (title != null) {
                                label = title;
                            }
                            // The remembered ItemState becomes this card's focus requester; it is
                            // the same object FocusRequestEffect receives above.
                            Modifier modifier = FocusModifiers.focusRequester(modifierBase, rowState);
                            boolean lookupChanged = composerImpl.changedInstance(lookup);
                            Navigator scope = this.scope;
                            // The non-short-circuit | runs every changed call on each pass. Each
                            // call reads and updates its own slot, so || would skip some calls and
                            // shift every later slot.
                            boolean keyInputsChanged = lookupChanged | composerImpl.changedInstance(scope)
                                    | composerImpl.changedInstance(stateMap) | indexBits == 32;
                            Object keyHandler = composerImpl.rememberedValue();
                            if (keyInputsChanged || keyHandler == empty) {
                                // Captures the shared map and rowIndex, which is why an index
                                // change is one of its keys; the trailing number is passed through
                                // and differs between cases.
                                keyHandler = new RowKeyHandler(lookup, rowIndex, scope, this.expanded, loader, stateMap, 0);
                                composerImpl.updateRemembered(keyHandler);
                            }
                            // The modifier chain is built in this order: focus requester, then key
                            // handling, then the focus-change callback.
                            Modifier keyModifier = KeyModifiers.onKeyEvent(modifier, (Function1) keyHandler);
                            // The holder is compared with changed rather than changedInstance; an
                            // index change also forces a rebuild because the handler captures
                            // rowIndex.
                            boolean focusInputsChanged = composerImpl.changedInstance(item) | composerImpl.changed(holder)
                                    | indexBits == 32;
                            Object focusHandler = composerImpl.rememberedValue();
                            if (focusInputsChanged || focusHandler == empty) {
                                // Receives the Boolean state along with the other States, so focus
                                // changes can work with the same state that gates the effect.
                                focusHandler = new ItemFocusHandler(item, rowIndex, this.flag, flag2, flag3, flag4, state2,
                                        state, holder, 0);
                                composerImpl.updateRemembered(focusHandler);
                            }
                            Modifier focusModifier = SharedUtils.onFocusChanged(keyModifier, (Function1) focusHandler);
                            // Depends only on the item and handler; an index change alone keeps
                            // the old click action.
                            boolean clickInputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(handler);
                            Object clickAction = composerImpl.rememberedValue();
                            if (clickInputsChanged || clickAction == empty) {
                                clickAction = new ItemClickAction(item, handler, 0);
                                composerImpl.updateRemembered(clickAction);
                            }
                            Function0 onItemClick = (Function0) clickAction;
                            // Cases 0 and 1 pass false in the seventh argument and 0.0 in the
                            // fourteenth, where cases 2 to 4 put their 4K flag and rating.
                            PosterCardKt.PosterCard(poster_url, label, horizontalPadding, focusModifier, null, 0, false,
                                    false, false, false, null, null, false, 0.0, null, onItemClick, 0, 0, null,
                                    composerImpl, 0, 0, 491504);
                            composerImpl.endGroup(false);
                        } else {
                            // A null item leaves an empty group in place of the card, keeping the
                            // group structure intact.
                            composerImpl.startGroup(446142126);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // On this path nothing is recomputed and stateMap is not touched; the card
                        // and remembered objects from the last pass stay in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
            // Same flow as case 0; only the group keys and the trailing numbers passed to
            // FocusRequestEffect, RowKeyHandler, ItemFocusHandler and ItemClickAction differ.
            case 1:
                {
                    String label = "";
                    Unit result = unit;
                    ItemLookup lookup = (ItemLookup) rawLookup;
                    Map stateMap = (Map) rawMap;
                    ItemState firstState = (ItemState) rawItemState;
                    ClickHandler handler = (ClickHandler) rawClickHandler;
                    ImageLoader loader = (ImageLoader) rawImageLoader;
                    State flag2 = (State) rawFlag2;
                    State flag3 = (State) rawFlag3;
                    State flag4 = (State) rawFlag4;
                    State state2 = (State) rawState2;
                    Integer boxedIndex = (Integer) indexArg;
                    int index = boxedIndex;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Same index change detection as case 0, writing 32 or 16 into the index bits.
                    if ((flags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean changedAny = (flags & 0x91) != 144;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // A declined execution ends in skipToGroupEnd below, leaving this entry's
                    // previous output.
                    if (composerImpl.shouldExecute(forceBit, changedAny)) {
                        NewestItem item = (NewestItem) lookup.get(index);
                        int indexBits = flags & 0x70;
                        int indexDirty = indexBits == 32 ? 1 : 0;
                        Object remembered = composerImpl.rememberedValue();
                        if (indexDirty != 0 || remembered == empty) {
                            if (index == 0) {
                                remembered = firstState;
                            } else {
                                // Same rule as in case 0: each index above 0 needs a map entry or
                                // a map default.
                                Object stored = stateMap.get(boxedIndex);
                                remembered = stored == null ? MapsKt.getValue(stateMap, boxedIndex) : stored;
                            }
                            composerImpl.updateRemembered(remembered);
                        }
                        ItemState rowState = (ItemState) remembered;
                        if (index == 0) {
                            // Keeps key 0 of the shared map pointing at this row's firstState on
                            // every executed pass.
                            stateMap.put(0, firstState);
                        }
                        State state = this.state;
                        boolean stateValue = (Boolean) state.getValue();
                        SeasonHolder holder = this.holderWrapper;
                        int rowIndex;
                        // The effect branch is taken only while the Boolean state is false and the
                        // index equals the holder's season number.
                        if (!stateValue && index == ((SeasonHolderImpl) holder).getSeasonNumber()) {
                            composerImpl.startGroup(-409431746);
                            boolean rowStateChanged = composerImpl.changed(rowState);
                            Object effect = composerImpl.rememberedValue();
                            if (!rowStateChanged && effect != empty) {
                                rowIndex = index;
                            } else {
                                rowIndex = index;
                                effect = new FocusRequestEffect(rowState, state, null, 3);
                                composerImpl.updateRemembered(effect);
                            }
                            // Starts with the group and is not relaunched while the group remains.
                            Effects.launchedEffect(composerImpl, (Function2) effect, result);
                            composerImpl.endGroup(false);
                        } else {
                            rowIndex = index;
                            composerImpl.startGroup(-409222248);
                            composerImpl.endGroup(false);
                        }
                        if (item != null) {
                            composerImpl.startGroup(-408909303);
                            // Same poster, backdrop, empty string fallback as in case 0.
                            String poster_url = item.getPoster_url();
                            if (poster_url == null) {
                                poster_url = item.getBackdrop_url();
                                if (poster_url == null) {
                                    poster_url = "";
                                }
                            }
                            String title = item.getTitle();
                            if (title != null) {
                                label = title;
                            }
                            Modifier modifier = FocusModifiers.focusRequester(modifierBase, rowState);
                            boolean lookupChanged = composerImpl.changedInstance(lookup);
                            Navigator scope = this.scope;
                            boolean keyInputsChanged = lookupChanged | composerImpl.changedInstance(scope)
                                    | composerImpl.changedInstance(stateMap) | indexBits == 32;
                            Object keyHandler = composerImpl.rememberedValue();
                            if (keyInputsChanged || keyHandler == empty) {
                                // The trailing 1 is what tells this row's key handler apart from
                                // the other cases'.
                                keyHandler = new RowKeyHandler(lookup, rowIndex, scope, this.expanded, loader, stateMap, 1);
                                composerImpl.updateRemembered(keyHandler);
                            }
                            Modifier keyModifier = KeyModifiers.onKeyEvent(modifier, (Function1) keyHandler);
                            boolean focusInputsChanged = composerImpl.changedInstance(item) | composerImpl.changed(holder)
                                    | indexBits == 32;
                            Object focusHandler = composerImpl.rememberedValue();
                            if (focusInputsChanged || focusHandler == empty) {
                                focusHandler = new ItemFocusHandler(item, rowIndex, this.flag, flag2, flag3, flag4, state2,
                                        state, holder, 1);
                                composerImpl.updateRemembered(focusHandler);
                            }
                            Modifier focusModifier = SharedUtils.onFocusChanged(keyModifier, (Function1) focusHandler);
                            // Keys are the item and handler only, as in case 0.
                            boolean clickInputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(handler);
                            Object clickAction = composerImpl.rememberedValue();
                            if (clickInputsChanged || clickAction == empty) {
                                clickAction = new ItemClickAction(item, handler, 1);
                                composerImpl.updateRemembered(clickAction);
                            }
                            Function0 onItemClick = (Function0) clickAction;
                            // No 4K flag or rating is shown in this case.
                            PosterCardKt.PosterCard(poster_url, label, horizontalPadding, focusModifier, null, 0, false,
                                    false, false, false, null, null, false, 0.0, null, onItemClick, 0, 0, null,
                                    composerImpl, 0, 0, 491504);
                            composerImpl.endGroup(false);
                        } else {
                            // Empty group for a missing item.
                            composerImpl.startGroup(-401004520);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // Skipped entries keep their previous card.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
            // Adds a 4K flag and a numeric rating to the case 1 flow, both taken from the item and
            // passed to PosterCard.
            case 2:
                {
                    String label = "";
                    Unit result = unit;
                    ItemLookup lookup = (ItemLookup) rawLookup;
                    Map stateMap = (Map) rawMap;
                    ItemState firstState = (ItemState) rawItemState;
                    ClickHandler handler = (ClickHandler) rawClickHandler;
                    ImageLoader loader = (ImageLoader) rawImageLoader;
                    State flag2 = (State) rawFlag2;
                    State flag3 = (State) rawFlag3;
                    State flag4 = (State) rawFlag4;
                    State state2 = (State) rawState2;
                    Integer boxedIndex = (Integer) indexArg;
                    int index = boxedIndex;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 0x30) == 0) {
                        // The index change bits are resolved here exactly as in the earlier cases.
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean changedAny = (flags & 0x91) != 144;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, changedAny)) {
                        NewestItem item = (NewestItem) lookup.get(index);
                        int indexBits = flags & 0x70;
                        int indexDirty = indexBits == 32 ? 1 : 0;
                        Object remembered = composerImpl.rememberedValue();
                        if (indexDirty != 0 || remembered == empty) {
                            if (index == 0) {
                                remembered = firstState;
                            } else {
                                // Indices above 0 again rely on the map having an entry or a
                                // default.
                                Object stored = stateMap.get(boxedIndex);
                                remembered = stored == null ? MapsKt.getValue(stateMap, boxedIndex) : stored;
                            }
                            composerImpl.updateRemembered(remembered);
                        }
                        ItemState rowState = (ItemState) remembered;
                        if (index == 0) {
                            // Key 0 of the shared map is refreshed with firstState.
                            stateMap.put(0, firstState);
                        }
                        State state = this.state;
                        boolean stateValue = (Boolean) state.getValue();
                        SeasonHolder holder = this.holderWrapper;
                        int rowIndex;
                        // Same gate for the focus effect: state false and index equal to the
                        // season number.
                        if (!stateValue && index == ((SeasonHolderImpl) holder).getSeasonNumber()) {
                            composerImpl.startGroup(-668673586);
                            boolean rowStateChanged = composerImpl.changed(rowState);
                            Object effect = composerImpl.rememberedValue();
                            if (!rowStateChanged && effect != empty) {
                                rowIndex = index;
                            } else {
                                rowIndex = index;
                                effect = new FocusRequestEffect(rowState, state, null, 6);
                                composerImpl.updateRemembered(effect);
                            }
                            Effects.launchedEffect(composerImpl, (Function2) effect, result);
                            composerImpl.endGroup(false);
                        } else {
                            rowIndex = index;
                            composerImpl.startGroup(-668464088);
                            composerImpl.endGroup(false);
                        }
                        if (item != null) {
                            composerImpl.startGroup(-668142432);
                            String poster_url = item.getPoster_url();
                            if (poster_url == null) {
                                poster_url = item.getBackdrop_url();
                                if (poster_url == null) {
                                    poster_url = "";
                                }
                            }
                            String title = item.getTitle();
                            if (title != null) {
                                label = title;
                            }
                            String type = item.getType();
                            // stateRef ends up as state on every arm, so ItemFocusHandler gets the
                            // same State as in cases 0 and 1.
                            State stateRef;
                            boolean is4k;
                            if (type != null) {
                                stateRef = state;
                                // Case-insensitive substring test: a type of "Movie 4K" gives
                                // true, "HD" gives false, and a null type gives false.
                                if (StringsKt.contains(type, "4k", true)) {
                                    is4k = true;
                                } else {
                                    is4k = false;
                                }
                            } else {
                                stateRef = state;
                                is4k = false;
                            }
                            String imdb_rating = item.getImdb_rating();
                            Double parsedRating;
                            double rating;
                            // A missing or non-numeric rating becomes 0.0: "7.8" gives 7.8, while
                            // "N/A" or "" gives 0.0.
                            if (imdb_rating != null && (parsedRating = StringsKt.toDoubleOrNull(imdb_rating)) != null) {
                                rating = parsedRating;
                            } else {
                                rating = 0.0;
                            }
                            // The focus requester is built first, then key and focus handling are
                            // layered on top.
                            Modifier modifier = FocusModifiers.focusRequester(modifierBase, rowState);
                            boolean lookupChanged = composerImpl.changedInstance(lookup);
                            Navigator scope = this.scope;
                            // Same slot-preserving | chain as case 0.
                            boolean keyInputsChanged = lookupChanged | composerImpl.changedInstance(scope)
                                    | composerImpl.changedInstance(stateMap) | indexBits == 32;
                            Object keyHandler = composerImpl.rememberedValue();
                            if (keyInputsChanged || keyHandler == empty) {
                                // Trailing 2 selects this case's key handling.
                                keyHandler = new RowKeyHandler(lookup, rowIndex, scope, this.expanded, loader, stateMap, 2);
                                composerImpl.updateRemembered(keyHandler);
                            }
                            Modifier keyModifier = KeyModifiers.onKeyEvent(modifier, (Function1) keyHandler);
                            boolean focusInputsChanged = composerImpl.changedInstance(item) | composerImpl.changed(holder)
                                    | indexBits == 32;
                            Object focusHandler = composerImpl.rememberedValue();
                            if (focusInputsChanged || focusHandler == empty) {
                                focusHandler = new ItemFocusHandler(item, rowIndex, this.flag, flag2, flag3, flag4, state2,
                                        stateRef, holder, 2);
                                composerImpl.updateRemembered(focusHandler);
                            }
                            Modifier focusModifier = SharedUtils.onFocusChanged(keyModifier, (Function1) focusHandler);
                            // The click action depends only on item and handler.
                            boolean clickInputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(handler);
                            Object clickAction = composerImpl.rememberedValue();
                            if (clickInputsChanged || clickAction == empty) {
                                clickAction = new ItemClickAction(item, handler, 2);
                                composerImpl.updateRemembered(clickAction);
                            }
                            Function0 onItemClick = (Function0) clickAction;
                            // is4k fills the seventh argument and rating the fourteenth; the last
                            // int also differs from the value cases 0 and 1 pass.
                            PosterCardKt.PosterCard(poster_url, label, horizontalPadding, focusModifier, null, 0, is4k,
                                    false, false, false, null, null, false, rating, null, onItemClick, 0, 0, null,
                                    composerImpl, 0, 0, 483248);
                            composerImpl.endGroup(false);
                        } else {
                            // Empty group when the lookup returned null.
                            composerImpl.startGroup(-659967608);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // A skip leaves the previous card and remembered values.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
            // Matches case 2 apart from group keys and the trailing numbers given to the helper
            // constructors.
            case 3:
                {
                    String label = "";
                    Unit result = unit;
                    ItemLookup lookup = (ItemLookup) rawLookup;
                    Map stateMap = (Map) rawMap;
                    ItemState firstState = (ItemState) rawItemState;
                    ClickHandler handler = (ClickHandler) rawClickHandler;
                    ImageLoader loader = (ImageLoader) rawImageLoader;
                    State flag2 = (State) rawFlag2;
                    State flag3 = (State) rawFlag3;
                    State flag4 = (State) rawFlag4;
                    State state2 = (State) rawState2;
                    Integer boxedIndex = (Integer) indexArg;
                    int index = boxedIndex;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 0x30) == 0) {
                        // Index change bits are resolved the same way as before.
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean changedAny = (flags & 0x91) != 144;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, changedAny)) {
                        NewestItem item = (NewestItem) lookup.get(index);
                        int indexBits = flags & 0x70;
                        int indexDirty = indexBits == 32 ? 1 : 0;
                        Object remembered = composerImpl.rememberedValue();
                        if (indexDirty != 0 || remembered == empty) {
                            if (index == 0) {
                                remembered = firstState;
                            } else {
                                // Index 0 never reaches this lookup; every other index needs a map
                                // entry or default.
                                Object stored = stateMap.get(boxedIndex);
                                remembered = stored == null ? MapsKt.getValue(stateMap, boxedIndex) : stored;
                            }
                            composerImpl.updateRemembered(remembered);
                        }
                        ItemState rowState = (ItemState) remembered;
                        if (index == 0) {
                            // Key 0 of the shared map is refreshed with firstState.
                            stateMap.put(0, firstState);
                        }
                        State state = this.state;
                        boolean stateValue = (Boolean) state.getValue();
                        SeasonHolder holder = this.holderWrapper;
                        int rowIndex;
                        // Focus effect gate, unchanged from the earlier cases.
                        if (!stateValue && index == ((SeasonHolderImpl) holder).getSeasonNumber()) {
                            composerImpl.startGroup(-857080918);
                            boolean rowStateChanged = composerImpl.changed(rowState);
                            Object effect = composerImpl.rememberedValue();
                            if (!rowStateChanged && effect != empty) {
                                rowIndex = index;
                            } else {
                                rowIndex = index;
                                // Trailing 9 is this case's selector for the effect.
                                effect = new FocusRequestEffect(rowState, state, null, 9);
                                composerImpl.updateRemembered(effect);
                            }
                            Effects.launchedEffect(composerImpl, (Function2) effect, result);
                            composerImpl.endGroup(false);
                        } else {
                            rowIndex = index;
                            composerImpl.startGroup(-856871420);
                            composerImpl.endGroup(false);
                        }
                        if (item != null) {
                            composerImpl.startGroup(-856549020);
                            String poster_url = item.getPoster_url();
                            if (poster_url == null) {
                                poster_url = item.getBackdrop_url();
                                if (poster_url == null) {
                                    poster_url = "";
                                }
                            }
                            String title = item.getTitle();
                            if (title != null) {
                                label = title;
                            }
                            String type = item.getType();
                            State stateRef;
                            boolean is4k;
                            if (type != null) {
                                stateRef = state;
                                // Same case-insensitive "4k" test as case 2.
                                if (StringsKt.contains(type, "4k", true)) {
                                    is4k = true;
                                } else {
                                    is4k = false;
                                }
                            } else {
                                stateRef = state;
                                is4k = false;
                            }
                            String imdb_rating = item.getImdb_rating();
                            Double parsedRating;
                            double rating;
                            // A rating that does not parse shows as 0.0.
                            if (imdb_rating != null && (parsedRating = StringsKt.toDoubleOrNull(imdb_rating)) != null) {
                                rating = parsedRating;
                            } else {
                                rating = 0.0;
                            }
                            Modifier modifier = FocusModifiers.focusRequester(modifierBase, rowState);
                            boolean lookupChanged = composerImpl.changedInstance(lookup);
                            Navigator scope = this.scope;
                            boolean keyInputsChanged = lookupChanged | composerImpl.changedInstance(scope)
                                    | composerImpl.changedInstance(stateMap) | indexBits == 32;
                            Object keyHandler = composerImpl.rememberedValue();
                            if (keyInputsChanged || keyHandler == empty) {
                                // Trailing 3 selects this case's key handling.
                                keyHandler = new RowKeyHandler(lookup, rowIndex, scope, this.expanded, loader, stateMap, 3);
                                composerImpl.updateRemembered(keyHandler);
                            }
                            Modifier keyModifier = KeyModifiers.onKeyEvent(modifier, (Function1) keyHandler);
                            boolean focusInputsChanged = composerImpl.changedInstance(item) | composerImpl.changed(holder)
                                    | indexBits == 32;
                            Object focusHandler = composerImpl.rememberedValue();
                            if (focusInputsChanged || focusHandler == empty) {
                                focusHandler = new ItemFocusHandler(item, rowIndex, this.flag, flag2, flag3, flag4, state2,
                                        stateRef, holder, 3);
                                composerImpl.updateRemembered(focusHandler);
                            }
                            Modifier focusModifier = SharedUtils.onFocusChanged(keyModifier, (Function1) focusHandler);
                            boolean clickInputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(handler);
                            Object clickAction = composerImpl.rememberedValue();
                            if (clickInputsChanged || clickAction == empty) {
                                // This case passes 4 to ItemClickAction.
                                clickAction = new ItemClickAction(item, handler, 4);
                                composerImpl.updateRemembered(clickAction);
                            }
                            Function0 onItemClick = (Function0) clickAction;
                            // Same argument layout as case 2, with the 4K flag and rating filled
                            // in.
                            PosterCardKt.PosterCard(poster_url, label, horizontalPadding, focusModifier, null, 0, is4k,
                                    false, false, false, null, null, false, rating, null, onItemClick, 0, 0, null,
                                    composerImpl, 0, 0, 483248);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(-848351132);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // A skip keeps the previous output.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
            // Matches case 3 apart from group keys, selector numbers and the operand order in one
            // key check.
            case 4:
                {
                    String label = "";
                    Unit result = unit;
                    ItemLookup lookup = (ItemLookup) rawLookup;
                    Map stateMap = (Map) rawMap;
                    ItemState firstState = (ItemState) rawItemState;
                    ClickHandler handler = (ClickHandler) rawClickHandler;
                    ImageLoader loader = (ImageLoader) rawImageLoader;
                    State flag2 = (State) rawFlag2;
                    State flag3 = (State) rawFlag3;
                    State flag4 = (State) rawFlag4;
                    State state2 = (State) rawState2;
                    Integer boxedIndex = (Integer) indexArg;
                    int index = boxedIndex;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean changedAny = (flags & 0x91) != 144;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceBit, changedAny)) {
                        NewestItem item = (NewestItem) lookup.get(index);
                        int indexBits = flags & 0x70;
                        int indexDirty = indexBits == 32 ? 1 : 0;
                        Object remembered = composerImpl.rememberedValue();
                        if (indexDirty != 0 || remembered == empty) {
                            if (index == 0) {
                                remembered = firstState;
                            } else {
                                // Indices above 0 need a map entry or default here too.
                                Object stored = stateMap.get(boxedIndex);
                                remembered = stored == null ? MapsKt.getValue(stateMap, boxedIndex) : stored;
                            }
                            composerImpl.updateRemembered(remembered);
                        }
                        ItemState rowState = (ItemState) remembered;
                        if (index == 0) {
                            // Key 0 of the shared map is refreshed with firstState.
                            stateMap.put(0, firstState);
                        }
                        State state = this.state;
                        boolean stateValue = (Boolean) state.getValue();
                        SeasonHolder holder = this.holderWrapper;
                        int rowIndex;
                        // Focus effect gate, as in the other cases.
                        if (!stateValue && index == ((SeasonHolderImpl) holder).getSeasonNumber()) {
                            composerImpl.startGroup(-1778400440);
                            boolean rowStateChanged = composerImpl.changed(rowState);
                            Object effect = composerImpl.rememberedValue();
                            if (!rowStateChanged && effect != empty) {
                                rowIndex = index;
                            } else {
                                rowIndex = index;
                                // Trailing 13 is this case's effect selector.
                                effect = new FocusRequestEffect(rowState, state, null, 13);
                                composerImpl.updateRemembered(effect);
                            }
                            Effects.launchedEffect(composerImpl, (Function2) effect, result);
                            composerImpl.endGroup(false);
                        } else {
                            rowIndex = index;
                            composerImpl.startGroup(-1778190942);
                            composerImpl.endGroup(false);
                        }
                        if (item != null) {
                            composerImpl.startGroup(-1777868542);
                            String poster_url = item.getPoster_url();
                            if (poster_url == null) {
                                poster_url = item.getBackdrop_url();
                                if (poster_url == null) {
                                    poster_url = "";
                                }
                            }
                            String title = item.getTitle();
                            if (title != null) {
                                label = title;
                            }
                            String type = item.getType();
                            State stateRef;
                            boolean is4k;
                            if (type != null) {
                                stateRef = state;
                                // A "4k" anywhere in the type, in any case, sets the flag.
                                if (StringsKt.contains(type, "4k", true)) {
                                    is4k = true;
                                } else {
                                    is4k = false;
                                }
                            } else {
                                stateRef = state;
                                is4k = false;
                            }
                            String imdb_rating = item.getImdb_rating();
                            Double parsedRating;
                            double rating;
                            // Unparseable or missing ratings fall back to 0.0.
                            if (imdb_rating != null && (parsedRating = StringsKt.toDoubleOrNull(imdb_rating)) != null) {
                                rating = parsedRating;
                            } else {
                                rating = 0.0;
                            }
                            Modifier modifier = FocusModifiers.focusRequester(modifierBase, rowState);
                            boolean lookupChanged = composerImpl.changedInstance(lookup);
                            Navigator scope = this.scope;
                            boolean keyInputsChanged = lookupChanged | composerImpl.changedInstance(scope)
                                    | composerImpl.changedInstance(stateMap) | indexBits == 32;
                            Object keyHandler = composerImpl.rememberedValue();
                            if (keyInputsChanged || keyHandler == empty) {
                                // Trailing 4 selects this case's key handling.
                                keyHandler = new RowKeyHandler(lookup, rowIndex, scope, this.expanded, loader, stateMap, 4);
                                composerImpl.updateRemembered(keyHandler);
                            }
                            Modifier keyModifier = KeyModifiers.onKeyEvent(modifier, (Function1) keyHandler);
                            // The same three inputs as the other cases in a different order; |
                            // still evaluates left to right, so the slot-reading calls run item
                            // first, then holder, and the index test reads no slot.
                            boolean focusInputsChanged = indexBits == 32
                                    | (composerImpl.changedInstance(item) | composerImpl.changed(holder));
                            Object focusHandler = composerImpl.rememberedValue();
                            if (focusInputsChanged || focusHandler == empty) {
                                focusHandler = new ItemFocusHandler(item, rowIndex, this.flag, flag2, flag3, flag4, state2,
                                        stateRef, holder, 4);
                                composerImpl.updateRemembered(focusHandler);
                            }
                            Modifier focusModifier = SharedUtils.onFocusChanged(keyModifier, (Function1) focusHandler);
                            boolean clickInputsChanged = composerImpl.changedInstance(item) | composerImpl.changedInstance(handler);
                            Object clickAction = composerImpl.rememberedValue();
                            if (clickInputsChanged || clickAction == empty) {
                                // This case passes 5 to ItemClickAction.
                                clickAction = new ItemClickAction(item, handler, 5);
                                composerImpl.updateRemembered(clickAction);
                            }
                            Function0 onItemClick = (Function0) clickAction;
                            // Shows the 4K flag and rating, as in cases 2 and 3.
                            PosterCardKt.PosterCard(poster_url, label, horizontalPadding, focusModifier, null, 0, is4k, false,
                                    false, false, null, null, false, rating, null, onItemClick, 0, 0, null, composerImpl,
                                    0, 0, 483248);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(-1769670654);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // Skipped entries keep their previous card.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
            // Season button entry; the field names no longer match their contents here, so each
            // one is cast to the type the second constructor stored.
            default:
                {
                    List seasons = (List) rawLookup;
                    List itemStates = (List) rawMap;
                    SeasonListState listState = (SeasonListState) rawItemState;
                    MediaRepository repository = (MediaRepository) rawClickHandler;
                    NavigationController navigation = (NavigationController) rawFlag2;
                    String seriesId = (String) rawFlag3;
                    String seriesName = (String) rawFlag4;
                    Context context = (Context) rawState2;
                    ObservedState episodes = (ObservedState) rawImageLoader;
                    int index = (Integer) indexArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    int dirty;
                    // Same dirty flag computation as the poster cases, folded into one expression;
                    // dirty keeps the index bits for the key handler check further down.
                    boolean changedAny = ((dirty = (flags & 0x30) == 0 ? flags | (((ComposerImpl) composer).changed(index) ? 32 : 16)
                            : flags) & 0x91) != 144;
                    int forceBit = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Unit result;
                    if (composerImpl.shouldExecute(forceBit, changedAny)) {
                        // List.get throws for an index outside the list, so the seasons list must
                        // cover every index the caller passes.
                        SeasonItem item = (SeasonItem) seasons.get(index);
                        int season_number = item.getSeason_number();
                        result = unit;
                        SeasonHolder holder = this.holderWrapper;
                        boolean isSelected;
                        // Selection compares season numbers, not list positions: with seasons
                        // numbered 1, 2 and 3 and the holder at 2, only the middle entry is
                        // selected.
                        if (season_number == ((SeasonHolderImpl) holder).getSeasonNumber()) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        State state = this.state;
                        // find the server entry whose index number matches this season
                        Iterator iterator = ((List) state.getValue()).iterator();
                        Object match;
                        while (true) {
                            // The loop ends with match null when nothing fits and with the first
                            // matching entry otherwise; an entry whose index number is null never
                            // matches.
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            Integer indexNumber = ((JellyfinItem) match).getIndexNumber();
                            int targetNumber = item.getSeason_number();
                            if (indexNumber != null && indexNumber.intValue() == targetNumber) {
                                break;
                            }
                        }
                        JellyfinItem seasonEntry = (JellyfinItem) match;
                        List episodeList = (List) episodes.getValue();
                        // Watched status is recomputed only when the server entry, the episode
                        // list or selection changes; otherwise the remembered Boolean is reused.
                        boolean inputsChanged = composerImpl.changed(seasonEntry) | composerImpl.changed(episodeList)
                                | composerImpl.changed(isSelected);
                        Object watchedValue = composerImpl.rememberedValue();
                        if (inputsChanged || watchedValue == empty) {
                            UserData userData;
                            boolean played;
                            // A season entry marked played counts as watched at once; a missing
                            // entry or missing user data counts as not played.
                            if (seasonEntry != null && (userData = seasonEntry.getUserData()) != null) {
                                played = Intrinsics.areEqual(userData.getPlayed(), Boolean.TRUE);
                            } else {
                                played = false;
                            }
                            boolean watched;
                            if (!played) {
                                UserData entryData;
                                Integer unplayedItemCount;
                                if (seasonEntry != null && (entryData = seasonEntry.getUserData()) != null) {
                                    unplayedItemCount = entryData.getUnplayedItemCount();
                                } else {
                                    unplayedItemCount = null;
                                }
                                // If not played, the season still counts as watched when its
                                // unplayed count is exactly 0; a missing count leaves it
                                // unwatched.
                                if (unplayedItemCount != null) {
                                    Integer remaining = seasonEntry.getUserData().getUnplayedItemCount();
                                    if (remaining != null && remaining.intValue() == 0) {
                                        watched = true;
                                    } else {
                                        watched = false;
                                    }
                                } else {
                                    watched = false;
                                }
                            } else {
                                watched = true;
                            }
                            // for the selected season, every loaded episode counts as watched when played or past 90 %
                            if (isSelected && !((List) episodes.getValue()).isEmpty()) {
                                // For the selected season with loaded episodes, a season the
                                // server flags already marked watched stays watched; otherwise
                                // every loaded episode has to qualify.
                                if (!watched) {
                                    List episodeValues = (List) episodes.getValue();
                                    int allWatched;
                                    scan: {
                                        if (episodeValues == null || !episodeValues.isEmpty()) {
                                            Iterator nextIterator;
                                            for (Iterator cursor = episodeValues.iterator(); cursor.hasNext(); cursor = nextIterator) {
                                                JellyfinItem episode = (JellyfinItem) cursor.next();
                                                UserData episodeData = episode.getUserData();
                                                Double playedPercentage;
                                                double percent;
                                                if (episodeData != null
                                                        && (playedPercentage = episodeData.getPlayedPercentage()) != null) {
                                                    percent = playedPercentage;
                                                } else {
                                                    percent = 0.0;
                                                }
                                                UserData playData = episode.getUserData();
                                                boolean episodePlayed;
                                                if (playData != null) {
                                                    Boolean playedFlag = playData.getPlayed();
                                                    nextIterator = cursor;
                                                    episodePlayed = Intrinsics.areEqual(playedFlag, Boolean.TRUE);
                                                } else {
                                                    nextIterator = cursor;
                                                    episodePlayed = false;
                                                }
                                                // An episode qualifies when it is played or strictly
                                                // above 90 percent: an unplayed episode at 95.0
                                                // qualifies, one at exactly 90.0 does not, and a
                                                // missing percentage counts as 0.0. The first
                                                // failing episode ends the scan.
                                                if ((!episodePlayed && !(percent > 90.0) ? 0 : 1) == 0) {
                                                    allWatched = 0;
                                                    break scan;
                                                }
                                            }
                                        }
                                        // Reached only when the loop finished without a failing
                                        // episode.
                                        allWatched = 1;
                                    }
                                    if (allWatched == 0) {
                                        watched = false;
                                    } else {
                                        watched = true;
                                    }
                                } else {
                                    watched = true;
                                }
                            }
                            // Stored boxed in the slot and unboxed just below, so both the new and
                            // the reused paths read it the same way.
                            watchedValue = watched;
                            composerImpl.updateRemembered(watchedValue);
                        }
                        boolean isWatched = (Boolean) watchedValue;
                        String name = item.getName();
                        if (name == null) {
                            // Label used when the season has no name; season number 3 becomes
                            // "Staffel 3".
                            name = "Staffel " + item.getSeason_number();
                        }
                        // The list position, not the season number, picks the focus requester, so
                        // itemStates needs an entry at every index shown.
                        Modifier modifier = FocusModifiers.focusRequester(modifierBase, (ItemState) itemStates.get(index));
                        // An index change or a new seasons list rebuilds the key handler, since it
                        // captures both.
                        boolean keyInputsChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(seasons);
                        Navigator scope = this.scope;
                        boolean keyInputsChangedAll = keyInputsChanged | composerImpl.changedInstance(scope)
                                | composerImpl.changed(listState) | composerImpl.changedInstance(itemStates);
                        Object keyHandler = composerImpl.rememberedValue();
                        if (keyInputsChangedAll || keyHandler == empty) {
                            // SeasonKeyHandler gets the position, the seasons, the list state and
                            // the focus states, so key handling can look at neighbouring entries.
                            keyHandler = new SeasonKeyHandler(index, seasons, scope, listState, itemStates, 2);
                            composerImpl.updateRemembered(keyHandler);
                        }
                        Modifier keyModifier = KeyModifiers.onKeyEvent(modifier, (Function1) keyHandler);
                        boolean itemChanged = composerImpl.changedInstance(item);
                        Object focusAction = composerImpl.rememberedValue();
                        // Rebuilt only when the item changes; the holder, state and expanded
                        // captured at the first build are kept after that.
                        if (itemChanged || focusAction == empty) {
                            focusAction = new SeasonFocusAction(item, holder, state, this.expanded, 5);
                            composerImpl.updateRemembered(focusAction);
                        }
                        Function0 onFocus = (Function0) focusAction;
                        // The watched result and server entry are keys, so a change in watched
                        // status builds a new click action. state, expanded and flag are captured
                        // but are not keys.
                        boolean clickInputsChanged = composerImpl.changedInstance(seasonEntry) | composerImpl.changed(isWatched)
                                | composerImpl.changedInstance(repository) | composerImpl.changedInstance(navigation)
                                | composerImpl.changed(seriesId) | composerImpl.changedInstance(scope);
                        boolean clickInputsWithName = clickInputsChanged | composerImpl.changed(seriesName);
                        boolean clickInputsAll = clickInputsWithName | composerImpl.changedInstance(context);
                        Object clickAction = composerImpl.rememberedValue();
                        if (clickInputsAll || clickAction == empty) {
                            clickAction = new SeasonClickAction(seasonEntry, isWatched, repository, navigation,
                                    seriesId, context, this.expanded, state, scope, seriesName, this.flag);
                            composerImpl.updateRemembered(clickAction);
                        }
                        // isSelected and isWatched are the same values used as remember keys above,
                        // so the button and its click action agree.
                        SeasonButtonKt.SeasonButton(keyModifier, name, isSelected, onFocus, (Function0) clickAction, isWatched,
                                horizontalPadding, composerImpl, 0);
                        return result;
                    }
                    result = unit;
                    // On a skip the previous button and remembered values stay as they were.
                    composerImpl.skipToGroupEnd();
                    return result;
                }
        }
    }

    /**
     * Constructor for the season button form: it always sets variant 5 and stores the season
     * arguments in the fields that the poster rows use for other roles, for example the seasons
     * list in itemLookup, the episode state in imageLoader and the Context in state2.
     */
    public MediaRowContent(List seasons, List itemStates, Navigator scope, SeasonListState listState,
            MediaRepository repository, NavigationController navigation, String seriesId, String seriesName,
            Context context, long horizontalPadding, SeasonHolder holderWrapper, State state, ObservedState episodes,
            State expanded, State flag) {
        variant = 5;
        this.itemLookup = seasons;
        this.map = itemStates;
        this.scope = scope;
        this.itemState = listState;
        this.clickHandler = repository;
        this.flag2 = navigation;
        this.flag3 = seriesId;
        this.flag4 = seriesName;
        this.state2 = context;
        this.horizontalPadding = horizontalPadding;
        this.holderWrapper = holderWrapper;
        this.state = state;
        this.imageLoader = episodes;
        this.expanded = expanded;
        this.flag = flag;
    }
}
