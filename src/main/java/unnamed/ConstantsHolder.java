/*
 * Holds one shared NetworkRequestEventSupplier, created when the class is initialised.
 */
package unnamed;

public final class ConstantsHolder {
    public static final NetworkRequestEventSupplier instance = new NetworkRequestEventSupplier();
}
