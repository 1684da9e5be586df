/*
 * Handles messages whose only content is extensions plus unknown fields, read and written in the
 * MessageSet layout. In that layout each item is a group opened by tag 11 and closed by tag 12
 * (field 1, start and end group), holding a type id and the message bytes. unknownFieldSchema
 * manages unknown fields and extensionSchema manages extensions; hasExtensions, fixed at
 * construction, decides whether extensions count in equality, hashing, merging and size. Two
 * parsers exist, one over a byte array with ParseState and one over a CodedReader. mergeFromReader
 * hands extensions, then unknown fields, to a Writer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefw;

import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema<T> implements WireSchema<T> {
    public final SchemaBase<?, ?> unknownFieldSchema;
    /**
     * Computed once from extensionSchema.j(messageInfo) and never updated afterwards.
     */
    public final boolean hasExtensions;
    public final FieldSchema<?> extensionSchema;
    public final MessageLite messageInfo;

    @Override
    public final T newInstance() {
        return (T) this.messageInfo.j().b();
    }

    public MessageSetSchema(SchemaBase<?, ?> unknownFieldSchema, FieldSchema<?> extensionSchema, MessageLite messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.j(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final boolean isInitialized(T message) {
        // Initialization is decided by the extensions alone; unknown fields play no part.
        return this.extensionSchema.getExtensions(message).a();
    }

    @Override
    public final boolean isEqual(T message, T other) {
        // Unknown fields are compared first. Extensions are compared only when hasExtensions is
        // set, so otherwise two messages differing only in extensions count as equal.
        if (!this.unknownFieldSchema.j(message).equals(this.unknownFieldSchema.j(other))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(message).equals(this.extensionSchema.getExtensions(other));
        }
        return true;
    }

    @Override
    public final int computeHashCode(T message) {
        int hashCode = this.unknownFieldSchema.j(message).hashCode();
        if (this.hasExtensions) {
            // Combines unknown-field hash h and extension hash e as h * 53 + e; h 3 and e 4 give
            // 163.
            return (hashCode * 53) + this.extensionSchema.getExtensions(message).hashCode();
        }
        return hashCode;
    }

    @Override
    public final void mergeFrom(T first, T second) {
        // The result of s over both messages' unknown fields is written back into first through q.
        // Extensions are merged only when hasExtensions is set.
        SchemaBase<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        Class<?> cls = ProtoUtil.a;
        ((SchemaBase) unknownFieldSchema).q(first, ((SchemaBase) unknownFieldSchema).s(unknownFieldSchema.j(first), unknownFieldSchema.j(second)));
        if (this.hasExtensions) {
            ProtoUtil.f(this.extensionSchema, first, second);
        }
    }

    @Override
    public final void makeImmutable(T message) {
        this.unknownFieldSchema.g(message);
        // Unknown fields go through g and extensions through clearExtensions, in that order.
        this.extensionSchema.clearExtensions(message);
    }

    @Override
    public final void mergeFrom(T message, byte[] data, int position, int limit, ParseState state) throws InvalidProtocolBufferException {
        GeneratedMessageBase generatedMessage = (GeneratedMessageBase) message;
        UnknownFieldSet unknownFields = generatedMessage.zzhxv;
        // A message still holding the static UnknownFieldSet.a instance gets a new set from d()
        // before parsing, so parsed fields never go into that shared instance.
        if (unknownFields == UnknownFieldSet.a) {
            unknownFields = UnknownFieldSet.d();
            generatedMessage.zzhxv = unknownFields;
        }
        GeneratedMessageBase.Extendable builder = (GeneratedMessageBase.Extendable) message;
        builder.x();
        GeneratedMessageBase.Extension extension = null;
        // Each pass reads one tag with x0 into state.tag.
        while (position < limit) {
            position = ByteDecoders.x0(data, position, state);
            int tag = state.tag;
            // Tag 11 opens a MessageSet item group.
            if (tag == 11) {
                // MessageSet item group: type id (field 2) and message bytes (field 3)
                int typeId = 0;
                ByteData rawBytes = null;
                while (position < limit) {
                    position = ByteDecoders.x0(data, position, state);
                    tag = state.tag;
                    // Splits the tag into field number and wire type; tag 26 gives field 3 with
                    // wire type 2, and tag 16 gives field 2 with wire type 0.
                    int number = tag >>> 3;
                    int wireType = tag & 7;
                    if (number != 2) {
                        if (number == 3) {
                            if (extension != null) {
                                MessageSchemaCache cache = MessageSchemaCache.INSTANCE;
                                throw new NoSuchMethodError();
                            }
                            if (wireType == 2) {
                                position = ByteDecoders.W2(data, position, state);
                                rawBytes = (ByteData) state.value;
                                continue;
                            }
                        }
                    } else if (wireType == 0) {
                        // Field 2 as a varint is the type id, which is also used to look up the
                        // matching extension.
                        position = ByteDecoders.x0(data, position, state);
                        typeId = state.tag;
                        extension = (GeneratedMessageBase.Extension) this.extensionSchema.c(state.reader, this.messageInfo, typeId);
                        continue;
                    }
                    // Tag 12 closes the item. Any other tag, including field 2 or 3 with an
                    // unexpected wire type, is skipped through n0.
                    if (tag == 12) {
                        break;
                    }
                    position = ByteDecoders.n0(tag, data, position, limit, state);
                }
                if (rawBytes != null) {
                    // Bytes are stored as an unknown field with tag (typeId << 3) | 2, so type id
                    // 5 gives 42. If no type id was read, typeId stays 0 and the tag is 2. Only
                    // the last field 3 seen in the item is kept.
                    unknownFields.e((typeId << 3) | 2, rawBytes);
                }
            } else if ((tag & 7) == 2) {
                // Outside items, only length-delimited fields are looked up as extensions by field
                // number. Those with no match go to p0 along with unknownFields, and every other
                // wire type is skipped by n0.
                extension = (GeneratedMessageBase.Extension) this.extensionSchema.c(state.reader, this.messageInfo, tag >>> 3);
                if (extension != null) {
                    MessageSchemaCache cache = MessageSchemaCache.INSTANCE;
                    throw new NoSuchMethodError();
                }
                position = ByteDecoders.p0(tag, data, position, limit, unknownFields, state);
            } else {
                position = ByteDecoders.n0(tag, data, position, limit, state);
            }
        }
        // Parsing must stop exactly at limit; anything else throws.
        if (position != limit) {
            throw InvalidProtocolBufferException.g();
        }
    }

    @Override
    public final void mergeFromReader(T message, Writer writer) throws CodedOutput.MessageSetException {
        // Each extension key must have r() equal to MESSAGE and both u() and s() false, or an
        // IllegalStateException is thrown. Lazy entries are resolved through LazyValue.a() before
        // being passed to f with the descriptor's zzw().
        Iterator iterator = this.extensionSchema.getExtensions(message).b();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            FieldDescriptor descriptor = (FieldDescriptor) entry.getKey();
            if (descriptor.r() != zzefw.MESSAGE || descriptor.u() || descriptor.s()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            ((CodedWriter) writer).f(descriptor.zzw(), entry instanceof LazyFieldEntry ? ((LazyValue) ((LazyFieldEntry) entry).entry.getValue()).a() : entry.getValue());
        }
        // Unknown fields are passed to the writer only after every extension.
        SchemaBase<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        ((SchemaBase) unknownFieldSchema).p(unknownFieldSchema.j(message), writer);
    }

    @Override
    public final void writeTo(T message, CodedReader reader, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        SchemaBase<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        FieldSchema<?> extensionSchema = this.extensionSchema;
        // The holder is written back through r in the finally block, so fields read so far are
        // kept even after an early return or an exception.
        Object holder = unknownFieldSchema.k(message);
        FieldSet<?> extensions = extensionSchema.h(message);
        try {
            boolean more;
            do {
                // u() returning Integer.MAX_VALUE means input is exhausted; otherwise reader.b
                // holds the tag just read.
                if (reader.u() == Integer.MAX_VALUE) {
                    return;
                }
                int tag = reader.b;
                // Tag 16 carries the type id and tag 26 the payload. If the extension is already
                // known when the payload arrives, it is parsed at once through e. Otherwise the
                // bytes are held until the group ends, which copes with a payload that comes
                // before its type id.
                if (tag == 11) {
                    // MessageSet item group: type id (tag 16) and message bytes (tag 26)
                    int number = 0;
                    Object extension = null;
                    ByteData byteString = null;
                    while (reader.u() != Integer.MAX_VALUE) {
                        int value = reader.b;
                        if (value == 16) {
                            number = reader.o();
                            extension = extensionSchema.c(extensionRegistry, messageInfo, number);
                            continue;
                        }
                        if (value == 26) {
                            if (extension != null) {
                                extensionSchema.e(reader, extension, extensionRegistry, extensions);
                                continue;
                            }
                            byteString = reader.n();
                            continue;
                        }
                        // Any other tag is skipped by v(); a false result leaves the group loop.
                        if (!reader.v()) {
                            break;
                        }
                    }
                    // An item must be closed by tag 12, or e() provides the exception that is
                    // thrown.
                    if (reader.b != 12) {
                        throw InvalidProtocolBufferException.e();
                    }
                    // Held bytes go to d() when an extension was found. Otherwise they are stored
                    // under the type id as an unknown field.
                    if (byteString != null) {
                        if (extension != null) {
                            extensionSchema.d(byteString, extension, extensionRegistry, extensions);
                        } else {
                            ((SchemaBase) unknownFieldSchema).b(holder, number, byteString);
                        }
                    }
                } else {
                    // Fields that are not length-delimited are skipped, and reading stops once v()
                    // returns false.
                    if ((tag & 7) != 2) {
                        more = reader.v();
                        continue;
                    }
                    Object extension = extensionSchema.c(extensionRegistry, messageInfo, tag >>> 3);
                    // Unmatched length-delimited fields go to f, and its result decides whether
                    // reading continues.
                    if (extension == null) {
                        more = ((SchemaBase) unknownFieldSchema).f(holder, reader);
                        continue;
                    }
                    extensionSchema.e(reader, extension, extensionRegistry, extensions);
                }
                more = true;
            } while (more);
        } finally {
            ((SchemaBase) unknownFieldSchema).r(message, holder);
        }
    }

    @Override
    public final int getSerializedSize(T message) {
        SchemaBase<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        // Starts from the size of the unknown fields. The sizes of every extension entry are added
        // only when hasExtensions is set, covering the d() indexed entries read through h and the
        // entries returned by e().
        int m = ((SchemaBase) unknownFieldSchema).m(unknownFieldSchema.j(message)) + 0;
        if (this.hasExtensions) {
            FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
            int i = 0;
            for (int i2 = 0; i2 < extensions.b.d(); i2++) {
                i += FieldSet.m(extensions.b.h(i2));
            }
            for (Map.Entry<?, Object> entry : extensions.b.e()) {
                i += FieldSet.m(entry);
            }
            m += i;
        }
        return m;
    }
}
