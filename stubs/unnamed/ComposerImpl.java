// Stand-in for the UI toolkit's composer: a slot table of nested groups, filled by the host's passes.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * A group holds its slots in call order: remembered values and nested groups. A pass walks the
 * groups again from the root; each read takes the next slot of the current group.
 */
public final class ComposerImpl implements Composer {
    public final CoroutineScope scope;
    private final Group root = new Group(0);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private List<Object> nodes = new ArrayList<>();
    private boolean composed;

    public ComposerImpl(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Starts a pass at the root group. */
    public void begin() {
        nodes = new ArrayList<>();
        frames.clear();
        frames.push(new Frame(root, !composed));
    }

    /** Ends the pass, dropping what it did not reach, and returns the nodes it emitted. */
    public List<Object> end() {
        endGroup(false);
        composed = true;
        return nodes;
    }

    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.index == frame.group.slots.size()) {
            frame.group.slots.add(ComposerConstants.EMPTY);
        }
        return frame.group.slots.get(frame.index++);
    }

    public void updateRemembered(Object value) {
        Frame frame = frames.peek();
        frame.group.slots.set(frame.index - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRemembered(value);
        return old == ComposerConstants.EMPTY || !Intrinsics.areEqual(old, value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        updateRemembered(value);
        return old == ComposerConstants.EMPTY || old != value;
    }

    /** Enters the group in the next slot when it has this key, else puts a new group there. */
    public void startGroup(int key) {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        Object slot = frame.index < slots.size() ? slots.get(frame.index) : null;
        boolean found = slot instanceof Group && ((Group) slot).key == key;
        Group group = found ? (Group) slot : new Group(key);
        if (frame.index < slots.size()) {
            slots.set(frame.index, group);
        } else {
            slots.add(group);
        }
        frame.index++;
        frames.push(new Frame(group, !found));
    }

    /** Leaves the current group; its slots after the last one read in this pass are dropped. */
    public void endGroup(boolean flag) {
        Frame frame = frames.pop();
        List<Object> slots = frame.group.slots;
        // Dropped values get no forgotten call, so a job kept here is never cancelled; the toolkit
        // cancels effects that leave the composition.
        slots.subList(frame.index, slots.size()).clear();
    }

    /** Keeps the rest of the current group as it is. */
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.index = frame.group.slots.size();
    }

    public boolean shouldExecute(int forceBit, boolean changed) {
        return forceBit != 0 || changed || frames.peek().isNew;
    }

    /** Records the node; each ItemState in a modifier among its values is linked to that modifier. */
    @Override
    public void emit(Object... node) {
        for (Object value : node) {
            if (value instanceof Modifier) {
                for (Object state : ((Modifier) value).values(FocusModifiers.KIND)) {
                    ((ItemState) state).modifier = (Modifier) value;
                }
            }
        }
        nodes.add(Arrays.asList(node));
    }

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean isNew;
        int index;

        Frame(Group group, boolean isNew) {
            this.group = group;
            this.isNew = isNew;
        }
    }
}
