/*
 * Immutable holder for a count, a compressed flag and a payload; the payload array reference is
 * stored as given, not copied.
 */
package unnamed;

public final class ChunkData {
    public final int count;
    public final byte[] payload;
    public final boolean compressed;

    public ChunkData(int count, boolean compressed, byte[] payload) {
        this.count = count;
        this.payload = payload;
        this.compressed = compressed;
    }
}
