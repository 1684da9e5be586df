/*
 * Holds a single ApplicationInstance created at class initialization and shared statically.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final ApplicationInstance instance = new ApplicationInstance();
}
