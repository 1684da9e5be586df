/*
 * Builds a lookup table with one slot per AdFormat.Kind value, filled once when the class loads.
 */
package unnamed;

public final class EnumOrdinalMap7 {
    /**
     * Slots 0 to 6 receive the numbers 1 to 7 in the order assigned below; any further slot keeps
     * the default 0.
     */
    public static final int[] ordinals = new int[AdFormat.Kind.allValues().length];

    static {
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
