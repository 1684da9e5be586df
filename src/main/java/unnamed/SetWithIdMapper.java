/*
 * Pairs the captured ConnectionSet with each Integer it receives and returns Pair(set, value); a
 * null set or value throws NullPointerException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SetWithIdMapper implements ThrowingFunction {
    public final ConnectionSet set;

    @Override
    public final Object apply(final Object o) {
        final ConnectionSet a = this.set;
        final Integer n = (Integer) o;
        Intrinsics.checkNotNullParameter(a, "$set");
        Intrinsics.checkNotNullParameter(n, "it");
        return new Pair<>(a, n);
    }

    public SetWithIdMapper(final ConnectionSet set) {
        this.set = set;
    }
}
