/*
 * Supplies a new Settings2 instance on every get call.
 */
package unnamed;

public final class Settings2Supplier implements Provider2 {
    @Override
    public final Object get() {
        return new Settings2();
    }
}
