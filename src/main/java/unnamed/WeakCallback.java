package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A wrapper around a {@link ContextMapConsumer} that holds a {@link WeakReference} to the original instance.
 *
 * @param <T> the original target type.
 */
public final class WeakCallback<T> implements ContextMapConsumer<Object> {

    public final NonNullValue registry;
    /**
     * Held weakly so this callback does not keep the target from being collected.
     */
    public final WeakReference<T> target;
    public final String key;
    public final ContextMapConsumer<T> delegate;

    public WeakCallback(
        final NonNullValue registry,
        final WeakReference<T> target,
        final String key,
        final ContextMapConsumer<T> delegate,
        final ConstructorToken token
    )
    {
        this.registry = registry;
        this.target = target;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void send(final Object event, final Map<String, String> context) {
        // The target is read once into a local, so it cannot be cleared between the null check and
        // the delegate call.
        final T t = this.target.get();
        if (t == null) {
            // Has been garbage collected
            this.registry.removeListener(this.key, this);
        } else {
            this.delegate.send(t, context);
        }
    }
}
