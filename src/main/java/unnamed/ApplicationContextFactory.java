/*
 * Provider whose get builds a new ContextHolder around whatever Context the given provider
 * returns, asking that provider again on every call.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextFactory implements Provider2 {
    public final Provider4<Context> contextProvider;

    public ApplicationContextFactory(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextHolder(context);
    }
}
