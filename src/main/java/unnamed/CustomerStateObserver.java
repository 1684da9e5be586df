package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The customer picked in the customer search (or cleared with the delete button) reaches the edit screen through the
 * shared view model: it is stored on the edited price (id and the name and e-mail the saved row keeps) and shown.
 * A null customer means all customers (id 0).
 */
public final class CustomerStateObserver extends Lambda<Unit> implements Function1<Result2<BundleWrapper<SpecificPriceCustomerDto>>, Unit> {
    public final ProductSpecificPriceEditFragment fragment;

    public CustomerStateObserver(ProductSpecificPriceEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<SpecificPriceCustomerDto>> state) {
        if (!(state instanceof Result2.Success)) {
            return Unit.INSTANCE;
        }
        BundleWrapper<SpecificPriceCustomerDto> wrapper = state.getData();
        SpecificPriceCustomerDto customer = wrapper == null ? null : wrapper.value;
        ProductSpecificPriceSaveDto dto = fragment.getViewModel().getSpecificPriceDto();
        fragment.getViewModel().setCustomerId(customer == null ? 0L : customer.getCustomerId());
        dto.customerFirstName = customer == null ? null : customer.getFirstName();
        dto.customerLastName = customer == null ? null : customer.getLastName();
        dto.customerEmail = customer == null ? null : customer.getEmail();
        fragment.showCustomer(customer);
        return Unit.INSTANCE;
    }
}
