/*
 * Checks that SeekableByteOrderedDataInputStream seeks forward and back over a byte array, that
 * position counts from the seek, and that a seek past the end throws EOFException. It also checks
 * that wrapping a stream without mark support throws IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import org.junit.Test;

public class SeekableByteOrderedDataInputStreamTest {
    @Test
    public void seeksForwardAndBackwardAndFailsPastTheEnd() throws Exception {
        SeekableByteOrderedDataInputStream in = new SeekableByteOrderedDataInputStream(new byte[] {0, 1, 2, 3, 4, 5});
        in.seek(2);
        assertEquals(2, in.read());
        in.seek(5);
        assertEquals(5, in.read());
        // Seeking back to 1 and reading one byte leaves position at 2, not at the bytes read in
        // total.
        in.seek(1);
        assertEquals(1, in.read());
        assertEquals(2, in.position);
        assertThrows(EOFException.class, () -> in.seek(9));
    }

    @Test
    public void streamWithoutMarkIsRefused() {
        // markSupported is switched off, which is the only difference the constructor sees from a
        // plain ByteArrayInputStream.
        FilterInputStream noMark = new FilterInputStream(new ByteArrayInputStream(new byte[1])) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertThrows(IllegalArgumentException.class, () -> new SeekableByteOrderedDataInputStream(noMark));
    }
}
