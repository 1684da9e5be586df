/*
 * Creates the SessionResult future for a request by building a fresh SessionComponent each time.
 * create fills the shared RequestConfig.Builder with the request info and bundle, builds the
 * config, sets it and the helper on the new component, then builds the component and returns the
 * result of its loader's load.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class SessionViewModelFactory extends ViewModelFactoryBase<SessionResult> {
    public final RequestConfig.Builder builder;
    public final AppComponent3 parentComponent;
    public final Helper module;

    @Override
    public final InterfaceFuture2<SessionResult> create(RequestInfo requestInfo, Bundle bundle) {
        SessionComponent component = this.parentComponent.newSessionComponent();
        RequestConfig.Builder requestConfigBuilder = this.builder;
        // The builder is shared across calls, so each create overwrites the requestInfo and extras
        // left by the previous call before building.
        requestConfigBuilder.requestInfo = requestInfo;
        requestConfigBuilder.extras = bundle;
        RequestConfig requestConfig = requestConfigBuilder.build();
        // Throws NullPointerException if newSessionComponent returned null.
        Objects.requireNonNull(component);
        component.requestConfig = requestConfig;
        Helper helper = this.module;
        Objects.requireNonNull(helper);
        component.helper = helper;
        return component.build().loader().load();
    }

    public SessionViewModelFactory(AppComponent3 appComponent3, RequestConfig.Builder requestConfigBuilder, Helper helper) {
        this.parentComponent = appComponent3;
        this.builder = requestConfigBuilder;
        this.module = helper;
    }
}
