/*
 * Constant attribute id arrays with one entry each; the two name arrays hold the same id.
 */
package unnamed;

public final class StyleableIds2 {
    public static final int[] attrsAndroidName = new int[]{16842755};
    public static final int[] attrsAndroidNameSecondary = new int[]{16842755};
    public static final int[] attrsCustom = new int[]{2130903648};
    public static final int[] attrsCustomSecondary = new int[]{2130903355};
}
