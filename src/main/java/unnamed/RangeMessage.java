/*
 * A protocol buffer lite message with two integer varint fields: the start index as field 1 and
 * the end index as field 2. dynamicMethod answers the runtime's requests by kind, which cover
 * merging through a visitor, parsing from a coded input stream, creating instances and builders,
 * and lazily building the shared parser. writeTo and getSerializedSize emit and size only the
 * fields that are non-zero.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class RangeMessage extends GeneratedMessageLite<RangeMessage, RangeMessage.Builder> implements jvb {
    /**
     * This shared default is returned for the default-instance request and also after parsing and
     * for the kind that does nothing.
     */
    public static final RangeMessage defaultInstance = new RangeMessage();
    /**
     * The field is volatile so that the double-checked creation below publishes a fully built
     * parser to other threads.
     */
    public static volatile Parser<RangeMessage> parser;
    public int endIndex_;
    public int startIndex_;

    public static final class Builder extends GeneratedMessageLite.Builder<RangeMessage, Builder> implements jvb {
        public Builder() {
            super(RangeMessage.defaultInstance);
        }
    }

    // Cases follow the ordinals of MethodToInvoke
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                RangeMessage rangeMessage2 = (RangeMessage) obj2;
                // Each side is reported as set only when it is non-zero, so the visitor can choose
                // which value to keep.
                boolean z2 = this.startIndex_ != 0;
                int i = this.startIndex_;
                if (rangeMessage2.startIndex_ != 0) {
                    z = true;
                }
                this.startIndex_ = visitor.visitInt(z2, i, z, rangeMessage2.startIndex_);
                this.endIndex_ = visitor.visitInt(this.endIndex_ != 0, this.endIndex_, rangeMessage2.endIndex_ != 0, rangeMessage2.endIndex_);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                // Reads fields until the input stops. Tag 8 is field 1 and tag 16 is field 2, both
                // varints. Any other tag is skipped, and a tag of 0 or a skip that reports the end
                // ends the loop.
                while (!z) {
                    try {
                        int p = input.readTag();
                        if (p != 0) {
                            if (p == 8) {
                                this.startIndex_ = input.l();
                                continue;
                            }
                            if (p == 16) {
                                this.endIndex_ = input.l();
                                continue;
                            }
                            if (input.skipField(p)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new RangeMessage();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked locking creates the parser at most once, even when several
                // threads ask for it at the same time.
                if (parser == null) {
                    synchronized (RangeMessage.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // The default instance is frozen once at class load, so callers sharing it cannot change
        // it.
        defaultInstance.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.startIndex_ != 0) {
            output.B(1, this.startIndex_);
        }
        if (this.endIndex_ != 0) {
            output.B(2, this.endIndex_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Once a size is stored, later calls reuse it, so
        // the fields must not change after the first call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.startIndex_ != 0) {
            i = CodedOutputStream.g(1, this.startIndex_) + 0;
        }
        if (this.endIndex_ != 0) {
            i += CodedOutputStream.g(2, this.endIndex_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }
}
