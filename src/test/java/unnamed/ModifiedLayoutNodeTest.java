/*
 * Tests ModifiedLayoutNode over a plain 10 x 10 child wrapper: it passes measuring and intrinsic
 * queries on to a layout modifier. A logging Layout modifier records each call and checks that the
 * child it receives is the wrapper's wrapped child. The tests cover measuring and intrinsics,
 * placement through the measure result's placeChildren, debug drawing of layout bounds, alignment
 * lines with and without a lookahead root, and refusal of modifiers whose kind set has bit 0x200.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ModifiedLayoutNodeTest {
    private final LayoutNode node = new LayoutNode();
    private final List<String> log = new ArrayList<>();
    private final Density lineA = new Density() { };
    private final Density lineB = new Density() { };

    /** Inner wrapper: a 10 x 10 leaf that fills itself. */
    private LayoutWrapper child() {
        LayoutWrapper child = new LayoutWrapper(node) {
            @Override
            public void performDraw(Canvas canvas, ColorFilter filter) {
                canvas.drawRect(0, 0, 10, 10, Paints.createPaint());
            }
        };
        // Sizes and positions pack width or x into the high 32 bits and height or y into the low
        // 32, so this is 10 by 10.
        child.measuredSize = 10L << 32 | 10;
        return child;
    }

    /**
     * Not final, so a test can log what placeChildren sees.
     */
    private Runnable onPlace = () -> { };

    private MeasureResult result(int width, int height, Map<Density, Integer> lines) {
        return new MeasureResult() {
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public Map<Density, Integer> getAlignmentLines() { return lines; }
            public void placeChildren() { onPlace.run(); }
        };
    }

    /** Layout modifier: logs its calls and answers with the given result. */
    private class Layout implements ModifierNode, NodeHolder {
        final int kindSet;
        final MeasureResult answer;
        Layout(int kindSet, MeasureResult answer) { this.kindSet = kindSet; this.answer = answer; }

        /**
         * Logs the call with its argument and returns the argument plus one, so a test sees both
         * that the modifier was asked and which value it got.
         */
        private int call(String name, LayoutWrapper self, LayoutWrapper child, long value) {
            log.add(name + " " + value);
            assertSame(self.wrapped, child);
            return (int) value + 1;
        }

        public MeasureResult measure(LayoutWrapper self, LayoutWrapper child, long constraints) {
            call("measure", self, child, constraints);
            // Logged during measure to show that the constraints are stored before the modifier
            // runs, while isMeasured is still false.
            log.add("constraints " + self.measurementConstraints + " measured " + self.isMeasured);
            return answer;
        }
        public int minIntrinsicWidth(LayoutWrapper s, LayoutWrapper c, int h) { return call("minW", s, c, h); }
        public int maxIntrinsicWidth(LayoutWrapper s, LayoutWrapper c, int h) { return call("maxW", s, c, h); }
        public int minIntrinsicHeight(LayoutWrapper s, LayoutWrapper c, int w) { return call("minH", s, c, w); }
        public int maxIntrinsicHeight(LayoutWrapper s, LayoutWrapper c, int w) { return call("maxH", s, c, w); }
        public NodeHolder getNode() { return this; }
        public int getKindSet$ui() { return kindSet; }
    }

    private ModifiedLayoutNode wrap(LayoutWrapper child, MeasureResult answer) {
        // Kind set 1 is accepted; the child is set directly as the wrapped wrapper.
        ModifiedLayoutNode wrapper = new ModifiedLayoutNode(node, new Layout(1, answer));
        wrapper.wrapped = child;
        return wrapper;
    }

    @Test
    public void measuresAndAsksIntrinsicsThroughTheModifier() {
        ModifiedLayoutNode wrapper = wrap(child(), result(30, 20, Map.of()));

        // measure returns the wrapper itself and stores the result's 30 x 20 as 30 << 32 | 20.
        assertSame(wrapper, wrapper.measure(7));
        assertEquals(30L << 32 | 20, wrapper.measuredSize);
        assertTrue(wrapper.isMeasured);
        assertEquals(List.of("measure 7", "constraints 7 measured false"), log);

        log.clear();
        // Each intrinsic is answered by the modifier, which adds one: 1 gives 2, and so on up to 4
        // giving 5.
        assertEquals(2, wrapper.minIntrinsicWidth(1));
        assertEquals(3, wrapper.maxIntrinsicWidth(2));
        assertEquals(4, wrapper.minIntrinsicHeight(3));
        assertEquals(5, wrapper.maxIntrinsicHeight(4));
        assertEquals(List.of("minW 1", "maxW 2", "minH 3", "maxH 4"), log);
    }

    @Test
    public void placingRunsPlaceChildrenWithTheAlignmentFlagUnlessShallow() {
        LayoutWrapper child = child();
        onPlace = () -> log.add("place " + child.isPlacingForAlignment);
        ModifiedLayoutNode wrapper = wrap(child, result(10, 10, Map.of()));
        wrapper.measure(0);
        log.clear();

        // During placeAt the child's alignment flag mirrors the wrapper's while placeChildren
        // runs, and it is false again afterwards.
        wrapper.isPlacingForAlignment = true;
        wrapper.placeAt(5L << 32 | 6, 0f, (TransformFunction) null);
        assertFalse(child.isPlacingForAlignment);
        wrapper.isPlacingForAlignment = false;
        wrapper.placeAt(0L, 0f, (ColorFilter) null);
        assertEquals(List.of("place true", "place false"), log);

        // With shallow placing, placeChildren is not run, so the log stays at two entries.
        wrapper.isShallowPlacing = true;
        wrapper.placeAt(1L << 32 | 2, 0f, (ColorFilter) null);
        assertEquals(2, log.size());
    }

    @Test
    public void drawsLayoutBoundsAfterTheChildOnlyWhenTheyDiffer() {
        // An owner whose debug option returns true turns on layout-bounds drawing.
        node.owner = (DebugOptions) () -> true;
        LayoutWrapper child = child();
        ModifiedLayoutNode wrapper = wrap(child, result(10, 10, Map.of()));
        wrapper.measure(0);
        wrapper.position = 2L << 32 | 3;
        Canvas canvas = new Canvas(new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB));

        // Child at 0,0 and the same size as the wrapper: only the child's fill is drawn, one rect.
        wrapper.draw(canvas, null);
        assertEquals(1, canvas.rects.size());

        // Moving the child to 1,1 makes the bounds differ. The fill lands at the wrapper's 2,3
        // plus 1,1, from 3,4 to 13,14, and a bounds rect inset half a pixel around the wrapper's
        // 2,3 to 12,13 follows it.
        child.position = 1L << 32 | 1;
        wrapper.draw(canvas, null);
        assertEquals(3, canvas.rects.size());
        assertArrayEquals(new float[] {3, 4, 13, 14}, canvas.rects.get(1), 0f);
        assertArrayEquals(new float[] {2.5f, 3.5f, 11.5f, 12.5f}, canvas.rects.get(2), 0f);

        // Back at 0,0 but with the wrapper widened to 20 x 10, so the sizes differ again: the
        // bounds reach 21.5 on the right, and pixel 21,8 shows the highlight colour.
        child.position = 0L;
        wrapper.measuredSize = 20L << 32 | 10;
        wrapper.draw(canvas, null);
        assertEquals(5, canvas.rects.size());
        assertArrayEquals(new float[] {2.5f, 3.5f, 21.5f, 12.5f}, canvas.rects.get(4), 0f);
        assertEquals(Colors.HIGHLIGHT, canvas.image.getRGB(21, 8));
    }

    @Test
    public void alignmentLinesComeFromTheCacheWhenThereIsOne() {
        LayoutWrapper child = child();
        // The child's own result carries lineB at 4, and the child sits at x 9, y 3.
        child.setMeasureResult(result(10, 10, Map.of(lineB, 4)));
        child.position = 9L << 32 | 3;
        ModifiedLayoutNode computed = wrap(child, result(10, 10, Map.of(lineA, 2)));
        computed.measure(0);
        // lineA comes from the modifier's own result. lineB comes from the child, 4 plus the
        // child's y offset of 3, giving 7.
        assertEquals(2, computed.calculateAlignmentLine(lineA));
        assertEquals(7, computed.calculateAlignmentLine(lineB));

        // With a lookahead root, lines come only from the wrapper's own result, so lineB, which
        // only the child has, is Integer.MIN_VALUE.
        node.lookaheadRoot = node;
        ModifiedLayoutNode cached = wrap(child, result(10, 10, Map.of(lineA, 2)));
        cached.measure(0);
        assertEquals(2, cached.calculateAlignmentLine(lineA));
        assertEquals(Integer.MIN_VALUE, cached.calculateAlignmentLine(lineB));
    }

    @Test
    public void refusesAModifierOfKind0x200() {
        // 0x201 includes bit 0x200, so the constructor throws.
        assertThrows(IllegalStateException.class, () -> new ModifiedLayoutNode(node, new Layout(0x201, null)));

        ModifiedLayoutNode wrapper = wrap(child(), null);
        ModifierNode old = wrapper.modifier;
        // A refused setModifier leaves the old modifier in place; kind 2 has no 0x200 bit and
        // replaces it.
        assertThrows(IllegalStateException.class, () -> wrapper.setModifier(new Layout(0x200, null)));
        assertSame(old, wrapper.modifier);
        Layout next = new Layout(2, null);
        wrapper.setModifier(next);
        assertSame(next, wrapper.modifier);
    }
}
