/*
 * Static lookup table sized by b49.f.a(). Seven slots get case numbers 1 to 7; for example, index
 * 3 holds 1 and index 0 holds 6, while every other slot stays 0.
 */
package unnamed;

public final class ModeSwitchMap {
    // Maps ordinals to switch case indexes.
    public static final int[] SWITCH_MAP = new int[b49.f.a().length];

    static {
        // Each store sits in its own try, so one failing entry leaves the others filled.
        try {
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
