/*
 * Delivers a value to a dispatcher once. If the dispatcher still holds the empty placeholder, the
 * value replaces it and the pending handler receives it.
 */
package unnamed;

public final class ProviderTask implements Runnable {

    public final Result3 value;
    public final Dispatcher provider;

    public ProviderTask(final Dispatcher provider, final Result3 value) {
        this.provider = provider;
        this.value = value;
    }

    @Override
    public final void run() {
        final Dispatcher provider = this.provider;
        final Result3 value = this.value;
        if (provider.delegate == EmptyProvider.INSTANCE) {
            final ValueHolder8.Handler2 handler;
            // The handler is taken and cleared and the delegate set under the dispatcher's lock,
            // but the handler runs outside it.
            synchronized (provider) {
                handler = provider.handler;
                provider.handler = null;
                provider.delegate = value;
            }
            handler.handle(value);
            return;
        }
        // A second delivery finds a delegate other than the placeholder and fails.
        throw new IllegalStateException("provide() can be called only once.");
    }
}
