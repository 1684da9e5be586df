/*
 * Loads an ad through a staged SDK task. canLoad accepts a response only when a request factory
 * exists and the payload's first part is present. loadAd reads both payload parts, so it must only
 * run after that check. It links a listener to a settable future, wraps the request in a callable
 * run on the given executor, and returns the future built by the task builder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

public final class RenderedAdLoader<AdT> implements ResultProvider<AdT> {

    public final TaskBuilderFactory sdkFactory;
    public final ServerConfig executor;
    public final RequestFactory requestFactory;
    public final NativeAdFactory<AdT> adapter;

    public RenderedAdLoader(
            TaskBuilderFactory sdkFactory,
            ServerConfig executor,
            RequestFactory requestFactory,
            NativeAdFactory<AdT> adapter
    ) {
        this.sdkFactory = sdkFactory;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.adapter = adapter;
    }

    @Override
    public final boolean canLoad(RequestPair pair, AdResponse2 response) {
        return this.requestFactory != null
                && response.payload != null && response.payload.first != null;
    }

    @Override
    public final ListenableFuture2<AdT> loadAd(RequestPair pair, AdResponse2 response) {
        SettableListenableFuture future = new SettableListenableFuture<>();
        AdListenerHolder holder = new AdListenerHolder();
        AdLoadListener loadListener = new AdLoadListener(this, future, pair, response, holder);

        // The holder is shared with the request handed to the task, so the listener is stored
        // under the holder's lock before the task can run.
        synchronized (holder) {
            holder.listener = loadListener;
        }

        AdRequest request = new AdRequest(holder, response.payload.second, response.payload.first);
        TaskBuilder taskBuilder = this.sdkFactory.createTaskBuilder(zzdkr.CUSTOM_RENDER_SYN);
        ReplyRunnable replyRunnable = new ReplyRunnable(this, request);
        return taskBuilder
                .submitCallable(new CallableTask2(replyRunnable), this.executor)
                .setStage(zzdkr.CUSTOM_RENDER_ACK).setResultFuture(future)
                .build();
    }

}
