/*
 * Exposes one shared SingletonInstanceProvider, typed as InstanceProvider.
 */
package unnamed;

public final class SingletonInstanceProvider implements InstanceProvider {
    public static final InstanceProvider INSTANCE = new SingletonInstanceProvider();
}
