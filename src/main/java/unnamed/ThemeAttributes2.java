/*
 * Holds a fixed table of twelve attribute id integers in a public static array, read by index.
 */
package unnamed;

@SuppressWarnings("checkstyle:ConstantName")
public final class ThemeAttributes2 {
    public static final int[] ATTRIBUTE_IDS = new int[] {
        16842948,
        16842987,
        16842993,
        2130903425,
        2130903426,
        2130903427,
        2130903428,
        2130903429,
        2130903519,
        2130903719,
        2130903753,
        2130903760
    };
}
