package unnamed;

public final /* synthetic */ class ShopIdUpdateMapper implements ThrowingFunction {
    public final /* synthetic */ ConnectionSet f$0;

    public /* synthetic */ ShopIdUpdateMapper(ConnectionSet connectionSet) {
        this.f$0 = connectionSet;
    }

    /**
     * Passes each incoming shop id (Long) and this connection set to StringUtils2.applyValue,
     * together with the "$set" and "shopId" keys.
     */
    @Override
    public final Object apply(Object obj) {
        return StringUtils2.applyValue(this.f$0, "$set", (Long) obj, "shopId", this.f$0, (Long) obj);
    }
}
