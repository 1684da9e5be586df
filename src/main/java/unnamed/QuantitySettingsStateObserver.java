package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

/**
 * Follows the editor's selected shop and edited language: the stored quantity settings of that shop,
 * with the labels of that language, feed the screen (read again when either changes).
 */
public final class QuantitySettingsStateObserver implements Function1<Result2<Pair<Long, Language2>>, Unit> {
    public final ProductQuantitySettingsEditFragment fragment;

    public QuantitySettingsStateObserver(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Pair<Long, Language2>> state) {
        Pair<Long, Language2> selection = state.getData();
        if (selection == null || selection.getSecond() == null) {
            return Unit.INSTANCE;
        }
        ProductQuantitySettingsEditViewModel viewModel = fragment.getViewModel();
        MutableLiveData<Result2<BundleWrapper<ProductQuantitySettings>>> liveData = viewModel.getShopLiveData();
        Long shopId = selection.getFirst();
        long languageId = selection.getSecond().languageId;
        boolean sameShop = shopId == null ? viewModel.shopId == null : shopId.equals(viewModel.shopId);
        if (!sameShop || languageId != viewModel.savedQuantityFlag) {
            viewModel.unbind(liveData);
            viewModel.shopId = shopId;
            // The edited language (the labels' language of new label edits).
            viewModel.savedQuantityFlag = languageId;
        }
        viewModel.bind(liveData, new QuantitySettingsStreamFactory(viewModel));
        return Unit.INSTANCE;
    }
}
