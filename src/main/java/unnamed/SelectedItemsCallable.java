/*
 * Defers resolving a set of items through a CachedSelection until call() runs, then returns the
 * result as a List.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedItemsCallable implements Callable {
  public final CachedSelection selector;
  public final Set items;

  @Override // java.util.concurrent.Callable
  public final Object call() {
    CachedSelection selector = this.selector;
    Set it = this.items;
    Intrinsics.checkNotNullParameter(selector, "$selector");
    Intrinsics.checkNotNullParameter(it, "$it");
    // The cast throws ClassCastException if resolve returns something other than a List.
    return (List) selector.resolve(it);
  }

  public SelectedItemsCallable(CachedSelection cachedSelection, Set set) {
    this.selector = cachedSelection;
    this.items = set;
  }
}
