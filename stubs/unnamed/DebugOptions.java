// Stand-in for the UI toolkit's owner debug options: whether layout bounds are shown.
package unnamed;

public interface DebugOptions {
    boolean getShowLayoutBounds();
}
