/*
 * Builds a lookup table, sized to the number of StateHolder.State values, that a switch uses to
 * turn a state's ordinal into a case number.
 */
package unnamed;

public final class StateSwitchMap {
    // maps ordinals of StateHolder.State to switch case numbers
    public static final int[] SWITCH_MAP = new int[StateHolder.State.allValues().length];

    static {
        try {
            // Ordinal 3 maps to case 1 and ordinal 0 to case 6; an ordinal not assigned here keeps
            // the default 0.
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
