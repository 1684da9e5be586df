/*
 * Turns a ConnectionSet into an Observable. It resolves a shop id, either the one already selected
 * in the pricing settings view model or the default shop of the set's first connection, and then
 * maps that id through a SetLongMapper built with the set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class ShopIdResolver implements ThrowingFunction {
    public final ProductPricingSettingsEditViewModel viewModel;

    public ShopIdResolver(ProductPricingSettingsEditViewModel productPricingSettingsEditViewModel) {
        this.viewModel = productPricingSettingsEditViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        Single single;
        ProductPricingSettingsEditViewModel productPricingSettingsEditViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productPricingSettingsEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Long shopId = productPricingSettingsEditViewModel.selectedId;
        // Example: a null selectedId triggers a repository lookup by the id of set.first cast to
        // DbConnection; a selectedId of 42 skips the repository and emits 42 directly.
        if (shopId == null) {
            single = productPricingSettingsEditViewModel.shopsRepository.getDefaultShop(((DbConnection) connectionSet.first).id).map(ShopIdMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(single, "{\n            shopsRepository.getDefaultShop(set.first.id)\n                .map { (shop) ->\n                    shop!!.shopId\n                }\n        }");
        } else {
            Intrinsics.checkNotNull(shopId);
            single = new SingleJust<>(shopId);
            Intrinsics.checkNotNullExpressionValue(single, "{\n            Single.just(shopId!!)\n        }");
        }
        // Both branches end in a Single of the shop id, which is mapped with the set and turned
        // into an Observable emitting that one mapped value.
        return single.map(new SetLongMapper(connectionSet)).toObservable();
    }
}
