/*
 * Builds a lookup table from enum ordinal to a compact case number when the class is loaded. The
 * table is sized to the number of values returned by b49.f.a(). Any ordinal that is not assigned
 * below keeps the default value 0.
 */
package unnamed;

/**
 * Maps the ordinals of the b49.f values to switch case numbers.
 */
public final class EnumOrdinalMap4 {
    public static final int[] ORDINAL_MAP = new int[b49.f.a().length];

    static {
        try {
            // For example, the constant with ordinal 3 maps to case 1, and ordinal 0 maps to case
            // 6.
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
