/*
 * Factory that, for each clock and bundle, finishes a shared request config builder, then fills a
 * fresh view model builder from the app component with that config, the helper and the data
 * source. It returns the future produced by the built object's loader.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewModelFactory extends ViewModelFactoryBase<ConfigResult> {
    public final AppComponent3 appComponent;
    public final DataSource2 dataSource;
    public final Helper helper;
    public final RequestConfig.RequestConfigBuilder requestBuilder;

    public ScreenViewModelFactory(AppComponent3 appComponent, RequestConfig.RequestConfigBuilder requestConfigBuilder, DataSource2 dataSource, Helper helper) {
        this.appComponent = appComponent;
        this.requestBuilder = requestConfigBuilder;
        this.dataSource = dataSource;
        this.helper = helper;
    }

    @Override
    public final ListenableFuture2<ConfigResult> createResult(Clock clock, Bundle bundle) {
        ViewModelBuilder creatorBuilder = this.appComponent.newViewModelBuilder();
        RequestConfig.RequestConfigBuilder requestConfigBuilder = this.requestBuilder;
        // The request builder is shared across calls, so each call overwrites the previous clock
        // and bundle before build.
        requestConfigBuilder.clock = clock;
        requestConfigBuilder.bundle = bundle;
        RequestConfig requestConfig = requestConfigBuilder.build();
        // Throws NullPointerException if the component returned no builder, before any of its
        // fields are set.
        Objects.requireNonNull(creatorBuilder);
        creatorBuilder.requestConfig = requestConfig;
        Helper helper = this.helper;
        Objects.requireNonNull(helper);
        creatorBuilder.helper = helper;
        DataSource2 dataSource2 = this.dataSource;
        Objects.requireNonNull(dataSource2);
        creatorBuilder.dataSource = dataSource2;

        return creatorBuilder.build().getLoader().load();
    }
}
