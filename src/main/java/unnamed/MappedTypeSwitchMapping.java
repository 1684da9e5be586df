/*
 * Builds a lookup table sized to MappedType.registry.all() and maps seven positions to the numbers
 * 1 to 7: position 3 to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package unnamed;

public final class MappedTypeSwitchMapping {
    public static final int[] mapping = new int[MappedType.registry.all().length];

    static {
        // Each store has its own NoSuchFieldError catch, so such an error skips only that entry;
        // entries never assigned keep 0.
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
