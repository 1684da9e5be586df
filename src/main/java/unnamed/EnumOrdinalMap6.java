/*
 * Fills a static int table once, at class load, that turns an index into a fixed number. The seven
 * stores map indexes 3, 4, 2, 5, 6, 0 and 1 to the numbers 1 to 7 in that order.
 */
package unnamed;

public final class EnumOrdinalMap6 {
    /**
     * Any slot the static block does not set stays 0. The block writes up to index 6, so the array
     * needs at least seven slots.
     */
    public static final int[] ordinalMap = new int[b49.f.a().length];

    static {
        try {
            ordinalMap[3] = 1;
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
