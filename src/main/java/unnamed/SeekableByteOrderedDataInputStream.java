/*
 * Adds seeking to a byte-ordered input stream. The underlying stream is marked at its start with
 * an unlimited read limit. seek resets to that mark when the target lies behind the current
 * position; otherwise it skips forward by the difference.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream
    extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream in) {
        super(in);

        if (!in.markSupported()) {
            Preconditions.fail(
                "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }

        this.dataStream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);

        this.dataStream.mark(Integer.MAX_VALUE);
    }

    /**
     * At position 10, seek(4) resets to the start and skips 4 bytes, while seek(15) skips 5.
     */
    public void seek(long targetPos) throws IOException {
        int count = this.position;
        if (count > targetPos) {
            this.position = 0;
            this.dataStream.reset();
        } else {
            targetPos -= count;
        }
        skipFully((int) targetPos);
    }
}
