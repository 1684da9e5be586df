/*
 * A protocol buffer lite message with three fields: a name string (field 1), a repeated list of
 * Firestore Write messages (field 2) and a byte-string token (field 3). Serialization skips the
 * name and token when they are empty, writes every Write in order, and caches the computed size.
 * dynamicMethod dispatches the generated-message operations by ordinal: returning the default
 * instance, a visitor-based merge, parsing from a reader, freezing the writes list, creating new
 * instances and builders, and returning a lazily created parser. The shared defaultInstance is
 * made immutable when the class loads.
 */
package unnamed;

import com.google.firestore.v1.Write;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class WriteBatchMessage extends GeneratedMessageLite<WriteBatchMessage, WriteBatchMessage.Builder> implements MessageOrBuilder {
    public static final WriteBatchMessage defaultInstance;
    public static volatile Parser<WriteBatchMessage> parser;
    public int bitField0;
    public String name = "";
    /**
     * The list starts as the shared empty list; parsing copies it into a mutable list before the
     * first add.
     */
    public ProtoInternal.ProtoList<Write> writes = (ProtoInternal.ProtoList<Write>) (ProtoInternal.ProtoList) ImmutableWrapperList.EMPTY;
    public ConnectionInfo2 token = ConnectionInfo2.DEFAULT_INSTANCE;

    static {
        WriteBatchMessage writeBatchMessage = new WriteBatchMessage();
        defaultInstance = writeBatchMessage;
        // The default instance is frozen at class load because parsers and builders all start from
        // it.
        writeBatchMessage.makeImmutable();
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder
    public int getSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet; after the first call the cached value is
        // returned even if fields have since changed.
        if (i2 != -1) {
            return i2;
        }
        if (this.name.isEmpty()) {
            i = 0;
        } else {
            i = CodedWriter.stringSize(1, this.name) + 0;
        }
        for (int i3 = 0; i3 < this.writes.size(); i3++) {
            i += CodedWriter.messageSize(2, this.writes.get(i3));
        }
        // A token equal to the empty default is not written.
        if (!this.token.isEmpty()) {
            i += CodedWriter.bytesSize(3, this.token);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedWriter codedWriter) throws IOException {
        // The order and skip rules here match getSerializedSize, so the cached size equals the
        // number of bytes written.
        if (!this.name.isEmpty()) {
            codedWriter.writeString(1, this.name);
        }
        for (int i = 0; i < this.writes.size(); i++) {
            codedWriter.writeMessage(2, this.writes.get(i));
        }
        if (!this.token.isEmpty()) {
            codedWriter.writeBytes(3, this.token);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                WriteBatchMessage writeBatchMessage = (WriteBatchMessage) obj2;
                // Each field is visited with flags saying whether this message and the other carry
                // a non-default value, and the visitor decides which value to keep.
                this.name = visitor.visitString(!this.name.isEmpty(), this.name, !writeBatchMessage.name.isEmpty(), writeBatchMessage.name);
                this.writes = visitor.visitList(this.writes, writeBatchMessage.writes);
                ConnectionInfo2 currentToken = this.token;
                ConnectionInfo2 connectionInfo2 = ConnectionInfo2.DEFAULT_INSTANCE;
                // A default token is detected by identity with DEFAULT_INSTANCE, not by comparing
                // contents.
                this.token = visitor.visitByteString(currentToken != connectionInfo2, currentToken, writeBatchMessage.token != connectionInfo2, writeBatchMessage.token);
                // Presence bits are combined only when the visitor is the merge visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= writeBatchMessage.bitField0;
                }
                return this;
            case 2:
                CodedReader codedReader = (CodedReader) obj;
                ExtensionRegistryHolder2 extensionRegistryHolder2 = (ExtensionRegistryHolder2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedReader.readTag();
                        // Tag 0 signals the end of input and ends the loop.
                        if (tag != 0) {
                            // A tag is the field number shifted left 3 bits, ORed with the wire
                            // type. So 10, 18 and 26 are fields 1, 2 and 3 with the
                            // length-delimited wire type 2.
                            if (tag == 10) {
                                this.name = codedReader.readString();
                                continue;
                            }
                            if (tag == 18) {
                                // The list may still be the frozen shared empty list, so it is
                                // copied before the first add.
                                if (!((MutableProtoList) this.writes).mutable) {
                                    this.writes = GeneratedMessageLite.mutableCopy(this.writes);
                                }
                                ProtoInternal.ProtoList<Write> protoList2 = this.writes;
                                Write write = codedReader.readMessage(Write.parser(), extensionRegistryHolder2);
                                ((MutableProtoList) protoList2).add(write);
                                continue;
                            }
                            if (tag == 26) {
                                this.token = codedReader.readBytes();
                                continue;
                            }
                            // Unknown fields are skipped; when skipField returns false, parsing
                            // stops.
                            if (codedReader.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        throw new RuntimeException(ex);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                break;
            // Marks the writes list as no longer mutable, so a later parse copies it again before
            // adding.
            case 3:
                ((MutableProtoList) this.writes).mutable = false;
                return null;
            case 4:
                return new WriteBatchMessage();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile field creates the parser only once, even
                // when threads race.
                if (parser == null) {
                    synchronized (WriteBatchMessage.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 break out of the switch and return the default instance.
        return defaultInstance;
    }

    /**
     * Both builder constructors start from the shared default instance; the accessor-argument
     * constructor ignores its argument.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WriteBatchMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(WriteBatchMessage.defaultInstance);
        }

        public Builder(SyntheticAccessor markerClass) {
            super(WriteBatchMessage.defaultInstance);
        }
    }
}
