/*
 * Pairs the captured connection set with each incoming Long, giving a kotlin Pair with the set
 * first and the number second.
 */
package unnamed;

public final class ShopIdSetMapper implements ThrowingFunction {
    public final ConnectionSet $$receiver;

    public ShopIdSetMapper(ConnectionSet connectionSet) {
        this.$$receiver = connectionSet;
    }

    @Override
    public final Object apply(Object o) {
        ConnectionSet connectionSet = this.$$receiver;
        Long l = (Long) o;
        return new kotlin.Pair<>(connectionSet, l);
    }
}
