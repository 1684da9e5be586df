/*
 * Writes ints, byte arrays and longs; each call returns a writer, so calls can chain.
 */
package unnamed;

public interface PrimitiveWriter {
    PrimitiveWriter writeInt(int value);

    PrimitiveWriter writeBytes(byte[] value);

    PrimitiveWriter writeLong(long value);
}
