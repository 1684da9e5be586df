package unnamed;

import android.content.Context;

/**
 * Builds a new ContextAndLogger on every get() from both providers; nothing is cached.
 */
public final class ContextAndConfigFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AnalyticsLogger2> configProvider;

    // This constructor initializes the ContextAndConfigFactory with the provided context and config providers.
    public ContextAndConfigFactory(Provider4<Context> contextProvider, Provider4<AnalyticsLogger2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    // This method returns a new ContextAndLogger instance with the context and config provided by the providers.
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AnalyticsLogger2 config = configProvider.get();
        return new ContextAndLogger(context, config);
    }
}
