/*
 * Holds one key and one value and puts them into the KeyValueReceiver passed to write; any other
 * argument type throws ClassCastException.
 */
package unnamed;

public final class KeyValueWriter implements ValueAction {
    public final String key;
    public final String value;

    public KeyValueWriter(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void write(Object obj) {
        String str = this.key;
        String str2 = this.value;
        ((KeyValueReceiver) obj).put(str, str2);
    }
}
