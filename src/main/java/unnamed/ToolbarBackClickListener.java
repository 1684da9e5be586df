/*
 * Handles the toolbar's back icon. Each tap first records an analytics event through the app
 * component held in AppComponentHolder, then moves one step up in the navigation graph of the
 * fragment given at construction. The component must be set before any tap.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBackClickListener implements View.OnClickListener {

  public ToolbarBackClickListener(Fragment searchProductsToAddToPackFragment) {
    this.fragment = searchProductsToAddToPackFragment;
  }

  /**
   * The tap is logged before navigating. Logging still happens even if the navigation controller
   * lookup fails afterwards.
   */
  @Override public final void onClick(View view) {
    Fragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    // The component is read at click time, not at construction, so it only has to exist by the
    // first tap.
    AppComponent appComponent = AppComponentHolder.appComponent;
    // Without a component, this throws before logging or navigating.
    if (appComponent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }

    appComponent.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);

    Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
    NavController navController = NavHostFragment.findNavController(fragment);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    navController.navigateUp();
  }
  public final Fragment fragment;
}
