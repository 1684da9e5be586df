/*
 * Gives, as a Single, the shop id for the customization fields view model. That is its own shopId
 * when set, otherwise the id that ShopIdMapper takes from the connection's default shop. The view
 * model field is read on every apply, so a shopId set later wins over the default.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class DefaultShopIdResolver implements ThrowingFunction {
        public final ProductCustomizationFieldsViewModel viewModel;

        @Override
        public final Object apply(Object obj) {
                ProductCustomizationFieldsViewModel viewModel = this.viewModel;
                ConnectionSet set = (ConnectionSet) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                Long shopId = viewModel.shopId;
                Single single;
                // With no explicit shop, this looks up the default shop of the connection held in
                // the set's first slot.
                if (shopId == null) {
                        single = viewModel.shopsRepository.getDefaultShop(((DbConnection) set.first).id).map(ShopIdMapper.INSTANCE);
                } else {
                        Intrinsics.checkNotNull(shopId);
                        single = new SingleJust<>(shopId);
                }
                return single;
        }

        public DefaultShopIdResolver(ProductCustomizationFieldsViewModel viewModel) {
                this.viewModel = viewModel;
        }
}
