/*
 * Starts view signal work on the executor: each getFlow call submits a new ViewSignalTask given
 * this factory, so it can read the context, clock and view, and returns its future.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewFactory implements FlowProvider<ViewSignal> {
    public final ServerConfig executor;
    public final Context context;
    public final Clock provider;
    public final View view;

    public ViewFactory(ServerConfig executor, Context context, Clock provider, ViewGroup view) {
        this.executor = executor;
        this.context = context;
        this.provider = provider;
        this.view = view;
    }

    @Override
    public final ListenableFuture2<ViewSignal> getFlow() {
        return this.executor.submit(new ViewSignalTask(this));
    }
}
