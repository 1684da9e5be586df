/*
 * A flowable step of the customization field edit view model. Given a holder that wraps a
 * connection set, it checks the connection, then chains the view model's shop id resolver and
 * result mapper. materialize turns every value, error and completion into a notification, so an
 * error doesn't end the outer stream.
 */
package unnamed;

import io.reactivex.Flowable;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCustomizationFieldsMapper implements ThrowingFunction {
    public final ProductCustomizationFieldEditViewModel viewModel;

  public ProductCustomizationFieldsMapper(ProductCustomizationFieldEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
  public final Object apply(Object p0) {
        ProductCustomizationFieldEditViewModel viewModel = this.viewModel;
        BundleWrapper holder = (BundleWrapper) p0;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$dstr$connectionSet");
        // Both flatMaps keep errors undelayed and use Flowable's default buffer size for
        // concurrency and prefetch.
        return AppUtils.checkConnectionSingle((ConnectionSet) holder.value).toFlowable().flatMap(new CustomizationFieldShopIdResolver(viewModel), false, Flowable.bufferSize(), Flowable.bufferSize()).flatMap(new CustomizationFieldsResultMapper(viewModel), false, Flowable.bufferSize(), Flowable.bufferSize()).materialize();
    }
}
