/*
 * A protocol-buffer message holding a repeated list of type entries (field 1) and an optional int
 * firstNullable (field 2, default -1). PARSER reads it from a CodedInputStream. The Builder builds
 * or merges copies, keeping its own presence bits and copying the list before appending to one it
 * does not own. writeTo and getSerializedSize emit and measure the present fields plus any unknown
 * fields kept from parsing, so unrecognised data round-trips. Size and initialization checks are
 * memoized on the instance.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeTable2 extends GeneratedMessageLite2 implements
    ExtendableMessageOrBuilder {
  /**
   * Takes only the builder's unknown bytes here; buildPartial fills the list, firstNullable and
   * presence bits afterwards.
   */
  public TypeTable2(GeneratedMessageLite2.Builder builder, ProtoBufConstructorMarker marker) {
    super(builder);
    this.unknownFields = builder.unknownFields;
  }
  /**
   * Used only for the default instance, which has no unknown bytes.
   */
  public TypeTable2() { this.unknownFields = ByteString3.EMPTY; }

  /**
   * Shared empty message; Builder.mergeFrom treats it as merging nothing.
   */
  public static final TypeTable2 defaultInstance;

  public final ByteString3 unknownFields;

  public TypeTable2(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry,
      ProtoBufConstructorMarker marker)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading, so fields absent from the input keep an empty list and -1.
    type = Collections.emptyList();
    firstNullable = -1;

    // Local bit 0x1 records that the list has been replaced by a mutable ArrayList owned by this
    // parse.
    int mutable_bitField0 = 0;
    ByteString3.Builder unknownFields =
        ByteString3.newBuilder();
    // Fields with unrecognised tags are copied into this stream so writeTo can re-emit them.
    CodedOutputStream2 unknownFieldsCodedOutput =
        CodedOutputStream2.newInstance(unknownFields, 1);
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means end of input.
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which also ends this message.
            if (!input.skipField(tag, unknownFieldsCodedOutput)) {
              done = true;
            }
            break;
          }
          // 10 = (1 << 3) | 2, field 1 length-delimited. Each occurrence appends one entry, and
          // the ArrayList is created on the first one.
          case 10: {
            if ((mutable_bitField0 & 0x00000001) != 0x00000001) {
              type = new ArrayList<ProtoBuf$Type>();
              mutable_bitField0 |= 0x00000001;
            }
            type.add(input.readMessage(ProtoBuf$Type.r, extensionRegistry));
            break;
          }
          // 16 = (2 << 3) | 0, field 2 varint. It sets the presence bit, and a repeated occurrence
          // overwrites the earlier value.
          case 16: {
            bitField0 |= 0x00000001;
            firstNullable = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so Builder.mergeFrom can keep what was parsed before the
      // error.
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException exception =
          new InvalidProtocolBufferException(e.getMessage());
      exception.unfinishedMessage = this;
      throw exception;
    } finally {
      // Runs on success and failure alike, so the list is frozen either way.
      if (((mutable_bitField0 & 0x00000001) == 0x00000001)) {
        type = Collections.unmodifiableList(type);
      }
      try {
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        // Unknown bytes are captured even if the flush itself fails.
        this.unknownFields = unknownFields.build();
      }
    }
  }
  public static Parser<TypeTable2> PARSER =
      new AbstractMessageParser2<TypeTable2>() {
    @Override
    public TypeTable2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TypeTable2(input, extensionRegistry, null);
    }
  };

  public int bitField0;
  public List<ProtoBuf$Type> type;
  public int firstNullable;

  /**
   * -1 not yet computed, 0 false, 1 true.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Initialized only when every type entry is; an empty list counts as initialized.
    for (int i = 0; i < type.size(); i++) {
      if (!type.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream2 output) {
    // Computes and caches the size before writing the fields.
    getSerializedSize();
    for (int i = 0; i < type.size(); i++) {
      output.writeMessage(1, type.get(i));
    }
    // Field 2 is written only when its presence bit is set, so the default -1 is omitted.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(2, firstNullable);
    }
    output.writeRawBytes(unknownFields);
  }

  public int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the first result is cached and returned on every later call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < type.size(); i++) {
      size += CodedOutputStream2
        .computeMessageSize(1, type.get(i));
    }
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream2
        .computeInt32Size(2, firstNullable);
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public MessageLite2.Builder newBuilderForType() { return new Builder(); }
  public static Builder newBuilder(TypeTable2 prototype) {
    return new Builder().mergeFrom(prototype);
  }
  @Override
  public MessageLite2.Builder toBuilder() { return newBuilder(this); }
  public Builder toTypeTableBuilder() { return newBuilder(this); }

  public static final class Builder extends
      GeneratedMessageLite2.Builder implements
      ExtendableMessageOrBuilder {
    /**
     * Bit 0x1: the list is a private ArrayList this builder may append to. Bit 0x2: firstNullable
     * was set.
     */
    public int bitField0;

    public List<ProtoBuf$Type> type = Collections.emptyList();
    public int firstNullable = -1;

    @Override
    public Object clone() {
      return new Builder().mergeFrom(buildPartial());
    }

    @Override
    public TypeTable2 build() {
      TypeTable2 result = buildPartial();
      if (!result.isInitialized()) {
        throw new UninitializedMessageException2();
      }
      return result;
    }

    @Override
    public GeneratedMessageLite2.Builder cloneBuilder() {
      return new Builder().mergeFrom(buildPartial());
    }

    public TypeTable2 buildPartial() {
      TypeTable2 result = new TypeTable2(this, null);
      int from_bitField0 = bitField0;
      int to_bitField0 = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // Freezes the list handed to the result and drops ownership, so later merges copy it
        // instead of changing the built message.
        type = Collections.unmodifiableList(type);
        bitField0 = (bitField0 & ~0x00000001);
      }
      result.type = type;
      // Builder bit 0x2 maps to message bit 0x1; firstNullable is copied regardless and is only
      // written when that bit is set.
      if (((from_bitField0 & 0x00000002) == 0x00000002)) {
        to_bitField0 |= 0x00000001;
      }
      result.firstNullable = firstNullable;
      result.bitField0 = to_bitField0;
      return result;
    }

    public Builder mergeFrom(TypeTable2 other) {
      if (other == TypeTable2.defaultInstance) return this;
      if (!other.type.isEmpty()) {
        // An empty builder list adopts the other's list without copying. Example: merging [a] then
        // [b] first adopts [a], then copies it into a new ArrayList and appends b, giving [a, b]
        // with the first message untouched.
        if (type.isEmpty()) {
          type = other.type;
          bitField0 = (bitField0 & ~0x00000001);
        } else {
          if (!((bitField0 & 0x00000001) == 0x00000001)) {
            type = new ArrayList<ProtoBuf$Type>(type);
            bitField0 |= 0x00000001;
          }
          type.addAll(other.type);
        }

      }
      // firstNullable is taken only when present in the other message, and it overwrites any
      // earlier value.
      if ((other.bitField0 & 0x00000001) == 0x00000001) {
        int otherFirstNullable = other.firstNullable;
        bitField0 |= 0x00000002;
        firstNullable = otherFirstNullable;
      }
      // Unknown bytes accumulate in merge order.
      unknownFields = unknownFields.concat(other.unknownFields);
      return this;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      TypeTable2 parsedMessage = null;
      try {
        // On a parse error the partial message is still merged (in finally) before the exception
        // propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TypeTable2) e.unfinishedMessage;
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public MessageLite2.Builder mergeFromStream(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessageLite2.Builder mergeFromCodedStream(
        CodedInputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public GeneratedMessageLite2.Builder mergeFromMessage(GeneratedMessageLite2 message) {
      mergeFrom((TypeTable2) message);
      return this;
    }
  }

  static {
    // Builds the shared empty instance with default field values.
    defaultInstance = new TypeTable2();
    defaultInstance.type = Collections.emptyList();
    defaultInstance.firstNullable = -1;
  }
}
