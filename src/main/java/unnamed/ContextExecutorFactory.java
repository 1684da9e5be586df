/*
 * Builds a new ComponentExecutor on each get() call from four injected providers: a Context, an
 * Executor, a ComponentProvider3 and a ComponentRepository.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Provider2 {
   public final Provider4<Context> contextProvider;
   public final Provider4<Executor> executorProvider;
   public final Provider4<ComponentProvider3> componentProvider;
   public final Provider4<ComponentRepository> repositoryProvider;

   public ContextExecutorFactory(Provider4<Context> provider, Provider4<Executor> provider2, Provider4<ComponentProvider3> provider3, Provider4<ComponentRepository> provider4) {
      this.contextProvider = provider;
      this.executorProvider = provider2;
      this.componentProvider = provider3;
      this.repositoryProvider = provider4;
   }

   @Override
   public Object get() {
      // Each dependency is fetched from its provider when get() runs, not at construction. The
      // arguments follow the constructor's order: context, executor, component, repository.
      return new ComponentExecutor(this.contextProvider.get(), this.executorProvider.get(), this.componentProvider.get(), this.repositoryProvider.get());
   }
}
