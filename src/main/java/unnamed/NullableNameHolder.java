/*
 * Holder whose name field is always null, whatever string is passed to it.
 */
package unnamed;

public final class NullableNameHolder extends BaseHolder {
    public final String name = null;

    public NullableNameHolder(String str) {
    }
}
