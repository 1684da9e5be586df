/*
 * Provider that chooses between a remote session source and a fallback on every get(). All three
 * providers are invoked each time, including the source that is not returned. A check on the
 * clock's current value and a stored flag then decides which instance is handed back.
 */
package unnamed;

import java.util.Objects;

public final class ChoosingFactory implements Provider2 {
  public final Provider4<Clock> settingsProvider;
  public final Provider4<SessionSource> sourceProvider;
  public final Provider4<DefaultSource> fallbackProvider;

  public ChoosingFactory(
      Provider4<Clock> settingsProvider,
      Provider4<SessionSource> sourceProvider,
      Provider4<DefaultSource> fallbackProvider) {
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    Clock enabledDecider = settingsProvider.get();
    Object remote = sourceProvider.get();
    Object fallback = fallbackProvider.get();
    Object result;
    // The remote source is chosen only when current() is non-null and the sessionSourceEnabled
    // flag reads true; any other combination yields the fallback.
    if (enabledDecider.current() != null
        && SettingsHolder.instance.flags.read(PrefKeys.sessionSourceEnabled).booleanValue()) {
      result = remote;
    } else {
      result = fallback;
    }
    // A null from the chosen provider fails here with a NullPointerException instead of being
    // passed on.
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
