/*
 * Maps each connection set to the repository's attribute load for the product whose id the view
 * model holds.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel.SelectAttributesViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * For the current connection set, loads the shop's attribute groups for the product being edited.
 */
public final class AttributesMapper implements Function<ConnectionSet, Single<java.util.List<ProductAttributeItem>>> {
    public final SelectAttributesViewModel model;

    public AttributesMapper(SelectAttributesViewModel model) {
        this.model = model;
    }

    @Override
    public final Single<java.util.List<ProductAttributeItem>> apply(ConnectionSet set) {
        Long productId = model.productId;
        // When the view model has no product id, -1 is passed in its place.
        return model.repository.loadAttributes(set, productId == null ? -1L : productId.longValue());
    }
}
