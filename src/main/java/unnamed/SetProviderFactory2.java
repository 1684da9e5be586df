/*
 * Supplies a set by calling SetBindingModule.provideSet with fresh values from both providers on
 * every get(); the module argument is accepted but not stored, because provideSet is called
 * statically.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

@SuppressWarnings("unused")
public final class SetProviderFactory2 implements Provider2<Set<ProvidedItem>> {
  public final p89<ProvidedItem> itemsProvider;

  public final p89<Executor> executorProvider;

  public SetProviderFactory2(
      SetBindingModule module,
      p89<ProvidedItem> itemsProvider,
      p89<Executor> executorProvider) {
    this.itemsProvider = itemsProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Set<ProvidedItem> get() {
    Set<ProvidedItem> set =
        SetBindingModule.provideSet(
            itemsProvider.get(), executorProvider.get());
    // A null set throws NullPointerException with this message instead of being returned.
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
