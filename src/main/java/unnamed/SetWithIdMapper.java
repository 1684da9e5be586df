package unnamed;

public final class SetWithIdMapper implements ThrowingFunction {
    public final ConnectionSet set;

    @Override
    public final Object apply(final Object o) {
        final ConnectionSet a = this.set;
        final Integer n = (Integer) o;
        Intrinsics.e(a, "$set");
        Intrinsics.e(n, "it");
        // Pairs the captured set with each emitted id, set first.
        return new Pair2<>(a, n);
    }

    public SetWithIdMapper(final ConnectionSet set) {
        this.set = set;
    }
}
