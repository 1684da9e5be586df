/*
 * Typed value that carries only a Kotlin type and prints as that type prefixed with {Transient}.
 */
package unnamed;

public class TransientNode extends AbstractTypedValue {
    public TransientNode(KotlinType type) {
        super(type, null);
    }

    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }
}
