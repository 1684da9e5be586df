package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;

/**
 * The home crumb of the categories screen: it drops every opened category's crumb, hides the arrow and lists the root
 * categories again from page 1 (the view model's parent id 0, as before any category was opened). The fragment makes
 * it clickable only while a category is open.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final ProductCategoriesFragment fragment;

    public HomeClickListener(ProductCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentProductCategoriesBinding binding = fragment.binding;
        NavigationCategoryAdapter adapter = (NavigationCategoryAdapter) binding.navigationRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
        binding.arrowImageView.setVisibility(View.GONE);
        binding.homeLayout.setClickable(false);
        ProductCategoriesViewModel model = fragment.getCategoriesViewModel();
        model.parentCategoryId = 0;
        model.submitListRequest(1, model.productId);
    }
}
