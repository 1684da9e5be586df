package unnamed;

/**
 * Pairs the captured connection set with each emitted Integer, so the next step receives both.
 */
public final class PairWithShopIdFunction implements ThrowingFunction {

    public final ConnectionSet set;

    public PairWithShopIdFunction(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet this_ = this.set;
        Integer it = (Integer) obj;
        Intrinsics.e(this_, "$set");
        Intrinsics.e(it, "it");

        return new Pair2<>(this_, it);
    }
}
