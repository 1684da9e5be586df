/*
 * Shared listener instance for event logger options that adds no members of its own.
 */
package unnamed;

public final class DefaultCallback implements EventLogger.Options.Listener {
    public static final DefaultCallback instance = new DefaultCallback();
}
