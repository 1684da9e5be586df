/*
 * Holder with a public mutable value field that hands null to ValueHolderBase.
 */
package unnamed;

public class ValueHolder6<T> extends ValueHolderBase<T> {
    public T value;

    public ValueHolder6() {
        super(null);
    }
}
