/*
 * Provider that returns a new DefaultInstance on every get call.
 */
package unnamed;

public final class DefaultInstanceFactory implements Provider2 {

    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
