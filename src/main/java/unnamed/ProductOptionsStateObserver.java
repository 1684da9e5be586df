package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOptionsStateObserver implements rfc {
    public final ProductOptionsEditViewModel viewModel;

    @Override
    public final void accept(Object o) {
        ProductOptionsEditViewModel viewModel = this.viewModel;
        uec result = (uec) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (result.d()) {
            BundleWrapper data = (BundleWrapper) result.b();
            // A success carrying null data leaves the live data unchanged.
            if (data != null) {
                viewModel.getPagingData().k(new Result2.Success<>(data, null, 2));
            }
        } else if (result.c()) {
            Throwable throwable = result.a();
            // The error is logged before it is published.
            l2e.d.m(throwable);
            be<Result2<BundleWrapper<ProductEditOptions>>> liveData = viewModel.getPagingData();
            Intrinsics.checkNotNull(throwable);
            // The last loaded data is carried into the Failure so the screen can keep showing it.
            // It is null if nothing has loaded yet.
            Result2<BundleWrapper<ProductEditOptions>> state = (Result2) viewModel.getPagingData().d();
            BundleWrapper data = state == null ? null : state.getData();
            liveData.k(new Result2.Failure<>(throwable, data, null, 4));
        }
    }

    public ProductOptionsStateObserver(ProductOptionsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
