/*
 * Holds two constant int arrays, of one value and two values, for shared use.
 */
package unnamed;

public final class ThemeAttrs {

    public static final int[] LAYOUT_ATTRS = new int[] {2130903761};
    public static final int[] FLAG_ATTRS = new int[] {16842753, 16842960};
}
