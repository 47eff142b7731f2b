/*
 * Buffered byte source that is also a readable NIO channel. Callers check for bytes with request
 * (a boolean) or demand them with require (EOFException), then read numbers, byte strings or text,
 * skip, drain into a sink, or choose among options.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    byte readByte();

    short readShort();

    int readInt();

    void skip(long byteCount);

    ByteString readByteString(long byteCount);

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    long readAll(Sink sink);

    InputStream inputStream();

    int select(Options options);
}
