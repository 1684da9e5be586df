/*
 * Fills a static table sized to the length of b49.f.a(), storing 1 to 7 at positions 3, 4, 2, 5,
 * 6, 0 and 1 in that order; any slot never written stays 0.
 */
package unnamed;

// Maps enum ordinals to switch case indices
public final class AdFormatOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[b49.f.a().length];
        ordinalMap = iArr;
        // Each store has its own catch of NoSuchFieldError, so one failing store does not skip the
        // stores after it.
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
