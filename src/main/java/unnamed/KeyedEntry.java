/*
 * Pairs a TransformFunction key with a Function4Content value and exposes the key through
 * KeyProvider. The value is only stored and is read through its public field.
 */
package unnamed;

public final class KeyedEntry
    implements KeyProvider {

    public final TransformFunction key;
    public final Function4Content value;

    public KeyedEntry(TransformFunction key, Function4Content value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public TransformFunction getKey() {
        return key;
    }
}
