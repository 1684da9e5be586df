/*
 * Supplies a new rk7 on every get, built from whatever sourceProvider and executorProvider return
 * at that call, not at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory2 implements e89 {
  public final p89<qv7> sourceProvider;
  public final p89<Executor> executorProvider;

  public ExecutorBoundFactory2(p89<qv7> sourceProvider, p89<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new rk7<>(sourceProvider.get(), executorProvider.get());
  }
}
