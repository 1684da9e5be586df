/*
 * Immutable pair of strings read through ipb, where a() yields value and m() yields key.
 */
package unnamed;

public final class KeyValuePair3 implements ipb {

    public final String key;
    public final String value;

    public KeyValuePair3(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String a() {
        return value;
    }

    @Override
    public final String m() {
        return key;
    }
}
