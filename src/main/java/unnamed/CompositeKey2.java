/*
 * Holds a group of shape entries with a separator, weight, label and key, and derives its hash
 * code only from the separator, key and label.
 */
package unnamed;

import java.util.List;

public class CompositeKey2 {
    public final String key;
    public final String label;
    public final double weight;
    public final char separator;
    public final List<ShapeGroup2> entries;

    public CompositeKey2(List<ShapeGroup2> entries, char separator, double size, double weight, String label, String key) {
        this.entries = entries;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.key = key;
    }

    /**
     * Passes the separator's char code times 31 to combineHash with the key, so a ',' contributes
     * 44 * 31 = 1364, then adds the label's hash; a null label throws here.
     */
    public static int computeHash(char separator, String key, String label) {
        int result = CommonUtils.combineHash(key, (separator + 0) * 31, 31);
        return label.hashCode() + result;
    }

    public int hashCode() {
        return computeHash(separator, key, label);
    }
}
