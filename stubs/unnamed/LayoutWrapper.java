// Stand-in for the UI toolkit's layout wrapper (the node chain that measures, places and draws).
package unnamed;

/**
 * One link of a node's wrapper chain. The base is a plain leaf: no intrinsic size, keeps the size it
 * is given, draws nothing; subclasses override what they need.
 */
public abstract class LayoutWrapper extends LookaheadPlaceable {
    public final LayoutNode layoutNode;
    /** The child wrapper, set by whoever chains them. */
    public LayoutWrapper wrapped;
    /** x in the high 32 bits, y in the low 32 bits. */
    public long position;
    public boolean isShallowPlacing;
    public long measurementConstraints;
    /** Set by onMeasured. */
    public boolean isMeasured;
    private MeasureResult measureResult;

    protected LayoutWrapper(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public int minIntrinsicWidth(int height) {
        return 0;
    }

    public int maxIntrinsicWidth(int height) {
        return 0;
    }

    public int minIntrinsicHeight(int width) {
        return 0;
    }

    public int maxIntrinsicHeight(int width) {
        return 0;
    }

    public void ensureNodeCache() {
    }

    public NodeCache getNodeCache() {
        return null;
    }

    public NodeHolder getModifierNode() {
        return null;
    }

    public Measurable measure(long constraints) {
        setMeasurementConstraints(constraints);
        onMeasured();
        return this;
    }

    public void placeAt(long position, float zIndex, TransformFunction layerBlock) {
        placeSelf(position, zIndex, layerBlock, null);
    }

    public void placeAt(long position, float zIndex, ColorFilter colorFilter) {
        placeSelf(position, zIndex, null, colorFilter);
    }

    public void performDraw(Canvas canvas, ColorFilter colorFilter) {
    }

    public int calculateAlignmentLine(Density line) {
        return Alignment.calculate(this, line);
    }

    public void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    /** Takes the size from the result and copies its alignment lines into the node cache, if any. */
    public void setMeasureResult(MeasureResult result) {
        measureResult = result;
        measuredSize = ((long) result.getWidth() << 32) | (result.getHeight() & 0xffffffffL);
        NodeCache cache = getNodeCache();
        if (cache != null) {
            result.getAlignmentLines().forEach(cache.alignmentLines::put);
        }
    }

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    public void onMeasured() {
        isMeasured = true;
    }

    public void placeSelf(long position, float zIndex, TransformFunction layerBlock, ColorFilter colorFilter) {
        // Only the position is kept; zIndex, layer block and colour filter are ignored, unlike the
        // toolkit.
        this.position = position;
    }

    public void onPlaced() {
    }

    /** performDraw, shifted by this wrapper's position. */
    public void draw(Canvas canvas, ColorFilter colorFilter) {
        float x = (int) (position >> 32);
        float y = (int) position;
        canvas.translate(x, y);
        performDraw(canvas, colorFilter);
        canvas.translate(-x, -y);
    }
}
