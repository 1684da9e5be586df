/*
 * Base wrapper that requires a non-null Forwardable and answers getSink by asking it. A subclass
 * overrides only what it changes. toString puts the subclass's simple name around the delegate's
 * text.
 */
package unnamed;

/**
 * A {@link Forwardable} wrapper suitable for extension.
 */
public abstract class DelegatingSource implements Forwardable {

    public final Forwardable delegate;

    public DelegatingSource(Forwardable delegate) {
        NullChecks.checkArgument(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public SinkInfo getSink() {
        return delegate.getSink();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

}
