/*
 * Casts each input to Long and returns the result of StringUtils.checkedApply called with it and
 * the held ConnectionSet.
 */
package unnamed;

public final class SetValueMapper implements ThrowingFunction {
    public final ConnectionSet source;

    public SetValueMapper(ConnectionSet source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet source = this.source;
        Long it = (Long)obj;
        return StringUtils.checkedApply(source, "$set", it, "it", source, it);
    }
}
