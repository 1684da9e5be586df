/*
 * Protocol-buffer lite message with three optional sub-messages (fields 1 to 3: typeTable,
 * qualifiedNames, versionRequirementTable), a repeated classes list (field 4), extensions and
 * preserved unknown bytes. Instances come from PARSER, which runs the stream constructor, or from
 * Builder, whose buildPartial hands its values to a new message. bitField0 marks which of fields 1
 * to 3 are present, and the list is read-only once a message is built or parsed. Size and
 * initialization results are cached after first use, and a parse error carries the partly read
 * message so Builder.readFrom can merge it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;

public final class ProtoPackage extends GeneratedMessageLite2.ExtendableMessage<ProtoPackage> implements ExtendableMessageOrBuilder {
    /**
     * Parses a whole message by calling the stream constructor; the third argument is only a null
     * placeholder.
     */
    public static Parser<ProtoPackage> PARSER = new AbstractMessageParser2() {
        @Override
        public Object a(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new ProtoPackage(input, registry, null);
        }
    };
    /**
     * Shared default instance with all fields at their defaults, no presence bits and empty
     * unknown bytes; mergeFrom treats it as a no-op source.
     */
    public static final ProtoPackage protoPackage = new ProtoPackage();
    public List<ProtoBuf$Class> classes;
    /**
     * Bits 1, 2 and 4 mark fields 1, 2 and 3 as present; getSerializedSize, writeTo and
     * isInitialized skip a field whose bit is clear.
     */
    public int bitField0;
    public ProtoTypeTable typeTable;
    public ProtoBuf$QualifiedNameTable qualifiedNames;
    public ProtoVersionRequirementTable versionRequirementTable;
    /**
     * Bytes of fields this message does not know, kept so they are written back unchanged after
     * the known fields.
     */
    public final ByteString3 unknownFields;
    /**
     * -1 means not yet checked, 0 means uninitialized, 1 means initialized.
     */
    public byte memoizedInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte size.
     */
    public int memoizedSize = -1;

    static {
        protoPackage.typeTable = ProtoTypeTable.DEFAULT;
        protoPackage.qualifiedNames = ProtoBuf$QualifiedNameTable.p;
        protoPackage.versionRequirementTable = ProtoVersionRequirementTable.DEFAULT;
        protoPackage.classes = Collections.emptyList();
    }

    @Override
    public MessageBuilder getDefaultInstanceForType() {
        return protoPackage;
    }

    @Override
    public MessageBuilder.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public int getSerializedSize() {
        // The cached size is returned as is, so it stays correct only while the fields are
        // unchanged after the first call.
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each present field adds its key, length prefix and body; e.g. with only bit 1 set
            // and two classes, total is the typeTable entry plus two field-4 entries.
            total = 0 + CodedOutputStream2.computeMessageSize(1, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutputStream2.computeMessageSize(2, this.qualifiedNames);
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream2.computeMessageSize(3, this.versionRequirementTable);
        }
        for (int index = 0; index < this.classes.size(); index++) {
            total += CodedOutputStream2.computeMessageSize(4, this.classes.get(index));
        }
        // Unknown bytes and extension sizes are added once at the end and the sum is cached.
        int size = this.unknownFields.size() + extensionsSerializedSize() + total;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public MessageBuilder.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream2 codedOutput) {
        // Called only to fill the size cache before writing; the value is not used.
        getSerializedSize();
        GeneratedMessageLite2.ExtendableMessage<ProtoPackage>.ExtensionWriter writer = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeMessage(1, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeMessage(2, this.qualifiedNames);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeMessage(3, this.versionRequirementTable);
        }
        for (int i = 0; i < this.classes.size(); i++) {
            codedOutput.writeMessage(4, this.classes.get(i));
        }
        // Extensions follow field 4, with 200 handed to the extension writer as its limit, and
        // unknown bytes are appended last.
        writer.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer of 1 or 0 returns at once; only -1 runs the checks below.
        byte state = this.memoizedInitialized;
        if (state == 1) {
            return true;
        }
        int index = 0;
        if (state == 0) {
            return false;
        }
        // Only qualifiedNames, versionRequirementTable, each class and the extensions are checked,
        // and the first failure caches 0.
        if ((this.bitField0 & 2) == 2 && !this.qualifiedNames.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        } else if ((this.bitField0 & 4) == 4 && !this.versionRequirementTable.isInitialized()) {
            this.memoizedInitialized = 0;
            return false;
        } else {
            while (index < this.classes.size()) {
                if (!this.classes.get(index).isInitialized()) {
                    this.memoizedInitialized = 0;
                    return false;
                }
                index++;
            }
            if (!extensionsAreInitialized()) {
                this.memoizedInitialized = 0;
                return false;
            }
            this.memoizedInitialized = 1;
            return true;
        }
    }

    /**
     * Reads fields until the loop ends, merging a repeated occurrence of fields 1 to 3 into the
     * earlier value and appending every field-4 entry. On success or on any Throwable it freezes
     * the class list, flushes the unknown-field buffer into unknownFields and makes extensions
     * immutable, so even a partly parsed message is left read-only.
     */
    public ProtoPackage(CodedInputStream input, ExtensionRegistryLite registry, EmptyStub unused) throws InvalidProtocolBufferException {
        this.typeTable = ProtoTypeTable.DEFAULT;
        this.qualifiedNames = ProtoBuf$QualifiedNameTable.p;
        this.versionRequirementTable = ProtoVersionRequirementTable.DEFAULT;
        this.classes = Collections.emptyList();
        // Unknown fields pass through this buffer via parseUnknownField and become unknownFields
        // at the end.
        ByteString3.Output output = ByteString3.newOutput();
        CodedOutputStream2 codedOutput = CodedOutputStream2.newInstance(output, 1);
        boolean done = false;
        // Bit 8 records that classes was replaced by a fresh ArrayList this parse owns; it is kept
        // apart from bitField0, which holds only presence bits.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.o();
                    // A value of 0 ends the loop.
                    if (tag != 0) {
                        ProtoVersionRequirementTable.Builder versionBuilder = null;
                        ProtoBuf$QualifiedNameTable.b namesBuilder = null;
                        ProtoTypeTable.Builder typeBuilder = null;
                        // 10, 18, 26 and 34 are protobuf keys for length-delimited fields 1 to 4,
                        // computed as field << 3 | 2; e.g. 3 << 3 | 2 = 26.
                        if (tag == 10) {
                            // If field 1 was already seen, the earlier table is kept in a builder
                            // and the newly read one merged on top, so two occurrences combine
                            // instead of the second replacing the first.
                            if ((this.bitField0 & 1) == 1) {
                                typeBuilder = new ProtoTypeTable.Builder();
                                typeBuilder.mergeFrom(this.typeTable);
                            }
                            this.typeTable = input.h(ProtoTypeTable.PARSER, registry);
                            if (typeBuilder != null) {
                                typeBuilder.mergeFrom(this.typeTable);
                                this.typeTable = typeBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 18) {
                            if ((this.bitField0 & 2) == 2) {
                                namesBuilder = new ProtoBuf$QualifiedNameTable.b();
                                namesBuilder.n(this.qualifiedNames);
                            }
                            this.qualifiedNames = input.h(ProtoBuf$QualifiedNameTable.q, registry);
                            if (namesBuilder != null) {
                                namesBuilder.n(this.qualifiedNames);
                                this.qualifiedNames = namesBuilder.m();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 26) {
                            if ((this.bitField0 & 4) == 4) {
                                versionBuilder = new ProtoVersionRequirementTable.Builder();
                                versionBuilder.mergeFrom(this.versionRequirementTable);
                            }
                            this.versionRequirementTable = input.h(ProtoVersionRequirementTable.PARSER, registry);
                            if (versionBuilder != null) {
                                versionBuilder.mergeFrom(this.versionRequirementTable);
                                this.versionRequirementTable = versionBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                        } else if (tag == 34) {
                            // The first field-4 entry swaps the shared empty list for a new
                            // ArrayList; later entries add to it.
                            if ((mutableBits & 8) != 8) {
                                this.classes = new ArrayList<>();
                                mutableBits |= 8;
                            }
                            this.classes.add(input.h(ProtoBuf$Class.r, registry));
                        } else if (!parseUnknownField(input, codedOutput, registry, tag)) {
                            // Any other key goes to parseUnknownField with codedOutput; a false
                            // result lands here and stops the loop.
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly built message in p, which Builder.readFrom
                    // reads back and merges.
                    e.p = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are wrapped in InvalidProtocolBufferException with the same
                    // message and the same partial message attached.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2.getMessage());
                    exception.p = this;
                    throw exception;
                }
            } catch (Throwable th) {
                // Cleanup on failure mirrors the success path below, so the message is frozen
                // before the exception leaves.
                if ((mutableBits & 8) == 8) {
                    this.classes = Collections.unmodifiableList(this.classes);
                }
                try {
                    codedOutput.flush();
                } catch (IOException unused2) {
                } finally {
                    // Set in finally so unknownFields is assigned even if flush fails.
                    this.unknownFields = output.toByteString();
                }
                this.extensions.makeImmutable();
                throw th;
            }
        }
        if ((mutableBits & 8) == 8) {
            this.classes = Collections.unmodifiableList(this.classes);
        }
        try {
            codedOutput.flush();
        } catch (IOException unused3) {
        } finally {
            this.unknownFields = output.toByteString();
        }
        this.extensions.makeImmutable();
    }

    /**
     * Used by buildPartial, which sets the remaining fields itself; the second argument is only a
     * null placeholder.
     */
    public ProtoPackage(GeneratedMessageLite2.ExtendableBuilder builder, EmptyStub unused) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Only for the shared default instance, whose other fields the static block fills.
     */
    public ProtoPackage() {
        this.unknownFields = ByteString3.EMPTY;
    }

    public static final class Builder extends GeneratedMessageLite2.ExtendableBuilder implements ExtendableMessageOrBuilder {
        /**
         * Bits 1, 2 and 4 mark fields 1 to 3 as set; bit 8 means classes is a mutable list owned
         * by this builder.
         */
        public int bitField0;
        public ProtoTypeTable typeTable = ProtoTypeTable.DEFAULT;
        public ProtoBuf$QualifiedNameTable qualifiedNames = ProtoBuf$QualifiedNameTable.p;
        public ProtoVersionRequirementTable versionRequirementTable = ProtoVersionRequirementTable.DEFAULT;
        public List<ProtoBuf$Class> classes = Collections.emptyList();

        @Override
        public Object clone() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public MessageBuilder build() {
            ProtoPackage result = buildPartial();
            // A failed isInitialized check throws UninitializedMessageException and the partial
            // result is dropped.
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        @Override
        public GeneratedMessageLite2.Builder copy() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Copies the fields into a new message and the presence bits into the result; e.g. from =
         * 13 (bits 1, 4, 8) gives to = 5. Bit 8 is cleared after wrapping the list as
         * unmodifiable, so message and builder share a read-only list and the next addAll in
         * mergeFrom copies it first.
         */
        public ProtoPackage buildPartial() {
            ProtoPackage result = new ProtoPackage(this, null);
            int from = this.bitField0;
            int to = 1;
            if ((from & 1) != 1) {
                to = 0;
            }
            result.typeTable = this.typeTable;
            if ((from & 2) == 2) {
                to |= 2;
            }
            result.qualifiedNames = this.qualifiedNames;
            if ((from & 4) == 4) {
                to |= 4;
            }
            result.versionRequirementTable = this.versionRequirementTable;
            if ((from & 8) == 8) {
                this.classes = Collections.unmodifiableList(this.classes);
                this.bitField0 &= ~8;
            }
            result.classes = this.classes;
            result.bitField0 = to;
            return result;
        }

        public Builder mergeFrom(ProtoPackage other) {
            // Merging the shared default changes nothing, so it returns at once.
            if (other == ProtoPackage.protoPackage) {
                return this;
            }
            if ((other.bitField0 & 1) == 1) {
                ProtoTypeTable otherTypeTable = other.typeTable;
                // When both sides have field 1 and this side is not the default table, the two are
                // merged with this side first; otherwise the other side's table is taken as is.
                if ((this.bitField0 & 1) == 1) {
                    ProtoTypeTable current = this.typeTable;
                    if (current != ProtoTypeTable.DEFAULT) {
                        ProtoTypeTable.Builder merged = new ProtoTypeTable.Builder();
                        merged.mergeFrom(current);
                        merged.mergeFrom(otherTypeTable);
                        otherTypeTable = merged.buildPartial();
                    }
                }
                this.typeTable = otherTypeTable;
                this.bitField0 |= 1;
            }
            // Field 2 has the same shape, with p as the default it compares against.
            if ((other.bitField0 & 2) == 2) {
                ProtoBuf$QualifiedNameTable otherNames = other.qualifiedNames;
                if ((this.bitField0 & 2) == 2) {
                    ProtoBuf$QualifiedNameTable current = this.qualifiedNames;
                    if (current != ProtoBuf$QualifiedNameTable.p) {
                        ProtoBuf$QualifiedNameTable.b merged = new ProtoBuf$QualifiedNameTable.b();
                        merged.n(current);
                        merged.n(otherNames);
                        otherNames = merged.m();
                    }
                }
                this.qualifiedNames = otherNames;
                this.bitField0 |= 2;
            }
            if ((other.bitField0 & 4) == 4) {
                ProtoVersionRequirementTable otherVersions = other.versionRequirementTable;
                if ((this.bitField0 & 4) == 4) {
                    ProtoVersionRequirementTable current = this.versionRequirementTable;
                    if (current != ProtoVersionRequirementTable.DEFAULT) {
                        ProtoVersionRequirementTable.Builder merged = new ProtoVersionRequirementTable.Builder();
                        merged.mergeFrom(current);
                        merged.mergeFrom(otherVersions);
                        otherVersions = merged.buildPartial();
                    }
                }
                this.versionRequirementTable = otherVersions;
                this.bitField0 |= 4;
            }
            if (!other.classes.isEmpty()) {
                // An empty list here takes the other list by reference and clears bit 8, so a
                // later merge copies it before adding; e.g. [A] merged with [B, C] instead copies
                // to a new list and gives [A, B, C] with bit 8 set.
                if (this.classes.isEmpty()) {
                    this.classes = other.classes;
                    this.bitField0 &= ~8;
                } else {
                    if ((this.bitField0 & 8) != 8) {
                        this.classes = new ArrayList<>(this.classes);
                        this.bitField0 |= 8;
                    }
                    this.classes.addAll(other.classes);
                }
            }
            mergeExtensionFields(other);
            // Unknown bytes are concatenated, this builder's first.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
            return this;
        }

        /**
         * Parses a whole message and merges it. If parsing throws InvalidProtocolBufferException,
         * the partial message it carries is merged before rethrowing, so fields read before the
         * error remain in this builder.
         */
        public Builder readFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            ProtoPackage partial = null;
            ProtoPackage parsed;
            try {
                try {
                    parsed = ProtoPackage.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (ProtoPackage) e.p;
                    throw e;
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        /**
         * mergeFromInput and mergeFromStream both delegate to readFrom and return this builder.
         */
        @Override
        public MessageBuilder.Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            readFrom(input, registry);
            return this;
        }

        @Override
        public AbstractMessage2.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            readFrom(input, registry);
            return this;
        }

        @Override
        public GeneratedMessageLite2.Builder mergeFromMessage(GeneratedMessageLite2 message) {
            mergeFrom((ProtoPackage) message);
            return this;
        }
    }
}
