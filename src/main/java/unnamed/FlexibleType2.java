/*
 * A protocol-buffer lite message for a flexible type, with integer fields, lower and upper bound
 * types, extensions and preserved unknown fields. Parsing goes through PARSER into the reading
 * constructor, which sets a bit in bitField0 for each field it sees. getSerializedSize and writeTo
 * emit only fields whose bit is set, and isInitialized requires bit 0x2. Builder keeps the same
 * bits, merges other instances field by field, and buildPartial copies its state into a new
 * message.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class FlexibleType2 extends GeneratedMessageLite2.ExtendableMessage<FlexibleType2>
        implements ExtendableMessageOrBuilder {
  /**
   * Presence bits: 0x1 flags_, 0x2 flexibleCapabilitiesId_, 0x4 lowerBound_, 0x8 upperBoundId_,
   * 0x10 upperBound_, 0x20 upperBoundFlags_. They follow neither declaration nor field-number
   * order (upperBound_ is field 4 but bit 0x10), so keep them matched across parsing, sizing,
   * writing and merging.
   */
  public int bitField0;
  public int flags_;
  public int flexibleCapabilitiesId_;
  public ProtoBuf$Type lowerBound_;
  public ProtoBuf$Type upperBound_;
  public int upperBoundId_;
  public int upperBoundFlags_;

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Cached result of getSerializedSize; -1 means not yet computed.
   */
  public int memoizedSerializedSize = -1;

  public static Parser<FlexibleType2> PARSER =
      new AbstractMessageParser2<FlexibleType2>() {
        @Override
        public FlexibleType2 parsePartialFrom(final CodedInputStream input,
                                final ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
          return new FlexibleType2(input, extensionRegistry, null);
        }
      };

  /**
   * Shared empty instance. The static block below gives its fields their zero and default-type
   * values, and Builder.mergeFrom returns at once when it is passed this instance.
   */
  public static final FlexibleType2 defaultInstance = new FlexibleType2();

  public final ByteString3 unknownFields;

  static {
    defaultInstance.flags_ = 0;
    defaultInstance.flexibleCapabilitiesId_ = 0;
    ProtoBuf$Type defaultType = ProtoBuf$Type.q;
    defaultInstance.lowerBound_ = defaultType;
    defaultInstance.upperBoundId_ = 0;
    defaultInstance.upperBound_ = defaultType;
    defaultInstance.upperBoundFlags_ = 0;
  }

  /**
   * Reading constructor. All fields start at their defaults, then each tag is dispatched until tag
   * 0 (end of input) or until parseUnknownField returns false. Unrecognised data is written to
   * unknownFieldsOutput so it is kept in unknownFields.
   */
  public FlexibleType2(final CodedInputStream input,
                        final ExtensionRegistry extensionRegistry,
                        final ConstructorMarker marker)
      throws InvalidProtocolBufferException {
    this.flags_ = 0;
    this.flexibleCapabilitiesId_ = 0;
    this.lowerBound_ = ProtoBuf$Type.q;
    this.upperBoundId_ = 0;
    this.upperBound_ = this.lowerBound_;
    this.upperBoundFlags_ = 0;
    boolean done = false;
    final ByteString3.Output unknownFieldsOutput = ByteString3.newOutput();
    final CodedOutputStream2 codedOutput = CodedOutputStream2.newInstance(unknownFieldsOutput, 1);
    try {
      while (!done) {
        // A tag is fieldNumber << 3 | wireType. So 8, 16, 40 and 48 are fields 1, 2, 5 and 6 as
        // varints, while 26 and 34 are fields 3 and 4 as length-delimited messages.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any other tag is handed to parseUnknownField along with the extension registry and
            // the unknown-field stream; a false return ends the loop.
            if (!this.parseUnknownField(input, codedOutput, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            this.bitField0 |= 0x1;
            this.flags_ = input.l();
            continue;
          }
          case 16: {
            this.bitField0 |= 0x2;
            this.flexibleCapabilitiesId_ = input.l();
            continue;
          }
          case 26: {
            // A repeated message field is merged into the value read before.
            ProtoBuf$Type.Builder subBuilder = null;
            if ((this.bitField0 & 0x4) == 0x4) {
              subBuilder = this.lowerBound_.toBuilder();
            }
            this.lowerBound_ = input.readMessage(ProtoBuf$Type.PARSER,
                    extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.lowerBound_);
              this.lowerBound_ = subBuilder.n();
            }
            // The presence bit is set only after a successful read, so the next occurrence of tag
            // 26 takes the merge path above; tag 34 does the same with bit 0x10.
            this.bitField0 |= 0x4;
            continue;
          }
          case 34: {
            ProtoBuf$Type.Builder subBuilder = null;
            if ((this.bitField0 & 0x10) == 0x10) {
              subBuilder = this.upperBound_.toBuilder();
            }
            this.upperBound_ = input.readMessage(ProtoBuf$Type.PARSER,
                    extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.upperBound_);
              this.upperBound_ = subBuilder.n();
            }
            this.bitField0 |= 0x10;
            continue;
          }
          case 40: {
            this.bitField0 |= 0x8;
            this.upperBoundId_ = input.l();
            continue;
          }
          case 48: {
            this.bitField0 |= 0x20;
            this.upperBoundFlags_ = input.l();
            continue;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so a Builder can still merge what
      // was read.
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e2) {
      // Other I/O errors are rewrapped so callers only see InvalidProtocolBufferException, which
      // also carries the partial message.
      InvalidProtocolBufferException e =
              new InvalidProtocolBufferException(e2.getMessage());
      e.unfinishedMessage = this;
      throw e;
    } finally {
      try {
        codedOutput.flush();
      } catch (IOException ignored) {
        // Intentionally ignored.
      } finally {
        // unknownFields is assigned in the finally block so it is set on both success and failure;
        // the inner finally sets it even when flush throws.
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      this.extensions.makeImmutable();
    }
  }

  @Override
  public MessageBuilder getDefaultInstanceForType() {
    return FlexibleType2.defaultInstance;
  }

  @Override
  public MessageBuilder.Builder toBuilder() {
    Builder builder = new Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public MessageBuilder.Builder newBuilderForType() {
    return new Builder();
  }

  /**
   * Returns the cached answer when there is one. Otherwise it fails when bit 0x2 is missing, when
   * a present bound is itself uninitialized, or when extensions are uninitialized, and it caches 0
   * or 1. Absent bounds are not checked.
   */
  @Override
  public final boolean isInitialized() {
    final byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    if ((this.bitField0 & 0x2) != 0x2) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (this.hasLowerBound() && !this.lowerBound_.isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (this.hasUpperBound() && !this.upperBound_.isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!this.extensionsAreInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Used by buildPartial, which copies the field values and bits in afterwards; the only field
   * this constructor sets is unknownFields.
   */
  public FlexibleType2(final GeneratedMessageLite2.ExtendableBuilder builder,
                        final ConstructorMarker marker) {
    super(builder);
    this.unknownFields = builder.unknownFields;
  }

  public FlexibleType2() {
    this.unknownFields = ByteString3.EMPTY;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Each present field adds its tag size plus its value size. For example, if only flags_ = 5 is
    // present, that is 1 tag byte + 1 varint byte = 2, before extension and unknown-field bytes
    // are added.
    size = 0;
    if ((this.bitField0 & 0x1) == 0x1) {
      size += CodedOutputStream2.computeInt32Size(1, this.flags_);
    }
    if ((this.bitField0 & 0x2) == 0x2) {
      size += CodedOutputStream2.computeInt32Size(2,
              this.flexibleCapabilitiesId_);
    }
    if ((this.bitField0 & 0x4) == 0x4) {
      size += CodedOutputStream2.computeMessageSize(3, this.lowerBound_);
    }
    if ((this.bitField0 & 0x10) == 0x10) {
      size += CodedOutputStream2.computeMessageSize(4, this.upperBound_);
    }
    if ((this.bitField0 & 0x8) == 0x8) {
      size += CodedOutputStream2.computeInt32Size(5, this.upperBoundId_);
    }
    if ((this.bitField0 & 0x20) == 0x20) {
      size += CodedOutputStream2.computeInt32Size(6, this.upperBoundFlags_);
    }
    size += this.extensionsSerializedSize();
    size += this.unknownFields.size();
    // The total is cached, so later calls return it even if fields are assigned after the first
    // call.
    return this.memoizedSerializedSize = size;
  }

  @Override
  public void writeTo(final CodedOutputStream2 output)
          throws IOException {
    this.getSerializedSize();
    final GeneratedMessageLite2.ExtendableMessage<FlexibleType2>.ExtensionWriter extensionWriter =
            this.newExtensionWriter();
    if ((this.bitField0 & 0x1) == 0x1) {
      output.writeInt32(1, this.flags_);
    }
    if ((this.bitField0 & 0x2) == 0x2) {
      output.writeInt32(2, this.flexibleCapabilitiesId_);
    }
    if ((this.bitField0 & 0x4) == 0x4) {
      output.writeMessage(3, this.lowerBound_);
    }
    if ((this.bitField0 & 0x10) == 0x10) {
      output.writeMessage(4, this.upperBound_);
    }
    if ((this.bitField0 & 0x8) == 0x8) {
      output.writeInt32(5, this.upperBoundId_);
    }
    if ((this.bitField0 & 0x20) == 0x20) {
      output.writeInt32(6, this.upperBoundFlags_);
    }
    // Extensions numbered below 200 follow the regular fields. After them, the unknown bytes kept
    // from parsing are copied unchanged.
    extensionWriter.writeUntil(200, output);
    output.writeRawBytes(this.unknownFields);
  }

  public boolean hasLowerBound() {
    return (this.bitField0 & 0x4) == 0x4;
  }

  public boolean hasUpperBound() {
    return (this.bitField0 & 0x10) == 0x10;
  }

  /**
   * Mutable counterpart that keeps its own presence bits, using the same bit assignment as the
   * message.
   */
  public static final class Builder extends GeneratedMessageLite2.ExtendableBuilder
          implements ExtendableMessageOrBuilder {
    public int bitField0;
    public int flags_;
    public int flexibleCapabilitiesId_;
    public int upperBoundId_;
    public int upperBoundFlags_;
    public ProtoBuf$Type lowerBound_;
    public ProtoBuf$Type upperBound_ = lowerBound_ = ProtoBuf$Type.q;

    @Override
    public Object clone() {
      Builder builder = new Builder();
      // Copies by building a partial message and merging it into a fresh Builder; cloneBuilder
      // does the same.
      builder.mergeFrom(buildPartial());
      return builder;
    }

    @Override
    public MessageBuilder build() {
      FlexibleType2 result = buildPartial();
      if (!result.isInitialized()) {
        // Throws when the built message fails isInitialized, for example when
        // flexibleCapabilitiesId_ was never set.
        throw new MessageNotInitializedException();
      }
      return result;
    }

    @Override
    public GeneratedMessageLite2.Builder cloneBuilder() {
      Builder builder = new Builder();
      builder.mergeFrom(buildPartial());
      return builder;
    }

    public FlexibleType2 buildPartial() {
      FlexibleType2 result = new FlexibleType2(this, null);
      // Values are copied no matter what; only the bits decide presence. toBits starts at 1 and is
      // cleared when 0x1 is absent, and every other bit is carried over unchanged, so builder bits
      // 0x16 become message bits 0x16.
      int fromBits = this.bitField0;
      int toBits = 1;
      if ((fromBits & 0x1) != 0x1) {
        toBits = 0;
      }
      result.flags_ = flags_;
      if ((fromBits & 0x2) == 0x2) {
        toBits |= 0x2;
      }
      result.flexibleCapabilitiesId_ = flexibleCapabilitiesId_;
      if ((fromBits & 0x4) == 0x4) {
        toBits |= 0x4;
      }
      result.lowerBound_ = lowerBound_;
      if ((fromBits & 0x8) == 0x8) {
        toBits |= 0x8;
      }
      result.upperBoundId_ = upperBoundId_;
      if ((fromBits & 0x10) == 0x10) {
        toBits |= 0x10;
      }
      result.upperBound_ = upperBound_;
      if ((fromBits & 0x20) == 0x20) {
        toBits |= 0x20;
      }
      result.upperBoundFlags_ = upperBoundFlags_;
      result.bitField0 = toBits;
      return result;
    }

    public Builder mergeFrom(FlexibleType2 other) {
      // Merging the shared default instance does nothing, including for extensions and unknown
      // fields.
      if (other == FlexibleType2.defaultInstance) {
        return this;
      }
      int otherBits = other.bitField0;
      if ((otherBits & 0x1) == 0x1) {
        int flags = other.flags_;
        bitField0 = 0x1 | bitField0;
        this.flags_ = flags;
      }
      if ((otherBits & 0x2) == 0x2) {
        int flexibleCapabilitiesId = other.flexibleCapabilitiesId_;
        bitField0 = 0x2 | bitField0;
        this.flexibleCapabilitiesId_ = flexibleCapabilitiesId;
      }
      if (other.hasLowerBound()) {
        ProtoBuf$Type lowerBound = other.lowerBound_;
        // If this builder already holds a bound that is not the default type, it is merged with
        // the incoming one through MetadataUtils.mergeType; otherwise the incoming bound replaces
        // it.
        if ((bitField0 & 0x4) == 0x4) {
          ProtoBuf$Type current = this.lowerBound_;
          if (current != ProtoBuf$Type.q) {
            lowerBound = MetadataUtils.mergeType(current, lowerBound);
          }
        }
        this.lowerBound_ = lowerBound;
        bitField0 |= 0x4;
      }
      if ((other.bitField0 & 0x8) == 0x8) {
        int upperBoundId = other.upperBoundId_;
        bitField0 = 0x8 | bitField0;
        this.upperBoundId_ = upperBoundId;
      }
      if (other.hasUpperBound()) {
        ProtoBuf$Type upperBound = other.upperBound_;
        if ((bitField0 & 0x10) == 0x10) {
          ProtoBuf$Type current = this.upperBound_;
          if (current != ProtoBuf$Type.q) {
            upperBound = MetadataUtils.mergeType(current, upperBound);
          }
        }
        this.upperBound_ = upperBound;
        bitField0 |= 0x10;
      }
      if ((other.bitField0 & 0x20) == 0x20) {
        int upperBoundFlags = other.upperBoundFlags_;
        bitField0 = 0x20 | bitField0;
        this.upperBoundFlags_ = upperBoundFlags;
      }
      mergeExtensionFields(other);
      // Unknown bytes accumulate: the other message's bytes are appended after those already held.
      unknownFields = unknownFields.concat(other.unknownFields);
      return this;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      FlexibleType2 parsedMessage = null;
      try {
        parsedMessage = FlexibleType2.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keep whatever was read before the failure.
        parsedMessage = (FlexibleType2) e.unfinishedMessage;
        throw e;
      } finally {
        // Runs on success and on failure, so a partially parsed message is still merged before the
        // exception propagates; a failure that carries no partial message merges nothing.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public MessageBuilder.Builder mergeFromInput(CodedInputStream input,
                                                 ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public AbstractMessageLite2.Builder mergeFromCodedInput(CodedInputStream input,
                                                            ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public GeneratedMessageLite2.Builder mergeFrom(GeneratedMessageLite2 message) {
      mergeFrom((FlexibleType2) message);
      return this;
    }
  }
}
