/*
 * Maps a wrapped connection set to a stream of product details notifications. The set is validated
 * through a Single. That Single is turned into a Flowable and flat-mapped with
 * ProductConnectionFunction.
 */
package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

public final class ProductDetailsConnectionMapper implements Function {
    public final ProductDetailsViewModel viewModel;


    @Override
    public final Object apply(Object object)
    {
        ProductDetailsViewModel viewModel = this.viewModel;
        BundleWrapper optional = (BundleWrapper)object;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(optional, "$dstr$connectionSet");
        Flowable connections = AppUtils.checkConnectionSingle((ConnectionSet)optional.value).toFlowable();
        ProductConnectionFunction mapper = new ProductConnectionFunction(viewModel);
        int bufferSize = Flowable.bufferSize();
        // Errors are not delayed; both the concurrency limit and the prefetch are set to the
        // default buffer size.
        Flowable products = connections.flatMap(mapper, false, bufferSize, bufferSize);
        // Materializing turns values, errors and completion into notifications, so a failure does
        // not end the outer stream this mapper feeds.
        return products.materialize();
    }

    public ProductDetailsConnectionMapper(ProductDetailsViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

}
