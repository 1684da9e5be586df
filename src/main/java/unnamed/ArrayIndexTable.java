/*
 * Static table with one int per ConfigHolder6.Values constant; the static block sets index 2 to 1
 * and index 3 to 2, and every other entry stays 0.
 */
package unnamed;

/**
 * Maps {@link ConfigHolder6.Values} ordinals to switch case numbers.
 */
public final class ArrayIndexTable {
    public static final int[] ordinalMap = new int[ConfigHolder6.Values.values().length];

    static {
        try {
            ArrayIndexTable.ordinalMap[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ArrayIndexTable.ordinalMap[3] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {
        }
    }
}
