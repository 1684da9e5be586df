/*
 * The set is captured once, so every emitted pair shares the same set instance. An input that is
 * not a Long fails the cast.
 */
package unnamed;

/**
 * Pairs the connection set with each incoming Long.
 */
public final class SetLongMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public SetLongMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.set;
        Long l = (Long) obj;
        return new kotlin.Pair<>(connectionSet, l);
    }
}
