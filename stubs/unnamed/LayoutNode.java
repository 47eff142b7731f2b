// Stand-in for the UI toolkit's layout node: its lookahead root and the owner it is attached to.
package unnamed;

public class LayoutNode {
    public LayoutNode lookaheadRoot;
    public Object owner;
}
