/*
 * Creates a ScreenModel future from a fresh builder taken from the repository. The builder gets a
 * request config built from this call's params and bundle, plus the stored dispatcher and resource
 * provider, and the built component then creates the screen.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenModelFactory extends ViewModelFactoryBase<ScreenModel> {

    public final AppComponent3 screenRepository;
    public final KeyValuePair2 resourceProvider;
    public final RequestConfig.Builder builderFactory;
    public final Helper dispatcher;

    public ScreenModelFactory(AppComponent3 screenRepository, KeyValuePair2 resourceProvider, RequestConfig.Builder builderFactory, Helper dispatcher) {
        this.screenRepository = screenRepository;
        this.resourceProvider = resourceProvider;
        this.builderFactory = builderFactory;
        this.dispatcher = dispatcher;
    }

    @Override
    public final ListenableFuture2<ScreenModel> createViewModel(RequestParams params, Bundle bundle) {
        ScreenModelBuilder builder = screenRepository.newBuilder();
        // The same config builder instance is reused, and its params and bundle are overwritten on
        // every call. build must therefore finish before another call sets them.
        RequestConfig.Builder configBuilder = this.builderFactory;
        configBuilder.params = params;
        configBuilder.bundle = bundle;
        RequestConfig requestConfig = configBuilder.build();
        // Each requireNonNull throws NullPointerException before a null can reach the builder.
        Objects.requireNonNull(builder);
        builder.config = requestConfig;
        Helper dispatcher = this.dispatcher;
        Objects.requireNonNull(dispatcher);
        builder.dispatcher = dispatcher;
        KeyValuePair2 resourceProvider = this.resourceProvider;
        Objects.requireNonNull(resourceProvider);
        builder.resourceProvider = resourceProvider;
        return builder.buildComponent().createScreen().toFuture();
    }
}
