// Stand-in for the UI toolkit's modifier node holder: the node and its kind set.
package unnamed;

public interface NodeHolder {
    NodeHolder getNode();

    int getKindSet$ui();
}
