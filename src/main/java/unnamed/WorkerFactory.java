/*
 * Provider that builds a ClientState from a ThrottledVisibilityController and an Executor, each
 * taken from its own injected provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Provider2 {
      public final Provider4<ThrottledVisibilityController> dataProvider;
      public final Provider4<Executor> executorProvider;

      public WorkerFactory(Provider4<ThrottledVisibilityController> dataProvider, Provider4<Executor> executorProvider) {
         this.dataProvider = dataProvider;
         this.executorProvider = executorProvider;
      }

      @Override
      public final Object get() {
         // Nothing is cached. Each get asks both providers again, the controller first, and
         // returns a new ClientState.
         ThrottledVisibilityController controller = dataProvider.get();
         Executor executor = executorProvider.get();
         return new ClientState<>(controller, executor);
      }
   }
