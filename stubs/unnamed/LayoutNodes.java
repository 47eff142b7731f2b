// Stand-in for the UI toolkit's owner lookup of a layout node.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static Object requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode is not attached to an owner");
        }
        return node.owner;
    }
}
