/*
 * Maps positions in the array returned by b49.f.a() to switch case numbers 1 to 7, filled once in
 * the static block.
 */
package unnamed;

public final class EnumOrdinalSwitchMap {
    /**
     * Sized by that array's length. Any index not set below stays 0. With index 3 set to 1,
     * position 3 selects case 1.
     */
    public static final int[] ordinalMap = new int[b49.f.a().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
