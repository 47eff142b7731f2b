// Stand-in for the UI toolkit's keyed-content interface.
package unnamed;

public interface KeyProvider {
    TransformFunction getKey();
}
