package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;

import io.reactivex.functions.Function;
import kotlin.Unit;

/** The end of the pricing screen's refresh: the view model keeps the shop whose settings were loaded. */
public final class PricingSettingsMapper implements Function<Long, Object> {
    public final ProductPricingSettingsEditViewModel viewModel;

    public PricingSettingsMapper(ProductPricingSettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Long shopId) {
        viewModel.editedId = shopId;
        return Unit.INSTANCE;
    }
}
