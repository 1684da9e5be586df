/*
 * Provider that builds a new SyncService on each get call from four injected providers: a cached
 * snapshot supplier, a clock, a context and error info.
 */
package unnamed;

import android.content.Context;

public final class SyncServiceFactory implements Provider2 {
   public final Provider4<CachedSnapshotSupplier<SyncSnapshot>> eventSourceProvider;
   public final Provider4<Clock> repositoryProvider;
   public final Provider4<Context> contextProvider;
   public final Provider4<ErrorInfo> preferencesProvider;

   public SyncServiceFactory(Provider4<CachedSnapshotSupplier<SyncSnapshot>> eventSourceProvider, Provider4<Clock> repositoryProvider, Provider4<Context> contextProvider, Provider4<ErrorInfo> preferencesProvider) {
      this.eventSourceProvider = eventSourceProvider;
      this.repositoryProvider = repositoryProvider;
      this.contextProvider = contextProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final Object get() {
      // Providers are read in the order of SyncService's constructor arguments; nothing is cached
      // here, so every get call queries each provider again.
      CachedSnapshotSupplier<SyncSnapshot> eventSource = this.eventSourceProvider.get();
      Clock clock = this.repositoryProvider.get();
      Context context = this.contextProvider.get();
      ErrorInfo errorInfo = this.preferencesProvider.get();
      return new SyncService(eventSource, clock, context, errorInfo);
   }
}
