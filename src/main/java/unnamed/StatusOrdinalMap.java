/*
 * Lookup array sized to the number of AdFormat values, filled once when the class loads. It maps
 * seven ordinal positions to the numbers 1 through 7, and positions left unset stay 0.
 */
package unnamed;

public final class StatusOrdinalMap {

    public static final int[] ordinalMap = new int[AdFormat.formats.getValues().length];

    /**
     * Each assignment has its own guard, so a NoSuchFieldError in one assignment skips only that
     * entry.
     */
    static
    {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) { }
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
