// Stand-in for the UI toolkit's per-node cache: the cached alignment lines.
package unnamed;

public class NodeCache {
    public final IntArrayMap alignmentLines = new IntArrayMap();
}
