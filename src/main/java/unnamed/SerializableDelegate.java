/*
 * A Serializable Resolver that resolves by passing the context straight to its wrapped
 * ValueProvider and returning whatever that provides.
 */
package unnamed;

import java.io.Serializable;

public class SerializableDelegate implements Serializable, Resolver
{
    public final ValueProvider<?> delegate;
    
    public SerializableDelegate(final ValueProvider<?> delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public Object resolve(final ResolveContext context) {
        return this.delegate.provide(context);
    }
}
