/*
 * Lite protobuf-style message holding name, flag, value, extra and a numeric type, with each
 * field's presence recorded as a bit in bitField0. dynamicMethod returns a new instance, a
 * builder, schema info or the shared default instance, which is registered when the class loads.
 */
package unnamed;

public final class ProtoRequestMessage extends LiteMessage<ProtoRequestMessage, ProtoRequestMessageBuilder> implements MessageOrBuilder2 {
  private static final ProtoRequestMessage DEFAULT_INSTANCE = new ProtoRequestMessage();

  private int bitField0;
  private String name = "";
  private boolean flag;
  private String value = "";
  private String extra = "";
  private int type;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Dispatch uses methodToInvoke minus 1: 1 returns byte 1, 3 schema info, 4 a new message, 5 a
    // builder and 6 the default instance; 2 and any other value return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", VariantPropertiesPersistence.INSTANCE, "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoRequestMessage();
      case 4:
        return new ProtoRequestMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }

    return null;
  }

  public static ProtoRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoRequestMessage getInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Presence bits are type 1, flag 2, name 4, value 8 and extra 16.
   */
  public final boolean hasFlag() {
    return (bitField0 & 2) != 0;
  }

  public final boolean hasExtra() {
    return (bitField0 & 16) != 0;
  }

  public final boolean hasValue() {
    return (bitField0 & 8) != 0;
  }

  /**
   * A type that RequestTypes.forNumber maps to 0 is reported as 1.
   */
  public final int getTypeOrDefault() {
    int n = RequestTypes.forNumber(type);
    return n == 0 ? 1 : n;
  }

  public final String getName() {
    return name;
  }

  public final String getExtra() {
    return extra;
  }

  public final String getValue() {
    return value;
  }

  public final boolean getFlag() {
    return flag;
  }

  public final boolean hasType() {
    return (bitField0 & 1) != 0;
  }

  public final boolean hasName() {
    return (bitField0 & 4) != 0;
  }

  static {
    LiteMessage.registerDefaultInstance(ProtoRequestMessage.class, DEFAULT_INSTANCE);
  }
}
