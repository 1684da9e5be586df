/*
 * Passes the name to NamedObject; a null sequence throws on toString.
 */
package unnamed;

public class NamedSequence extends NamedObject {
    public NamedSequence(String name, CharSequence sequence, int flags) {
        super(name);
        sequence.toString();
    }
}
