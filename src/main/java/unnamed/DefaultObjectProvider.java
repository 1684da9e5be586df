/*
 * Provider2 implementation whose get() returns a newly constructed xp6 on each call.
 */
package unnamed;

public final class DefaultObjectProvider implements Provider2 {
    @Override
    public final Object get() {
        return new xp6();
    }
}
