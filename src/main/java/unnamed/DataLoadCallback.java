package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Once the editor holds its product (its product state), the combination edit screen loads the combination for the
 * editor's selected shop: the shop (-1 or none: all shops) becomes the view model's valueId, a changed shop loads
 * the combination again, and the screen renders the results (ProductCombinationEditStateObserver, observed once).
 */
public final class DataLoadCallback extends Lambda implements Function1 {
    public final ProductCombinationEditFragment fragment;

    public DataLoadCallback(ProductCombinationEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        if (state instanceof Result2.Success) {
            ProductCombinationEditViewModel viewModel = fragment.getViewModel();
            Result2 selected = (Result2) ((ProductEditSharedViewModel) fragment.sharedViewModel.getValue()).getSelectedIdLive().getValue();
            BundleWrapper shop = selected == null ? null : (BundleWrapper) selected.getData();
            Long shopId = shop == null ? null : (Long) shop.value;
            MutableLiveData liveData = viewModel.getResultsLiveData();
            if (!java.util.Objects.equals(viewModel.valueId, shopId)) {
                viewModel.valueId = shopId;
                viewModel.unbind(liveData);
            }
            boolean observed = liveData.hasObservers();
            viewModel.bind(liveData, new CombinationObserverFunction(viewModel));
            if (!observed) {
                fragment.observeState(liveData, new ProductCombinationEditStateObserver(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
