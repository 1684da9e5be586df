/*
 * Rx error consumer for loading an order's products. It logs the throwable as a warning and posts
 * a Result2 failure with no data to the view model's loading state.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class OrderProductsErrorObserver implements Consumer {
    public final OrderDetailsProductsViewModel viewModel;

    public OrderProductsErrorObserver(OrderDetailsProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderDetailsProductsViewModel orderDetailsProductsViewModel = this.viewModel;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(orderDetailsProductsViewModel, "");
        Timber.w(throwable);
        MutableLiveData loadingState = orderDetailsProductsViewModel.getLoadingState();
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The data argument is null, so no earlier loaded data is carried into this failure.
        loadingState.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
