package unnamed;

/**
 * Pairs the captured set with each incoming set, captured one first. Neither may be null.
 */
public final class SetWithItemMapper implements ThrowingFunction {
        public final ConnectionSet set;

        @Override
        public final Object apply(Object obj) {
                ConnectionSet set = this.set;
                ConnectionSet it = (ConnectionSet) obj;
                NullChecks.checkParameterNotNull(set, "$set");
                NullChecks.checkParameterNotNull(it, "it");
                return new Pair2<>(set, it);
        }

        public SetWithItemMapper(ConnectionSet set) {
                this.set = set;
        }
}
