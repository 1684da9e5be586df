package unnamed;

/**
 * Each get returns a new NoOpCallbacks; instances are never shared.
 */
public final class NewInstanceProvider implements Provider2 {
    @Override
    public final Object get() {
        return new NoOpCallbacks();
    }
}
