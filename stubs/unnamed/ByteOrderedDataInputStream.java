// Stand-in for the image-metadata library's internal data stream that counts its read position.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteOrderedDataInputStream extends InputStream {
    public final DataInputStream dataStream;
    public int position;

    public ByteOrderedDataInputStream(InputStream in) {
        dataStream = new DataInputStream(in);
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        int value = dataStream.read();
        if (value >= 0) {
            position++;
        }
        return value;
    }

    /**
     * Throws as soon as skip moves nothing; the library's stream then reads the bytes instead and
     * throws only at end of input.
     */
    public void skipFully(int byteCount) throws IOException {
        int skipped = 0;
        while (skipped < byteCount) {
            int step = (int) dataStream.skip(byteCount - skipped);
            if (step <= 0) {
                throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
            }
            skipped += step;
        }
        position += skipped;
    }
}
