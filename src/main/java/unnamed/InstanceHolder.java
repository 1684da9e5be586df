/*
 * Holds one shared NullSupplier instance, created when the class loads.
 */
package unnamed;

public final class InstanceHolder {
    public static final NullSupplier instance = new NullSupplier();
}
