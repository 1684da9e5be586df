/*
 * Deferred factory. Each call builds a new AdsSdkClient from the source's parent handle and key
 * and returns it wrapped in a new ObjectFactory.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LoadOrdersCallable implements Callable {
    public final CallableSource source;

    @Override
    public final Object call() {
        CallableSource source = this.source;
        AdsSdkClient subDeps = AdsSdkClient.create(
                source.parent.handle,
                source.key,
                false,
                1
        );

        return new ObjectFactory(subDeps);
    }

    public LoadOrdersCallable(CallableSource source) {
        this.source = source;
    }
}
