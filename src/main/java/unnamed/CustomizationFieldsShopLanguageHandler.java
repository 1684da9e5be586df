/*
 * Reacts to each shop-and-language state. States without data are skipped. Otherwise the shop id
 * and the language's id are stored on the list view model, and the list is then either subscribed
 * for the first time or reloaded.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the editor's shop and language (ProductEditSharedViewModel's merged state): the list takes them, and is
 * observed from the first one on (CustomizationFieldsStateHandler shows it); a later change reloads it.
 * Set up by ProductCustomizationFieldsFragment.onCreateAnimation.
 */
public final class CustomizationFieldsShopLanguageHandler extends Lambda<Unit> implements Function1<Result2<Pair<Long, Language2>>, Unit> {
    public final ProductCustomizationFieldsFragment fragment;

    public CustomizationFieldsShopLanguageHandler(ProductCustomizationFieldsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Pair<Long, Language2>> state) {
        // A null state and a state without data both return here, so the view model keeps its
        // previous shop and language.
        Pair<Long, Language2> data = state == null ? null : state.getData();
        if (data == null) {
            return Unit.INSTANCE;
        }
        ProductCustomizationFieldsViewModel viewModel = fragment.getViewModel();
        // Both values are set before the list is observed or reloaded, so that load uses the new
        // shop and language.
        viewModel.shopId = data.getFirst();
        viewModel.languageId = data.getSecond().languageId;
        // The first state with data subscribes the list, and later states only reload it.
        if (!viewModel.getListData().hasObservers()) {
            CommandQueue stateHelper = fragment.stateHelper;
            // Without a state helper the list starts at page key 1; otherwise it starts at the
            // saved key, for example at 3 when the scroll state holds 3.
            int pageKey = stateHelper == null ? 1 : stateHelper.getScrollState().pageKey;
            fragment.observeState(viewModel.observeList3(pageKey, ""), new CustomizationFieldsStateHandler(fragment));
        } else {
            fragment.loadCustomizationFields();
        }
        return Unit.INSTANCE;
    }
}
