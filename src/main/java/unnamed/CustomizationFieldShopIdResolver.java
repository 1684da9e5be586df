/*
 * Maps a connection set to a Flowable of (set, id) pairs for the customization-field edit view
 * model. The id is the view model's fieldId when that is set, otherwise the selected shop id from
 * the connection state. When both are null, the connection's default shop is requested from the
 * shops repository and DefaultShopIdPairer pairs the result with the set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleJust;

public final class CustomizationFieldShopIdResolver implements ThrowingFunction {
	
	public final ProductCustomizationFieldEditViewModel viewModel;
	
	public CustomizationFieldShopIdResolver(ProductCustomizationFieldEditViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object apply(Object obj) {
        ProductCustomizationFieldEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        // fieldId wins whenever it is non-null, so selectedShopId is consulted only as a fallback.
        Long l = viewModel.fieldId != null ? viewModel.fieldId : ((DbConnectionState) set.state).selectedShopId;
        Object result;

        // Without a selected shop, the shops of the connection are loaded first
        if (l == null) {
            result = viewModel.shopsRepository.getDefaultShop(((DbConnection) set.connection).id).map(
                    new DefaultShopIdPairer(set)).toFlowable();
        } else {
            // The known id is wrapped in a single-value source so that both branches hand back the
            // same Flowable type to the caller.
            result = new SingleJust<>(
                    new Pair(set, l)).toFlowable();
        }

        return result;
    }
	
}
