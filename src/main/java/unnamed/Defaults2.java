/*
 * Holds one DefaultInstanceFactory, built once when the class initializes.
 */
package unnamed;

public final class Defaults2 {
    public static final DefaultInstanceFactory instance;

    static {
        instance = new DefaultInstanceFactory();
    }
}
