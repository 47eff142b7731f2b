// Stand-in for the UI toolkit's alignment-line calculation along the wrapper chain.
package unnamed;

public final class Alignment {
    private Alignment() {
    }

    /** The measure result's line, else the child's plus its y, else Integer.MIN_VALUE. */
    public static int calculate(LayoutWrapper wrapper, Density line) {
        MeasureResult result = wrapper.getMeasureResult();
        Integer own = result == null ? null : result.getAlignmentLines().get(line);
        if (own != null) {
            return own;
        }
        LayoutWrapper child = wrapper.wrapped;
        int value = child == null ? Integer.MIN_VALUE : child.calculateAlignmentLine(line);
        // Always adds y; the toolkit adds x for vertical lines.
        return value == Integer.MIN_VALUE ? value : value + (int) child.position;
    }
}
