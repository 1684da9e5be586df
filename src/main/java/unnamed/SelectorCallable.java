package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.reflect.KClass;

/** Runs a cached selection against the set of tables that changed (selector.select(it)). */
public final class SelectorCallable<T> implements Callable<T> {
    public final CachedSelection<T> selection;
    public final Set<KClass<?>> tables;

    public SelectorCallable(CachedSelection<T> selection, Set<KClass<?>> tables) {
        this.selection = selection;
        this.tables = tables;
    }

    @Override
    public T call() {
        return selection.resolve(tables);
    }
}
