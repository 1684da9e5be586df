/*
 * Callable that applies a captured CachedSelection to a captured Set and returns the result as a
 * List.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAsListCallable implements Callable {
    public final CachedSelection listSelector;
    public final Set items;

    public SelectAsListCallable(final CachedSelection cachedSelection, final Set set) {
        this.listSelector = cachedSelection;
        this.items = set;
    }

    @Override
    public final Object call() {
        final CachedSelection listSelector = this.listSelector;
        final Set items = this.items;
        Intrinsics.checkNotNullParameter(listSelector, "$listSelector");
        Intrinsics.checkNotNullParameter(items, "$it");
        // Both captures are null-checked above; a result that is not a List fails this cast with
        // ClassCastException.
        return (List) listSelector.select(items);
    }
}
