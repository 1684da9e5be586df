/*
 * Adds nothing of its own; passes the key and value straight to StringPairBase.
 */
package unnamed;

public class StringPairWrapper extends StringPairBase {
    public StringPairWrapper(String key, String value) {
        super(key, value);
    }
}
