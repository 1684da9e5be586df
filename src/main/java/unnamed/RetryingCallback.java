/*
 * Callback that, once plugin configs arrive, runs their futures one after another on the loader's
 * executor and then reports the outcome. Each step first recovers from any Throwable raised
 * earlier in the chain through ErrorHandlerFunction. Only then does it apply PluginTransform for
 * the next plugin. The finished chain reports to CompletionCallback, and a null or empty plugin
 * list goes straight to EmptyResultRunnable.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class RetryingCallback implements ResultCallback14 {
    public final PluginLoader loader;
    public final ResultCallback14 callback;

    public RetryingCallback( PluginLoader retryableExecutorHolder, ResultCallback14 callbackHolder ){
        this.loader = retryableExecutorHolder;
        this.callback = callbackHolder;
    }

    public final void onSuccess( Object obj ){
        PluginConfigs pluginConfigs = (PluginConfigs) obj;
        PluginLoader this$0 = this.loader;
        List<ListenableFuture2> availablePlugins = pluginConfigs.plugins;
        ResultCallback14 callbackHolder = this.callback;
        Objects.requireNonNull(this$0);
        if (availablePlugins != null && !availablePlugins.isEmpty()) {
            // An already-completed future seeds the chain, so the first plugin's step still has a
            // predecessor.
            ListenableFuture2 retryablePlugins = Futures2.immediateFuture(null);

            // Chain every plugin future after the previous one, recovering from earlier failures
            for(ListenableFuture2 plugin : availablePlugins){
                // For plugins A and B the chain becomes
                // transformAsync(catching(transformAsync(catching(seed), A)), B), so a failure in
                // A's step is handled before B starts.
                retryablePlugins = Futures2.transformAsync(Futures2.catching(retryablePlugins, Throwable.class, new ErrorHandlerFunction(callbackHolder), this$0.executor), new PluginTransform(this$0, callbackHolder, plugin), this$0.executor);
            }

            CompletionCallback result = new CompletionCallback(this$0, callbackHolder);
            Executor executor = this$0.executor;
            retryablePlugins.addListener(new FutureCallbackListener(retryablePlugins, result), executor);
        } else {
            // Even with no plugins, the callback is notified on the executor, not on the current
            // thread.
            this$0.executor.execute(new EmptyResultRunnable(callbackHolder));
        }
    }

    public final void onError( Throwable error ){
        // The callback hears about the error before the loader is released.
        this.callback.onError(error);
        PluginLoader.release(this.loader);
    }
}
