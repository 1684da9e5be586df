/*
 * A closeable byte source, read into arrays, as unsigned single bytes, or through sliced
 * sub-readers.
 */
package unnamed;

import java.io.Closeable;

public interface ByteReader extends Closeable {
    // 读取
    void readFully(byte[] buffer, int offset, int length);

    // 剩余大小
    int remaining();

    @Override
    void close();

    // 读取一个字节，并且它是个无符号的值
    int readUnsignedByte();

    ByteReader slice(int length);
}
