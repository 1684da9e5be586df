/*
 * List of StatusHolder items computed lazily through the given storage manager. isEmpty always
 * returns false and never runs compute to check.
 */
package unnamed;

import java.util.List;

public final class LazyPackageList extends LazyListBase {
    public LazyPackageList(StateFactory storageManager, Function0<? extends List<? extends StatusHolder>> compute) {
        super(storageManager, compute);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(compute, "compute");
    }

    @Override // unnamed.LazyListBase
    public boolean isEmpty() {
        return false;
    }
}
