/*
 * Static helpers for protobuf-style message code: a shared UTF-8 charset and empty byte array,
 * merging of two messages of the same type, and the boolean and long hash formulas that Java's
 * Boolean and Long use.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtobufUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        byte[] emptyBytes = EMPTY_BYTES;
        g39.d(emptyBytes, 0, emptyBytes.length, false);
    }

    public static Object mergeMessage(Object destination, Object source) {
        m29 builder = ((l59) destination).g();
        l59 message = (l59) source;
        Objects.requireNonNull(builder);
        b49.a messageBuilder = (b49.a) builder;
        // Both arguments must be of the builder's message type; otherwise IllegalArgumentException
        // is thrown before anything is merged.
        if (!messageBuilder.p.getClass().isInstance(message)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        messageBuilder.o((b49) (j29) message);
        return messageBuilder.b();
    }

    public static int hashBoolean(boolean z) {
        // Same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return z ? 1231 : 1237;
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low ones, as Long.hashCode does. For example, 1L shifted
        // left by 32 becomes 2^32 XOR 1, which truncates to 1.
        return (int) (j ^ (j >>> 32));
    }
}
