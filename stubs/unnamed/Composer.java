// Stand-in for the UI toolkit's composer interface: what composed pieces emit goes through it.
package unnamed;

public interface Composer {
    /** Adds one node to the current pass; the host reads the nodes after the pass. */
    void emit(Object... node);
}
