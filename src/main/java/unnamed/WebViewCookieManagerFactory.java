/*
 * On each get, reads a client and a context from the two providers and starts a task tagged
 * zzdkr.WEBVIEW_COOKIE. The task runs a WebViewCookieCallable for that context on the builder
 * owner's executor with a one-second timeout. Any Exception is routed to ExceptionMessageMapper
 * before the chain is built and returned.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.concurrent.TimeUnit;

public final class WebViewCookieManagerFactory implements Provider2 {
    public final Provider4<TaskClient> clientProvider;
    public final Provider4<Context> contextProvider;

    public WebViewCookieManagerFactory(Provider4<TaskClient> clientProvider, Provider4<Context> contextProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        BaseTaskClient client = this.clientProvider.get();
        Context context = this.contextProvider.get();
        TaskBuilder builder = client.begin(zzdkr.WEBVIEW_COOKIE);
        TaskChain chain = builder.run(new WebViewCookieCallable(context), builder.owner.executor).withTimeout(1L, TimeUnit.SECONDS);
        Class exceptionClass = Exception.class;
        TaskFunction handler = ExceptionMessageMapper.INSTANCE;
        // The Exception handler is attached after the timeout step in the chain.
        return chain.catching(exceptionClass, new TaskFunctionAdapter(handler)).build();
    }
}
