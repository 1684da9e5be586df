/*
 * Pairs the captured ConnectionSet with the Long shop id it receives, as a Kotlin Pair of set and
 * shopId.
 */
package unnamed;

public final class SetShopIdPairer implements ThrowingFunction {
    public final ConnectionSet set;

    public SetShopIdPairer(final ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(final Object o) {
        final ConnectionSet set = this.set;
        final Long shopId = (Long)o;
        return new kotlin.Pair<>(set, shopId);
    }
}
