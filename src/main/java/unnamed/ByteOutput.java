/*
 * Contract for a byte sink: write one byte or a slice of an array, query the write position and
 * remaining room, and flush.
 */
package unnamed;

public interface ByteOutput {
  void write(byte b);

  void write(byte[] value, int offset, int length);

  int position();

  int remaining();

  void flush();
}
