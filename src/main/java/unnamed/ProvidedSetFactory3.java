/*
 * Dependency-injection factory that builds a Set on each get by passing the current dependency and
 * executor from its two providers to SetModule.provideSet.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidedSetFactory3 implements e89 {
  public final p89<Dependency> dependencyProvider;
  public final p89<Executor> executorProvider;

  /**
   * The module argument is not stored; provideSet is called statically.
   */
  public ProvidedSetFactory3(SetModule module, p89<Dependency> dependencyProvider,
      p89<Executor> executorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Set set = SetModule.provideSet(dependencyProvider.get(), executorProvider.get());
    // A null set raises NullPointerException with this message instead of being returned.
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
