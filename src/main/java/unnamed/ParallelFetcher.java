package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Starts one future per provider and merges them with nf8, which runs on executor.
 */
public final class ParallelFetcher<T> {

    public final Executor executor;
    public final Set<mf8<? extends jf8<T>>> providers;

    public ParallelFetcher(Executor executor, Set<mf8<? extends jf8<T>>> providers) {
        this.executor = executor;
        this.providers = providers;
    }

    public final zt8<T> fetchAll(final T initial) {
        final zt8 combined;
        // Futures are added in the Set's iteration order, so their order follows the Set.
        final ArrayList futures = new ArrayList(providers.size());

        for (final mf8 provider : providers) {
            // create future from current provider
            final zt8 future = provider.a();
            // when the flag is set, hand the start time to a listener on the future
            if (pd6.a.a().booleanValue()) {
                // The timestamp is taken just after the future is created, and only while the flag
                // is on.
                final long nowTimestamp = g36.a.k.c();
                future.i(new of8(provider, nowTimestamp), ty6.f);
            }

            // add future to list
            futures.add(future);
        }

        // merge all futures that were just acquired
        final tr8 list = tr8.z(futures);
        // nf8 receives both the futures list and the initial value.
        final nf8 combiner = new nf8(futures, initial);
        combined = new gt8<>(list, true, this.executor, combiner);

        return combined;
    }

}
