/*
 * Fluent builder contract: each with-method takes one module and returns the builder so calls can
 * be chained, and build produces the component of type RequestComponentT.
 */
package unnamed;

public interface ComponentBuilder<RequestComponentT> {
    public ComponentBuilder<RequestComponentT> withNetworkModule(NetworkModule networkModule);

    public ComponentBuilder<RequestComponentT> withSettingsModule(RequestPair settingsModule);

    public ComponentBuilder<RequestComponentT> withAppModule(AppModule appModule);

    RequestComponentT build();
}
