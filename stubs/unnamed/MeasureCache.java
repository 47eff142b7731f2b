// Stand-in for the UI toolkit's lookahead measure cache of a layout wrapper.
package unnamed;

public final class MeasureCache extends NodeCache {
    public final LayoutWrapper wrapper;

    public MeasureCache(LayoutWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
