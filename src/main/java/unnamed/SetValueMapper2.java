/*
 * Maps each Long it receives, together with the held connection set, through
 * SharedHelpers.checkAndApply.
 */
package unnamed;

public final class SetValueMapper2 implements ThrowingFunction {
    public final ConnectionSet source;

    public SetValueMapper2(ConnectionSet connectionSet) {
        this.source = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.source;
        // Input that is not a Long fails this cast.
        Long value = (Long) obj;
        return SharedHelpers.checkAndApply(connectionSet, "$set", value, "it", connectionSet, value);
    }
}
