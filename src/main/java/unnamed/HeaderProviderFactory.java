/*
 * Supplies a new HeaderProvider built from the Clock, wrapped in an already-completed future, on
 * each getFlow call.
 */
package unnamed;

public final class HeaderProviderFactory implements FlowProvider<HeaderProvider> {
    public final Clock module;

    public HeaderProviderFactory(Clock module) {
        this.module = module;
    }

    @Override
    public final ListenableFuture2<HeaderProvider> getFlow() {
        HeaderProvider it = new HeaderProvider(module);

        return Futures2.immediateFuture(it);
    }
}
