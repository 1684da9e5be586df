/*
 * Holds one SingleThreadExecutorProvider, created when the class loads and shared through a static
 * field.
 */
package unnamed;

public final class SharedHolder4 {
    public static final SingleThreadExecutorProvider sharedInstance = new SingleThreadExecutorProvider();
}
