/*
 * Pairs a fixed font family name with a mutable style. toString renders them as "Roboto (Bold)",
 * and an unset style prints as "Roboto (null)".
 */
package unnamed;

public class FontFamilyInfo {
    public final String fontFamily;
    public String style;

    public FontFamilyInfo(String fontFamily) {
        Intrinsics.f(fontFamily, "fontFamily");
        this.fontFamily = fontFamily;
    }

    @Override
    public String toString() {
        String family = this.fontFamily;
        String str = this.style;
        StringBuilder sb = new StringBuilder();
        sb.append(family);
        sb.append(" (");
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
