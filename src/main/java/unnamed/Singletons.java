/*
 * Holds one shared NewInstanceSupplier2, created when the class initializes.
 */
package unnamed;

public final class Singletons {

    public static final NewInstanceSupplier2 instance = new NewInstanceSupplier2();
}
