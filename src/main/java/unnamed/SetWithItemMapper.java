package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function that pairs the captured connection set with each incoming set. It returns a Pair with
 * the captured set first and the incoming set second. Intrinsics throws if either one is null.
 */
public final class SetWithItemMapper implements ThrowingFunction {
        public final ConnectionSet set;

        @Override
        public final Object apply(Object obj) {
                ConnectionSet set = this.set;
                ConnectionSet it = (ConnectionSet) obj;
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(it, "it");
                // Order matters: first is the captured set, second is the incoming one.
                return new Pair<>(set, it);
        }

        public SetWithItemMapper(ConnectionSet set) {
                this.set = set;
        }
}
