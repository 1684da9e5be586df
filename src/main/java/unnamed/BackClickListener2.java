package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener2 implements View.OnClickListener {

  public BackClickListener2(SearchProductsToAddToPackFragment searchProductsToAddToPackFragment) {
    this.fragment = searchProductsToAddToPackFragment;
  }

  /**
   * The tap is logged before navigating. Logging still happens even if the navigation controller
   * lookup fails afterwards.
   */
  @Override public final void onClick(View view) {
    SearchProductsToAddToPackFragment fragment = this.fragment;
    int defaultPageIndex = SearchProductsToAddToPackFragment.DEFAULT_PAGE_INDEX2;
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    AppComponent2 appComponent = AppComponentHolder.appComponent;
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
  public final SearchProductsToAddToPackFragment fragment;
}
