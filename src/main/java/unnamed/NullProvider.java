/*
 * Provider2 whose get returns null on every call.
 */
package unnamed;

public final class NullProvider implements Provider2 {
    public NullProvider(ManagerHolder managerHolder) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
