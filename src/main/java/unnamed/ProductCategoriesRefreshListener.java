/*
 * Swipe-to-refresh handler for the product categories screen. Each pull starts refreshCategories
 * on the fragment's shared view model and passes the result to the fragment's
 * observeStateAndRetry, together with a CategoriesStateHandler bound to the same fragment.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;

public final class ProductCategoriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final ProductCategoriesFragment fragment;

   public ProductCategoriesRefreshListener(ProductCategoriesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      ProductCategoriesFragment fragment = this.fragment;
      fragment.observeStateAndRetry(fragment.getSharedViewModel().refreshCategories(), new CategoriesStateHandler(fragment));
   }
}
