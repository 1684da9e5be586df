/*
 * Each get calls PrefKeys.create again; nothing is cached here.
 */
package unnamed;

public final class ServiceProvider implements Provider2 {
    @Override
    public final Object get() {
        return PrefKeys.create();
    }
}
