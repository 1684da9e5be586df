/*
 * ClassCastException subtype carrying only a message, so existing ClassCastException handlers also
 * catch it.
 */
package unnamed;

public class TypeCastFailure extends ClassCastException {

    public TypeCastFailure(String message) {
        super(message);
    }
}
