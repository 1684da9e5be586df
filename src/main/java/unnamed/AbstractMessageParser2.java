/*
 * Parses protocol-buffer style messages from an InputStream, either as a whole stream or as one
 * varint length-prefixed record, and rejects any result that is not initialized.
 * parseDelimitedFrom decodes the length prefix, limits the stream to that many bytes and hands it
 * to parseFrom. parseFrom wraps the stream in a CodedInputStream, leaves field decoding to
 * parsePartialFrom, requires a clean end and then calls checkInitialized. Every failure, checked
 * or not, leaves through sneakyThrow, so no method declares a checked exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageParser2<MessageType extends MessageBuilder> implements Parser<MessageType> {
    static {
        // Loads the empty extension registry together with the parser.
        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
    }

    /**
     * Null or initialized messages pass through unchanged; otherwise the thrown
     * InvalidProtocolBufferException carries the message as unfinishedMessage, so a caller can
     * still reach the partial data.
     */
    public final MessageType checkInitialized(MessageType messagetype) {
        try {
            if (messagetype == null || messagetype.isInitialized()) {
                return messagetype;
            }
            UninitializedMessageException uninitializedMessageException = messagetype instanceof AbstractMessageBase ? new UninitializedMessageException() : new UninitializedMessageException();
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(uninitializedMessageException.getMessage());
            invalidProtocolBufferException.unfinishedMessage = messagetype;
            throw invalidProtocolBufferException;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Object parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        try {
            MessageBuilder message;
            int size;
            try {
                // The first byte is read on its own so that end of stream before any byte (-1)
                // means "no message" rather than an error.
                size = inputStream.read();
                // Reads the remaining bytes of the varint length prefix.
                if (size != -1 && (size & 128) != 0) {
                    // Seven payload bits are taken from each byte, low group first; for example
                    // bytes 0xAC 0x02 give 0x2C | (2 << 7) = 44 + 256 = 300.
                    size &= 127;
                    int shift = 7;
                    varint:
                    while (true) {
                        // Shift reaches 35 after five bytes; further bytes are consumed up to the
                        // ten-byte limit of a 64-bit varint, and a varint still going after that
                        // is malformed.
                        if (shift >= 32) {
                            // Bytes beyond 32 bits are read and discarded.
                            for (; shift < 64; shift += 7) {
                                int next = inputStream.read();
                                if (next == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((next & 128) == 0) {
                                    break varint;
                                }
                            }
                            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                        }
                        int next = inputStream.read();
                        if (next == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        size |= (next & 127) << shift;
                        if ((next & 128) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // Only an empty stream leaves size at -1, so the result is null, which
            // checkInitialized lets through.
            if (size == -1) {
                message = null;
            } else {
                // Capping reads at size bytes keeps the parser inside this record and leaves the
                // following bytes in the stream for the next call.
                message = parseFrom(new AbstractMessageBase.Builder.LimitedInputStream(inputStream, size), extensionRegistry);
            }
            checkInitialized((MessageType) message);
            return message;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public MessageType parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        try {
            CodedInputStream codedInputStream = new CodedInputStream(inputStream);
            MessageType message = (MessageType) parsePartialFrom(codedInputStream, extensionRegistry);
            try {
                // A last tag of 0 means parsing stopped at the end of input; a parse that stopped
                // on any other tag is rejected here.
                codedInputStream.checkLastTagWas(0);
                return checkInitialized(message);
            } catch (InvalidProtocolBufferException e2) {
                // The partially parsed message is attached so the caller gets it together with the
                // failure.
                e2.unfinishedMessage = message;
                throw e2;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as-is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
