/*
 * Abstract base whose subclasses each supply a Throwable through getThrowable.
 */
package unnamed;

public abstract class ThrowableHolder {
    public abstract Throwable getThrowable();
}
