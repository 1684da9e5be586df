package unnamed;

public final /* synthetic */ class ShopIdUpdateMapper implements ThrowingFunction {
    public final /* synthetic */ ConnectionSet f$0;

    public /* synthetic */ ShopIdUpdateMapper(ConnectionSet connectionSet) {
        this.f$0 = connectionSet;
    }

    /**
     * Pairs this connection set with each incoming shop id (Long).
     */
    @Override
    public final Object apply(Object obj) {
        return new kotlin.Pair<>(this.f$0, (Long) obj);
    }
}
