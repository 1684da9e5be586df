/*
 * For each BundleWrapper holding a ConnectionSet, builds a Flowable that checks the connection and
 * loads categories with CategoryLoader. It then maps the result with CategoryMapper. materialize
 * turns values, errors and completion into Notification items, so a failure arrives as an item
 * instead of terminating the outer stream.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class ProductEditBasicLoadMapper implements Function {
  public final ProductEditBasicViewModel viewModel;

  @Override
  public final Object apply(Object obj) {
    ProductEditBasicViewModel viewModel = this.viewModel;
    BundleWrapper bundleWrapper = (BundleWrapper) obj;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$connectionSet");
    Flowable connectionObservable = AppUtils.checkConnectionSingle((ConnectionSet) bundleWrapper.value).toFlowable();
    CategoryLoader categoryLoader = new CategoryLoader(viewModel);
    // Both flatMaps pass delayErrors false and the default buffer size as both max concurrency and
    // prefetch. An error in either step therefore ends this inner Flowable immediately.
    int bufferSize = Flowable.bufferSize();
    Flowable flatMap = connectionObservable.flatMap(categoryLoader, false, bufferSize, bufferSize).flatMap(new CategoryMapper(viewModel), false, bufferSize, bufferSize);
    return flatMap.materialize();
  }

  public ProductEditBasicLoadMapper(ProductEditBasicViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
