/*
 * Layout wrapper that hands measuring and all four intrinsic-size queries to a modifier node,
 * passing itself and the wrapped placeable. measure records the constraints, stores the modifier's
 * result and calls onMeasured. Placement places this wrapper; unless placement is shallow, it then
 * runs onPlaced and lets the measure result place the children. A MeasureCache exists from
 * construction only under a lookahead root, or later via ensureNodeCache, and when present it
 * answers alignment-line queries.
 */
package unnamed;

public final class ModifiedLayoutNode
    extends LayoutWrapper {
    public ModifierNode modifier;
    public MeasureCache nodeCache;

    /**
     * Paint for drawing layout bounds.
     */
    public static final Paint LAYOUT_BOUNDS_PAINT;

    static {
        Paint paint = Paints.createPaint();
        paint.setColor(Colors.HIGHLIGHT);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        LAYOUT_BOUNDS_PAINT = paint;
    }

    public ModifiedLayoutNode(LayoutNode layoutNode, ModifierNode modifier) {
        super(layoutNode);
        this.modifier = modifier;
        nodeCache = (layoutNode.lookaheadRoot != null) ? new MeasureCache(this) : null;
        // A modifier whose node kind set has bit 0x200 is rejected through Errors.fail at
        // construction.
        if ((((NodeHolder) modifier).getNode().getKindSet$ui() & 0x200) != 0) {
            Errors.fail();
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return modifier.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public void ensureNodeCache() {
        if (nodeCache == null) {
            nodeCache = new MeasureCache(this);
        }
    }

    @Override
    public NodeCache getNodeCache() {
        return nodeCache;
    }

    @Override
    public NodeHolder getModifierNode() {
        return ((NodeHolder) modifier).getNode();
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return modifier.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return modifier.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public Measurable measure(long j) {
        setMeasurementConstraints(j);
        setMeasureResult(modifier.measure(this, wrapped, j));
        onMeasured();
        return this;
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return modifier.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public void placeAt(long j, float f, TransformFunction function) {
        placeSelf(j, f, function, null);
        updateDrawing();
    }

    @Override
    public void placeAt(long j, float f, ColorFilter colorFilter) {
        placeSelf(j, f, null, colorFilter);
        updateDrawing();
    }

    @Override
    public void performDraw(Canvas canvas, ColorFilter colorFilter) {
        wrapped.draw(canvas, colorFilter);
        // Bounds are drawn only when the owner's debug option is on and this wrapper differs from
        // the wrapped one, either in size or because the wrapped one is offset. Width is the high
        // 32 bits of measuredSize and height the low 32 bits. The rectangle is inset by half a
        // pixel, so a 100x40 size spans 0.5 to 99.5 by 0.5 to 39.5.
        if (((DebugOptions) LayoutNodes.requireOwner(layoutNode)).getShowLayoutBounds()) {
            if (wrapped != null &&
                (!IntSizes.areEqual(measuredSize, wrapped.measuredSize) || !Comparisons.isEqual(wrapped.position, 0L))) {
                long j = measuredSize;
                canvas.drawRect(
                    0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 0xffffffffL)) - 0.5f,
                    LAYOUT_BOUNDS_PAINT);
            }
        }
    }

    @Override
    public int calculateAlignmentLine(Density density) {
        NodeCache cache = this.nodeCache;
        if (cache != null) {
            IntArrayMap intMap = cache.alignmentLines;
            int i = intMap.indexOf(density);

            // Integer.MIN_VALUE is returned when the cache holds no entry for this key.
            return (i >= 0) ? intMap.values[i] : Integer.MIN_VALUE;
        } else {
            return Alignment.calculate(this, density);
        }
    }

    public void updateDrawing() {
        // Shallow placement stops after placeSelf, without onPlaced or child placement.
        if (isShallowPlacing) {
            return;
        }

        onPlaced();
        LookaheadPlaceable placeable = wrapped;
        // The wrapped placeable borrows this wrapper's alignment-placing flag only while the
        // children are placed. It is reset afterwards, so the flag does not leak into later
        // passes.
        placeable.isPlacingForAlignment = isPlacingForAlignment;
        getMeasureResult().placeChildren();
        placeable.isPlacingForAlignment = false;
    }

    public void setModifier(ModifierNode modifierNode) {
        // Only a modifier that differs from the current one is checked for bit 0x200. If
        // Errors.fail returns, the return skips the assignment and the old modifier stays.
        if (!modifierNode.equals(modifier)) {
            if ((((NodeHolder) modifierNode).getNode().getKindSet$ui() & 0x200) != 0) {
                Errors.fail();
                return;
            }
        }

        modifier = modifierNode;
    }
}
