/*
 * Each getFlow call submits a new NetworkInfoCollector holding this provider to taskExecutor and
 * returns that submission's future, so results are not reused between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextualTaskProvider implements FlowProvider<NetworkInfoBundleWriter> {

    public final ServerConfig taskExecutor;
    public final Context appContext;

    public ContextualTaskProvider(ServerConfig serverConfig, Context context) {
        taskExecutor = serverConfig;
        appContext = context;
    }

    @Override // unnamed.FlowProvider
    public final ListenableFuture2<NetworkInfoBundleWriter> getFlow() {
        return taskExecutor.submit(new NetworkInfoCollector(this));
    }
}
