/*
 * Supplies AdModuleInfo as a future: getFlow gives the repository a new AdModuleInfoCallable built
 * on this provider and returns the future that the repository's submit hands back.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundRepositoryProvider implements FlowProvider<AdModuleInfo> {
   public ContextBoundRepositoryProvider(ServerConfig repository, Context context, ConfigStore settings) {
      this.repository = repository;
      this.context = context;
      this.settings = settings;
   }

   @Override
   public final ListenableFuture2<AdModuleInfo> getFlow() {
      ServerConfig repository = this.repository;
      return repository.submit(new AdModuleInfoCallable(this));
   }

   public final ServerConfig repository;
   public final Context context;
   public final ConfigStore settings;
}
