/*
 * Provider that builds a new ContextHolder from the injected Context and the Clock's time zone.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory3
  implements Provider2 {

  public final Provider4<Context> contextProvider;
  public final Provider4<Clock> clockProvider;

  public ContextServiceFactory3(
    ManagerHolder serviceModule,
    Provider4<Context> contextProvider,
    Provider4<Clock> clockProvider
  ) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so each holder gets the clock's current time zone.
    return new ContextHolder(contextProvider.get(), clockProvider.get().timeZone);
  }
}
