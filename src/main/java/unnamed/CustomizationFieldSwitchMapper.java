package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * For each selected connection set: the connection check, the shop (the one selected in the editor, else the
 * connection's default shop), then the stored field in that shop and the language being edited, materialized so an
 * error reaches the view model's consumer as a notification.
 */
public final class CustomizationFieldSwitchMapper implements ThrowingFunction {
    public final ProductCustomizationFieldEditViewModel viewModel;

    public CustomizationFieldSwitchMapper(ProductCustomizationFieldEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        BundleWrapper holder = (BundleWrapper) obj;
        ProductCustomizationFieldEditViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(holder, "$dstr$connectionSet");
        return AppUtils.checkConnectionSingle((ConnectionSet) holder.value).toFlowable()
                .flatMap(o -> {
                    ConnectionSet set = (ConnectionSet) o;
                    Long shopId = viewModel.fieldId != null ? viewModel.fieldId : ((DbConnectionState) set.third).selectedShopId;
                    Single<Long> shop = shopId == null
                            ? viewModel.shopsRepository.getDefaultShop(((DbConnection) set.first).id).map(ShopIdMapper.INSTANCE)
                            : Single.just(shopId);
                    return shop.toFlowable().flatMap(id -> viewModel.repository.observeCustomizationField(
                            ((DbConnection) set.first).id, id, viewModel.savedId, viewModel.getCustomizationFieldId()));
                })
                .materialize();
    }
}
