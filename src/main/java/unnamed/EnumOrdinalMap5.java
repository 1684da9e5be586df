/*
 * Fills a lookup table indexed by AdFormat ordinal once, when the class loads, and sizes it to the
 * enum's constant count.
 */
package unnamed;

public final class EnumOrdinalMap5 {
    // Maps AdFormat ordinals to the case numbers used by switches over it.
    public static final int[] ordinalMap = new int[AdFormats.AdFormat.values().length];

    static {
        // Cases follow a different order from ordinals: ordinal 3 maps to case 1 and ordinal 0 to
        // case 6. Any ordinal left unset stays 0.
        try { ordinalMap[3] = 1; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[4] = 2; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[2] = 3; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[5] = 4; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[6] = 5; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[0] = 6; } catch (NoSuchFieldError ignored) { }
        try { ordinalMap[1] = 7; } catch (NoSuchFieldError ignored) { }
    }
}
