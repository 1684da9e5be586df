/*
 * Pairs the captured connection with the Long each call receives and returns
 * kotlin.Pair(connection, value); an input that is not a Long throws ClassCastException.
 */
package unnamed;

public final class ShopIdSetUpdate implements ThrowingFunction {
    public final ConnectionSet connection;

    public ShopIdSetUpdate(ConnectionSet connectionSet) {
        this.connection = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.connection;
        Long l = (Long) obj;
        return new kotlin.Pair<>(connectionSet, l);
    }
}
