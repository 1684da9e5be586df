/*
 * Fills a lookup table once, when the class loads. Each covered position in AdFormat.Operation
 * gets a case number from 1 to 7.
 */
package unnamed;

// Case numbers for the values of AdFormat.Operation, indexed by position.
public final class OperationSwitchMap {
    /**
     * Sized by the number of operations; any position not assigned below keeps the value 0.
     */
    public static final int[] ordinals = new int[AdFormat.Operation.all().length];

    static {
        try {
            // Example: the operation at position 3 maps to case 1. The catch covers only
            // NoSuchFieldError, so an index beyond the array's length would fail class loading.
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
