package unnamed;

/**
 * Passes the connection set and each incoming Long on to LambdaSupport, together with their
 * labels.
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
        return LambdaSupport.checkArgumentsAndApply(connectionSet, "$set", l, "it", connectionSet, l);
    }
}
