/*
 * Pairs the captured connection set with each incoming Integer, so the set comes first and the
 * value second; a null set or value throws.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PairWithShopIdFunction implements ThrowingFunction {

    public final ConnectionSet set;

    public PairWithShopIdFunction(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet this_ = this.set;
        Integer it = (Integer) obj;
        Intrinsics.checkNotNullParameter(this_, "$set");
        Intrinsics.checkNotNullParameter(it, "it");

        return new Pair<>(this_, it);
    }
}
