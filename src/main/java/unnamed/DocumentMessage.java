/*
 * Protobuf-lite message holding a document name, a string-to-Value field map and two optional
 * timestamps. Sizing and writing use getSerializedSize and writeTo, which check the same
 * conditions in the same field order. Parsing, merging and parser creation run through
 * dynamicMethod, which picks a branch by the operation's ordinal. The field map is copy-on-write:
 * the builder and the parser both replace a map not marked mutable with a mutable copy before
 * adding to it. DEFAULT_INSTANCE is built and made immutable in the static block, and then serves
 * as the builder's prototype and the parser's source.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firestore.v1.Value;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class DocumentMessage extends GeneratedMessageLite<DocumentMessage, DocumentMessage.Builder> implements ProtoMessageOrBuilder {
    public static final DocumentMessage DEFAULT_INSTANCE;
    public static volatile ProtoParser<DocumentMessage> PARSER;
    public int bitField0;
    public ProtoTimestamp createTime;
    public FrozenLinkedHashMap<String, Value> fields;
    public String name;
    public ProtoTimestamp updateTime;

    /**
     * Read-only view of the current map; calling put on it throws UnsupportedOperationException.
     */
    public Map<String, Value> getFieldsMap() {
        return Collections.unmodifiableMap(fields);
    }

    /**
     * Starts from the shared EMPTY map and an empty name, and getSerializedSize and writeTo both
     * leave an empty name out.
     */
    public DocumentMessage() {
        FrozenLinkedHashMap<String, Value> fields = FrozenLinkedHashMap.EMPTY;
        this.fields = fields;
        this.name = "";
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DocumentMessage, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(DocumentMessage.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs first so the builder's instance is detached from DEFAULT_INSTANCE
         * before it changes. A frozen map is then swapped for a mutable copy, so a map shared with
         * another message is never written in place. Only the key is null-checked here.
         */
        public Builder putFields(@NonNull String key, @NonNull Value value) {
            Objects.requireNonNull(key);
            copyOnWrite();
            DocumentMessage instance = this.instance;
            FrozenLinkedHashMap<String, Value> mutableCopy = instance.fields;

            if (!mutableCopy.mutable) {
                instance.fields = mutableCopy.mutableCopy();
            }
            instance.fields.put(key, value);

            return this;
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the total is stored in
        // memoizedSerializedSize and later calls return it unchanged.
        int size = this.memoizedSerializedSize;

        if (size != -1) {
            return size;
        }

        int i = 0;

        if (!name.isEmpty()) {
            i += ProtoWriter.computeStringSize(1, name);
        }
        // Each map pair counts as a separate field-2 entry, as writeTo writes it.
        for (Map.Entry<String, Value> entry : fields.entrySet()) {
            i += FieldsDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        ProtoTimestamp createTime = this.createTime;
        if (createTime != null) {
            i += ProtoWriter.computeMessageSize(3, createTime);
        }
        if (this.updateTime != null) {
            i += ProtoWriter.computeMessageSize(4, getUpdateTime());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(@NonNull ProtoWriter output) throws IOException {
        // Fields go out in number order from 1 to 4, and an empty name and null timestamps are
        // left out, as in getSerializedSize, so the cached size matches the bytes written.
        if (!name.isEmpty()) {
            output.writeString(1, name);
        }
        for (Map.Entry<String, Value> entry : fields.entrySet()) {
            FieldsDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
        ProtoTimestamp createTime = this.createTime;
        if (createTime != null) {
            output.writeMessage(3, createTime);
        }
        if (this.updateTime != null) {
            output.writeMessage(4, getUpdateTime());
        }
    }

    /**
     * Never returns null: an unset update time reads as ProtoTimestamp.DEFAULT_INSTANCE, so this
     * getter cannot tell an unset time from a default one.
     */
    public ProtoTimestamp getUpdateTime() {
        ProtoTimestamp updateTime = this.updateTime;
        if (updateTime == null) {
            ProtoTimestamp defaultInstance = ProtoTimestamp.DEFAULT_INSTANCE;
            updateTime = ProtoTimestamp.DEFAULT_INSTANCE;
        }
        return updateTime;
    }

    // Dispatches on the ordinal of the requested operation
    @Override
    public final Object dynamicMethod(@NonNull MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 4: {
                return new DocumentMessage();
            }
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 3: {
                // Freezes the map, so any later put through a builder or the parser has to copy it
                // first.
                this.fields.mutable = false;
                return null;
            }
            case 5: {
                return new Builder();
            }
            case 1: {
                // The visitor combines each field with the other message's field, and the presence
                // bits are OR-ed in only when the visitor is the merge-from one.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DocumentMessage other = (DocumentMessage) arg1;
                name = visitor.visitString(!name.isEmpty(), name, !other.name.isEmpty(), other.name);
                this.fields = visitor.visitMap(this.fields, other.fields);
                this.createTime = (ProtoTimestamp) visitor.visitMessage(this.createTime, other.createTime);
                this.updateTime = (ProtoTimestamp) visitor.visitMessage(this.updateTime, other.updateTime);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case 2: {
                // Reads tags until it gets 0 (end of input) or a tag that skipField declines. A
                // tag is the field number times 8 plus wire type 2 (length-delimited): 10 is field
                // 1, 18 is field 2, 26 is field 3 and 34 is field 4. Skippable unknown tags are
                // passed over.
                ProtoReader input = (ProtoReader) arg0;
                ProtoExtensionRegistry extensionRegistry = (ProtoExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.name = input.readString();
                        } else if (tag == 18) {
                            // A frozen map is copied before the parsed entry is added, and
                            // repeated field-2 entries keep adding to the same map.
                            FrozenLinkedHashMap<String, Value> fields = this.fields;
                            if (!fields.mutable) {
                                this.fields = fields.mutableCopy();
                            }
                            FieldsDefaultEntryHolder.defaultEntry.parseInto(this.fields, input, extensionRegistry);
                        } else if (tag == 26) {
                            GeneratedMessageLite createTime = this.createTime;
                            GeneratedMessageLite.Builder builder = null;
                            // A second createTime occurrence is merged into the earlier value
                            // through its builder; the first one is stored as read.
                            if (createTime != null) {
                                builder = (ProtoTimestamp.Builder) createTime.toBuilder();
                            }
                            ProtoTimestamp parsed = (ProtoTimestamp) input.readMessage(ProtoTimestamp.parser(), extensionRegistry);
                            this.createTime = parsed;
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                this.createTime = (ProtoTimestamp) builder.buildPartial();
                            }
                        } else if (tag == 34) {
                            GeneratedMessageLite updateTime = this.updateTime;
                            GeneratedMessageLite.Builder builder2 = null;
                            // Same merge rule as createTime: a repeated updateTime merges into the
                            // value already held.
                            if (updateTime != null) {
                                builder2 = (ProtoTimestamp.Builder) updateTime.toBuilder();
                            }
                            ProtoTimestamp parsed2 = (ProtoTimestamp) input.readMessage(ProtoTimestamp.parser(), extensionRegistry);
                            this.updateTime = parsed2;
                            if (builder2 != null) {
                                builder2.mergeFrom(parsed2);
                                this.updateTime = (ProtoTimestamp) builder2.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtoException e) {
                        // Both failures surface as RuntimeException, and an IOException is first
                        // wrapped in InvalidProtoException with its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtoException(e2.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Double-checked lazy creation: PARSER is volatile and the second check runs under
                // the class lock, so at most one parser is created.
                if (PARSER == null) {
                    synchronized (DocumentMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                // Any ordinal without its own branch throws.
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class FieldsDefaultEntryHolder {
        /**
         * Prototype entry used to size, write and parse each field-2 pair: a string key defaulting
         * to "" and a message value defaulting to Value.s.
         */
        public static final ProtoMapEntry<String, Value> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            WireFormat.FieldType fieldType2 = WireFormat.FieldType.MESSAGE;
            Value defaultValue = Value.s;
            defaultEntry = new ProtoMapEntry<>(fieldType, "", fieldType2, defaultValue);
        }
    }

    static {
        // Built in the static initializer, so DEFAULT_INSTANCE exists before any Builder
        // constructor or parser() call reads it.
        DEFAULT_INSTANCE = new DocumentMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoParser<DocumentMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
