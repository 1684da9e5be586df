/*
 * Runnable bound to a product features fragment. When the fragment's RecyclerView holds a
 * ProductFeatureAdapter, the run clears that adapter's list and asks the view model to load the
 * adapter's current page for the model's product. It throws if the fragment's binding was never
 * set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFeaturesRefreshTask implements Runnable {
    public final ProductFeaturesFragment fragment;

    @Override
    public final void run() {
        ProductFeaturesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentProductEditFeaturesBinding binding = fragment.binding;
        ProductFeatureAdapter adapter = null;
        if (binding == null) {
            // An unset binding ends the run with Kotlin's uninitialized-property exception for
            // "binding".
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter currentAdapter;
        if (recyclerView == null) {
            currentAdapter = null;
        } else {
            currentAdapter = recyclerView.getAdapter();
        }
        // If there is no RecyclerView, no adapter, or an adapter of another type, adapter stays
        // null and the run does nothing more.
        if (currentAdapter instanceof ProductFeatureAdapter) {
            adapter = (ProductFeatureAdapter) currentAdapter;
        }
        // Hands the adapter's current items to the view model
        if (adapter != null) {
            ProductFeaturesViewModel model = fragment.getFeaturesViewModel();
            // First submits a null list to the differ, which clears the items shown. It then
            // requests the page for the current page key from the adapter's page state, using the
            // view model's productId.
            adapter.getDiffer().submitList(null);
            model.submitListRequest(AppUtilsKt.getPageState(adapter).currentPageKey, model.productId);
        }
    }

    public ProductFeaturesRefreshTask(ProductFeaturesFragment instance) {
        this.fragment = instance;
    }
}
