/*
 * For each features list passed to apply, returns a Pair of the fixed connection set and that
 * list. The Intrinsics checks throw if either one is null.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureSetMerger implements ThrowingFunction {
    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.set;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(list, "features");
        return new Pair(set, list);
    }

    public FeatureSetMerger(ConnectionSet connectionSet) {
        this.set = connectionSet;
    }
}
