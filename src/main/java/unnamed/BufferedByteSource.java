/*
 * Declares a buffered byte-reading contract that is both a StreamSource and a ReadableByteChannel.
 * It covers checking and requesting buffered bytes, and reading single bytes, numbers, byte
 * arrays, byte strings, and UTF-8 text or lines. It also covers selecting among options, searching
 * for byte strings and skipping bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedByteSource extends StreamSource, ReadableByteChannel {
    boolean exhausted();

    long bytesBuffered();

    void require(long byteCount);

    boolean request(long byteCount);

    SourceBuffer buffer();

    SourceBuffer getBuffer();

    InputStream inputStream();

    long readAll(ByteSink sink);

    byte[] readByteArray(long byteCount);

    ByteString2 readByteString(long byteCount);

    byte readByte();

    int readInt();

    short readShort();

    String readUtf8() throws EOFException;

    String readUtf8Line(long limit) throws EOFException;

    int select(SelectOptions options);

    long indexOf(ByteString2 byteString);

    void skip(long byteCount);
}
