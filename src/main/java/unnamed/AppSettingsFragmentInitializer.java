/*
 * Singleton one-argument function that receives an AppSettingsFragment and assigns a freshly built
 * DirectionsArgs to its module field, returning Unit.
 */
package unnamed;

import com.melvirix.assistant.feature_app_settings.ui.appSettings.AppSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppSettingsFragmentInitializer extends Lambda implements Function1 {
  public static final AppSettingsFragmentInitializer INSTANCE = new AppSettingsFragmentInitializer();

  public AppSettingsFragmentInitializer() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    AppSettingsFragment appSettingsFragment = (AppSettingsFragment) object;
    // A null fragment fails here, so the module field is never written on null input.
    Intrinsics.checkNotNullParameter(appSettingsFragment, "fragment");
    appSettingsFragment.module = new DirectionsArgs(null, 1);
    return Unit.INSTANCE;
  }
}
