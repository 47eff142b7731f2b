// Stand-in for the UI toolkit's placeable element: whether it is being placed for alignment.
package unnamed;

public abstract class LookaheadPlaceable extends Measurable {
    public boolean isPlacingForAlignment;
}
