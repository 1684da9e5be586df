/*
 * get() returns the owner's d field as read at call time, not at construction.
 */
package unnamed;

public final class FieldProvider implements e89 {
    public final af7 owner;

    public FieldProvider(af7 af7Var) {
        this.owner = af7Var;
    }

    @Override
    public final Object get() {
        return this.owner.d;
    }
}
