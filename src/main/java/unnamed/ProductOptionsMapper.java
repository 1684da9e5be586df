package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ProductOptionsMapper implements ThrowingFunction {

    public final ProductOptionsEditViewModel viewModel;

    public ProductOptionsMapper(ProductOptionsEditViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o) {

        final ProductOptionsEditViewModel viewModel = this.viewModel;
        final BundleWrapper wrapper = (BundleWrapper) o;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$connectionSet");

        // The options fetch runs only after the connection check succeeds.
        final Flowable observable = AppUtils.checkConnectionSingle((ConnectionSet) wrapper.value).toObservable();
        final OptionsFetchFunction fetchFunction = new OptionsFetchFunction(viewModel);
        final int bufferSize = Flowable.bufferSize();
        // Fetch, then map, in sequence. Both stages pass false and use lec.p for both size
        // arguments.
        final Flowable flatMap = observable.flatMap(fetchFunction, false, bufferSize, bufferSize)
            .flatMap(new OptionsMapFunction(viewModel), false, bufferSize, bufferSize);

        return new ObservableHolder<>(flatMap);
    }
}
