/*
 * Pairs a ComponentRegistry key with a ProgressListener value; both are set once and are not
 * checked for null.
 */
package unnamed;

public class KeyValuePair2 {
    public final ComponentRegistry key;
    public final ProgressListener value;

    public KeyValuePair2(ComponentRegistry key, ProgressListener value) {
        super();
        this.key = key;
        this.value = value;
    }
}
