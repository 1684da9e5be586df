/*
 * Returns a new SessionConfig on each get call, so callers never share an instance.
 */
package unnamed;

public final class EmptyObjectFactory implements InjectFactory {

    @Override
    public final Object get() {

        return new SessionConfig();
    }
}
