/*
 * Per-type operations on messages of type T: measuring and writing, merging from another message,
 * from a byte range or from a reader, creating, checking initialization, comparing, hashing and
 * making immutable.
 */
package unnamed;

public interface MessageSchema<T> {

  int getSerializedSize(T message);

  void writeTo(T message, MessageWriter writer, ExtensionRegistry3 extensionRegistry)
      throws InvalidProtocolBufferException;

  void mergeFrom(T message, T other);

  /**
   * Parses the bytes of data between position and limit into message, using context for parse
   * state.
   */
  void mergeFromBytes(
      T message, byte[] data, int position, int limit, ParseState context)
      throws InvalidProtocolBufferException;

  /** Create a new object. */
  T newInstance();

  boolean isInitialized(T message);

  boolean isEqual(T first, T second);

  int computeHashCode(T message);

  void makeImmutable(T message);

  void mergeFromReader(T message, MessageReader reader) throws SerializationStream.StreamException;
}
