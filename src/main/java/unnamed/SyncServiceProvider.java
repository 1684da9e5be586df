/*
 * Provider that builds a new DefaultSource on each get call, taking each of its six dependencies
 * from its own provider at that moment. Nothing is cached here, so repeated get calls return
 * distinct DefaultSource objects. The constructor only stores the providers, and no dependency is
 * resolved until get runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SyncServiceProvider
    implements Provider2 {
  public final Provider4<hb7> hbProvider;
  public final Provider4<Context> contextProvider;
  public final Provider4<Executor> executorProvider;
  public final Provider4<EventCallbacks> vtProvider;
  public final Provider4<kl8> klProvider;
  public final Provider4<BitmapMapper<AdResponse2, ContextConfig>> hrProvider;

  public SyncServiceProvider(
      Provider4<hb7> hbProvider, Provider4<Context> contextProvider,
      Provider4<Executor> executorProvider, Provider4<EventCallbacks> vtProvider,
      Provider4<kl8> klProvider,
      Provider4<BitmapMapper<AdResponse2, ContextConfig>> hrProvider
  ) {
    this.hbProvider = hbProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.vtProvider = vtProvider;
    this.klProvider = klProvider;
    this.hrProvider = hrProvider;
  }

  @Override
  public final Object get() {
    return new DefaultSource(
        this.hbProvider.get(),
        this.contextProvider.get(),
        this.executorProvider.get(),
        this.vtProvider.get(),
        this.klProvider.get(),
        this.hrProvider.get()
    );
  }
}
