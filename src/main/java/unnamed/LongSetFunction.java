/*
 * Passes each Long it receives, together with the owning ConnectionSet, to
 * StringUtils2.checkAndSet and returns that call's result.
 */
package unnamed;

public final class LongSetFunction implements ThrowingFunction {
    public final ConnectionSet owner;

    @Override
    public final Object apply(Object o) {
        ConnectionSet owner = this.owner;
        Long it = (Long) o;
        return StringUtils2.checkAndSet(owner, "$set", it, "it", owner, it);
    }

    public LongSetFunction(ConnectionSet owner) {
        this.owner = owner;
    }
}
