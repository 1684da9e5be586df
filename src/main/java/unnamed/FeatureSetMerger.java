package unnamed;

import java.util.List;

/**
 * Pairs the fixed set with each incoming feature list, set first and list second.
 */
public final class FeatureSetMerger implements ThrowingFunction {
    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.set;
        List list = (List) obj;
        Intrinsics.e(set, "$set");
        Intrinsics.e(list, "features");
        return new Pair2(set, list);
    }

    public FeatureSetMerger(ConnectionSet connectionSet) {
        this.set = connectionSet;
    }
}
