/*
 * Holds a static int table with one slot per TypeDefinitions.Kind value. The table is filled once
 * when the class loads, and any slot not assigned stays 0.
 */
package unnamed;

// Maps TypeDefinitions.Kind ordinals to the case labels of a switch.
public final class KindSwitchMapping {
    public static final int[] mapping = new int[TypeDefinitions.Kind.values().length];

    static {
        try {
            // As an example of the fill, index 3 holds label 1 and index 0 holds label 6.
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
