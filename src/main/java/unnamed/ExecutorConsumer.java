/*
 * Hands each CallbackResult, with this consumer, to a DestroyWebViewRunnable run on the shared
 * DefaultOptions executor instead of the calling thread.
 */
package unnamed;

public final class ExecutorConsumer implements ResultCallback8 {
    @Override
    public final void accept(Object obj) {
        CallbackResult result = (CallbackResult) obj;
        DefaultOptions.executor.execute(new DestroyWebViewRunnable(this, result));
    }

    public final ResultHandler handler;

    public ExecutorConsumer(ResultHandler handler) {
        this.handler = handler;
    }
}
