package unnamed;

public class ProtoStringDecoder {

    static {
        String property = null;
        try {
            property = System.getProperty("kotlin.jvm.serialization.use8to7");
        }
        catch (SecurityException unused) {
        }
        "true".equals(property);
    }

    public static byte[] decodeBytes(String[] strArr) {
        // An empty array or an empty first string skips both marker checks and goes straight to
        // the 7-bit path.
        if (strArr.length > 0 && !strArr[0].isEmpty()) {
            char marker = strArr[0].charAt(0);
            if (marker == '\0') {
                // Strings marked with a leading zero hold one byte per char
                String[] unpacked = unpackStrings(strArr);
                tpc.f(unpacked, "strings");
                int length = 0;
                for (String str : unpacked) {
                    length += str.length();
                }
                byte[] bytes = new byte[length];
                int index = 0;
                for (String str : unpacked) {
                    for (int i = 0; i < str.length(); i++) {
                        bytes[index] = (byte) str.charAt(i);
                        index++;
                    }
                }
                return bytes;
            }
            if (marker == '\uffff') {
                strArr = unpackStrings(strArr);
            }
        }
        int length = 0;
        for (String str : strArr) {
            length += str.length();
        }
        byte[] bytes = new byte[length];
        int index = 0;
        for (String str : strArr) {
            for (int i = 0; i < str.length(); i++) {
                bytes[index] = (byte) str.charAt(i);
                index++;
            }
        }
        for (int i = 0; i < length; i++) {
            // Adding 127 and masking with 0x7f maps a char value c to (c - 1) mod 128. For example
            // 1 becomes 0, 0 becomes 127, and 200 becomes 71.
            bytes[i] = (byte) ((bytes[i] + 127) & 0x7f);
        }
        // Packs the 7-bit values back into 8-bit bytes
        int resultLength = length * 7 / 8;
        byte[] result = new byte[resultLength];
        int byteIndex = 0;
        int bitOffset = 0;
        for (int i = 0; i < resultLength; i++) {
            // Each output byte takes the bits of the current 7-bit value from bitOffset upward,
            // then places the low bitOffset+1 bits of the next value above them. At offset 0, this
            // is value 0 plus bit 0 of value 1 as bit 7.
            int low = (bytes[byteIndex] & 0xff) >>> bitOffset;
            byteIndex++;
            byte next = bytes[byteIndex];
            int nextOffset = bitOffset + 1;
            result[i] = (byte) (low + ((next & ((1 << nextOffset) - 1)) << (7 - bitOffset)));
            // At offset 6 the next value's 7 bits have all been used, so it is skipped and the
            // offset restarts at 0, giving 7 bytes for every 8 values.
            if (bitOffset == 6) {
                byteIndex++;
                bitOffset = 0;
            }
            else {
                bitOffset = nextOffset;
            }
        }
        return result;
    }

    /**
     * Returns a copy of the array with the first char removed from its first string; the caller's
     * array is left as it was.
     */
    public static String[] unpackStrings(String[] strArr) {
        String[] strArr2 = (String[]) strArr.clone();
        strArr2[0] = strArr2[0].substring(1);
        return strArr2;
    }
}
