/*
 * Builds a NetworkApi on demand. It pulls a base component, a request-config builder, a helper,
 * settings and a delayed task scheduler from five injected providers. It then fills the base
 * component's NetworkComponentBuilder with these and fresh modules, builds the component and
 * returns the component's NetworkApi.
 */
package unnamed;

import java.util.Objects;

public final class DependencyProvider2 implements Provider2 {
   public final Provider4<AppComponent3> baseComponentProvider;
   public final Provider4<RequestConfig.Builder> requestBuilderProvider;
   public final Provider4<Helper> adapterProvider;
   public final Provider4<KeyValuePair2> settingsProvider;
   public final Provider4<DelayedTaskScheduler> networkProvider;

   public DependencyProvider2(Provider4<AppComponent3> baseComponentProvider, Provider4<RequestConfig.Builder> requestBuilderProvider, Provider4<Helper> adapterProvider, Provider4<KeyValuePair2> settingsProvider, Provider4<DelayedTaskScheduler> networkProvider) {
      this.baseComponentProvider = baseComponentProvider;
      this.requestBuilderProvider = requestBuilderProvider;
      this.adapterProvider = adapterProvider;
      this.settingsProvider = settingsProvider;
      this.networkProvider = networkProvider;
   }

   /**
    * Every call asks all five providers again and repeats the whole assembly; nothing is cached
    * between calls.
    */
   public Object get() {
      AppComponent3 baseComponent = this.baseComponentProvider.get();
      RequestConfig.Builder requestBuilder = this.requestBuilderProvider.get();
      Helper adapter = this.adapterProvider.get();
      KeyValuePair2 settings = this.settingsProvider.get();
      DelayedTaskScheduler network = this.networkProvider.get();
      NetworkComponentBuilder builder = baseComponent.networkComponentBuilder();
      // The config is built from the builder before it is handed over, so the network component
      // receives a finished RequestConfig rather than the builder.
      RequestConfig requestConfig = requestBuilder.build();
      // Each requireNonNull throws NullPointerException before the field is assigned, so the
      // builder is never left partly filled with a null.
      Objects.requireNonNull(builder);
      builder.requestConfig = requestConfig;
      Objects.requireNonNull(adapter);
      builder.helper = adapter;
      Objects.requireNonNull(settings);
      builder.settings = settings;
      // The client and service modules are created with null, and only the scheduler module
      // receives a provided value, the delayed task scheduler.
      builder.clientModule = new ClientModule(null);
      builder.schedulerModule = new SchedulerModule(network);
      builder.serviceModule = new ServiceModule(null);
      // The cast assumes build() returns a NetworkComponentImpl; any other implementation throws
      // ClassCastException here.
      NetworkApi instance = ((NetworkComponentImpl)builder.build()).networkApiProvider.get();
      // A null result becomes a NullPointerException with this message instead of being returned.
      Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
      return instance;
   }
}
