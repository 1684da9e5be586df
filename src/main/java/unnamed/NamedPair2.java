/*
 * String key and value pair that adds nothing to StringPairBase beyond its constructor.
 */
package unnamed;

public class NamedPair2 extends StringPairBase {

    public NamedPair2(String key, String value) {
        super(key, value);
    }
}
