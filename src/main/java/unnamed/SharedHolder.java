/*
 * Holds one NewInstanceFactory3, created when the class is initialized and shared by every reader
 * of sharedInstance.
 */
package unnamed;

public final class SharedHolder {
    public static final NewInstanceFactory3 sharedInstance = new NewInstanceFactory3();
}
