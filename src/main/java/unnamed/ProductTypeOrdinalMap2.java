/*
 * Fills a table once, at class load, from ProductTypes.Type ordinal to a case number from 1 to 7.
 * Ordinals left unset keep the array default of 0.
 */
package unnamed;

// Switch map from ProductTypes.Type ordinals to case numbers
public final class ProductTypeOrdinalMap2 {
    /**
     * The length equals the number of Type constants, so each ordinal has a slot.
     */
    public static final int[] ordinalMap = new int[ProductTypes.Type.values().length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError in one leaves the others to
        // run.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
