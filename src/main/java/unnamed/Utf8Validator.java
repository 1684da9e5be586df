/*
 * Checks well-formed UTF-8 using signed byte comparisons: ASCII bytes are skipped fast, then each
 * lead byte chooses a two-, three- or four-byte check.
 */
package unnamed;

public final class Utf8Validator {
    // Checks that bArr[i, endIndex) is well-formed UTF-8; a sequence cut off at the end is judged by Utf8Helper.
    public final boolean isValid(byte[] bArr, int i, int endIndex) {
        while (i < endIndex && bArr[i] >= 0) {
            i++;
        }
        if (i < endIndex) {
            while (i < endIndex) {
                int i2 = i + 1;
                byte byteValue = bArr[i];
                if (byteValue < 0) {
                    // A byte below -32 (0xE0) is a two-byte lead or a stray continuation byte.
                    // Only -62 (0xC2) and above pass, which rejects continuation bytes and the
                    // leads 0xC0 and 0xC1. A continuation byte is any byte up to -65 (0xBF). Such
                    // a lead at the very end returns false.
                    if (byteValue < -32) {
                        if (i2 >= endIndex) {
                            return false;
                        }
                        if (byteValue >= -62) {
                            i = i2 + 1;
                            if (bArr[i2] <= -65) {
                                continue;
                            }
                        }
                        return false;
                    } else if (byteValue < -16) {
                        if (i2 >= endIndex - 1) {
                            return Utf8Helper.partialState(bArr, i2, endIndex) == 0;
                        }
                        int i4 = i2 + 1;
                        byte b = bArr[i2];
                        // A 0xE0 lead needs a second byte of at least 0xA0, and a 0xED lead needs
                        // one below 0xA0; the first rule rejects overlong forms and the second
                        // rejects surrogates.
                        if (b <= -65 && ((byteValue != -32 || b >= -96) && (byteValue != -19 || b < -96))) {
                            i = i4 + 1;
                            if (bArr[i4] <= -65) {
                                continue;
                            }
                        }
                        return false;
                    } else if (i2 >= endIndex - 2) {
                        return Utf8Helper.partialState(bArr, i2, endIndex) == 0;
                    } else {
                        int i5 = i2 + 1;
                        int i6 = bArr[i2];
                        // Shifting the lead to the top bits and adding the second byte plus 112
                        // leaves zero after >>30 only for lead F0 with a second byte of at least
                        // 0x90, for F1 to F3, or for F4 with a second byte up to 0x8F. For
                        // example, F4 90 gives 2^30, which shifts to 1 and fails.
                        if (i6 <= -65 && (((byteValue << 28) + (i6 + 112)) >> 30) == 0) {
                            int i7 = i5 + 1;
                            if (bArr[i5] <= -65) {
                                i = i7 + 1;
                                if (bArr[i7] <= -65) {
                                    continue;
                                }
                            }
                        }
                        return false;
                    }
                }
                i = i2;
            }
        }
        return true;
    }
}
