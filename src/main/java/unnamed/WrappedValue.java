/*
 * An abstract subclass of ead that passes the wrapped value to its constructor.
 */
package unnamed;

public abstract class WrappedValue<T> extends ead<T>
{
    public WrappedValue(final T t) {
        super(t);
    }
}
