/*
 * Abstract base for building keys of type KeyT from a key-format protobuf message. Subclasses
 * parse the format from a ByteInput, validate it and create the key, while keyFormatClass records
 * the message class.
 */
package unnamed;

public abstract class KeyTypeFactory<KeyFormatProtoT extends MessageLite, KeyT> {

  public final Class<KeyFormatProtoT> keyFormatClass;

  public KeyTypeFactory(Class<KeyFormatProtoT> keyFormatClass) {
    this.keyFormatClass = keyFormatClass;
  }

  public abstract KeyFormatProtoT parseKeyFormat(ByteInput input);

  public abstract void validateKeyFormat(KeyFormatProtoT format);

  public abstract KeyT createKey(KeyFormatProtoT format);
}
