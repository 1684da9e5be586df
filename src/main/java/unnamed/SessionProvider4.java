/*
 * Provider that builds a new Session on each get, from a dispatcher fetched from the wrapped
 * provider at that moment.
 */
package unnamed;

public final class SessionProvider4 implements Provider2 {
    public final Provider4<ContextActionDispatcher> igProvider;

    public SessionProvider4(Provider4<ContextActionDispatcher> provider4) {
        this.igProvider = provider4;
    }

    @Override
    public final Object get() {
        return new Session(this.igProvider.get());
    }

}
