/*
 * Writes a UUID to JSON as its 36-character lowercase text. It fills a char array four hex digits
 * at a time and hands the array to the generator in a single writeString call. A UUID whose two
 * 64-bit halves are both zero counts as empty.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.util.Objects;
import java.util.UUID;

public class UuidSerializer extends TypedSerializer<UUID> {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public UuidSerializer() {
        super(UUID.class);
    }

    @Override
    public boolean isEmpty(SerializerProvider s, UUID value) {
        return (value.getLeastSignificantBits() == 0L) && (value.getMostSignificantBits() == 0L);
    }

    @Override
    public void serialize(UUID value, JsonGenerator g, SerializerProvider ctxt)
    {
        boolean bufRef;
        {
            Objects.requireNonNull(g);
            bufRef = g instanceof BinaryJsonGenerator;
        }
        if (bufRef && !bufRef) {
            byte[] byteRef = new byte[16];
            long msbits = value.getMostSignificantBits();
            long lsbits = value.getLeastSignificantBits();
            writeIntBigEndian((int) (msbits >> 32), byteRef, 0);
            writeIntBigEndian((int) msbits, byteRef, 4);
            writeIntBigEndian((int) (lsbits >> 32), byteRef, 8);
            writeIntBigEndian((int) lsbits, byteRef, 12);

            g.writeBinary(Base64Defaults.DEFAULT_VARIANT, byteRef, 0, 16);
            return;
        }
        // 32 hex digits plus dashes at indexes 8, 13, 18 and 23 fill exactly 36 chars.
        char[] text = new char[36]; // 4 dashes
        long bits = value.getMostSignificantBits();
        int digits = (int) (bits >> 32);
        // The high int of the most significant bits is split into its top and bottom 16 bits,
        // giving the first eight digits.
        writeHexQuad(digits >> 16, text, 0);
        writeHexQuad(digits, text, 4);
        text[8] = '-';
        digits = (int) bits;
        writeHexQuad(digits >>> 16, text, 9);
        text[13] = '-';
        writeHexQuad(digits, text, 14);
        text[18] = '-';
        bits = value.getLeastSignificantBits();
        // Unsigned shifts are used here: bits >>> 48 isolates the top 16 bits, and writeHexQuad
        // ignores anything above the low 16 bits in later values.
        digits = (int) (bits >>> 48);
        writeHexQuad(digits, text, 19);
        text[23] = '-';
        digits = (int) (bits >>> 32);
        writeHexQuad(digits, text, 24);
        digits = (int) bits;
        writeHexQuad(digits >> 16, text, 28);
        writeHexQuad(digits, text, 32);

        g.writeString(text, 0, 36);
    }

    /*
    /**********************************************************
    /* Internal methods
    /**********************************************************
     */

    public static final void writeIntBigEndian(int i, byte[] buffer, int ptr)
    {
        buffer[ptr++] = (byte) (i >> 24);
        buffer[ptr++] = (byte) (i >> 16);
        buffer[ptr++] = (byte) (i >> 8);
        buffer[ptr] = (byte) i;
    }

    /**
     * Writes the low 16 bits of value as four lowercase hex digits, high nibble first, so 0x1a2f
     * becomes '1','a','2','f'; higher bits are ignored.
     */
    public static void writeHexQuad(int value, char[] buffer, int pos)
    {
        char[] hc = HEX_DIGITS;
        buffer[pos++] = hc[(value >> 12) & 0xF];
        buffer[pos++] = hc[(value >> 8) & 0xF];
        buffer[pos++] = hc[(value >> 4) & 0xF];
        buffer[pos] = hc[value & 0xF];
    }
}
