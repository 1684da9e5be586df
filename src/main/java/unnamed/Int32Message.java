/*
 * Protocol-buffer lite message holding a single int32 in field 1, where zero means unset. The
 * library drives it through dynamicMethod: each ordinal returns the default instance, merges,
 * parses, creates an instance or builder, or hands out the shared parser. writeTo and
 * getSerializedSize both skip the field when value_ is 0, so a default message serializes to zero
 * bytes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Int32Message extends
        GeneratedMessageLite<Int32Message, Int32Message.Builder> implements
        MessageOrBuilder {
    /**
     * Built lazily; volatile makes the double-checked read in ordinal 7 see a fully built parser.
     */
    public static volatile Parser<Int32Message> PARSER;
    public static final Int32Message DEFAULT_INSTANCE = new Int32Message();
    public int value_;

    static {
        // The shared default instance is frozen once at class load, and builders start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    // dispatches on the ordinal of the requested operation
    @java.lang.Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                // merge the value of another message
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Int32Message other = (Int32Message) arg1;
                // Zero counts as absent, so the visitor can tell which side set a value; for
                // example, this 0 and other 7 merge to 7.
                value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                return this;
            }
            case 2: {
                // parse from an input stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; if field 1
                            // repeats, the last value wins.
                            if (tag == 8) {
                                value_ = input.readInt32();
                                continue;
                            }
                            // Unknown fields are skipped, and a false return from skipField ends
                            // the loop just as tag 0 does at end of input.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain IO errors are rewrapped so callers always find an
                        // InvalidProtocolBufferException inside the RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Int32Message();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The second null test under the class lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (Int32Message.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Ordinals 2 and 6 fall through to here; parsing fills this instance but still returns the
        // default instance.
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; after the first call the cached size is returned.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (value_ != 0) {
            // Example: value_ 5 costs one tag byte plus one varint byte, giving 2.
            size += CodedOutputStream.computeInt32Size(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (value_ != 0) {
            output.writeInt32(1, value_);
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Int32Message, Builder> implements
            MessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
