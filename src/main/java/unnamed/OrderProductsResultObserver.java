package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class OrderProductsResultObserver implements Consumer2 {
    public final OrderDetailsProductsViewModel viewModel;

    public OrderProductsResultObserver(OrderDetailsProductsViewModel orderDetailsProductsViewModel) {
        this.viewModel = orderDetailsProductsViewModel;
    }

    /**
     * Turns each AsyncResult2 into a loading-state update. A result that is neither a success nor
     * an error posts nothing.
     */
    @Override
    public final void accept(Object obj) {
        OrderDetailsProductsViewModel viewModel = this.viewModel;
        AsyncResult2 asyncResult2 = (AsyncResult2) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        if (asyncResult2.isSuccess()) {
            MutableLiveData<Result2<Boolean>> loadingState = viewModel.getLoadingState();
            Boolean data = (Boolean) asyncResult2.getData();
            Intrinsics.checkNotNull(data);
            loadingState.postValue(new Result2.Success<>(data, null, 2));
        } else if (asyncResult2.isError()) {
            Throwable throwable = asyncResult2.getThrowable();
            Logger2.INSTANCE.logError(throwable);
            MutableLiveData<Result2<Boolean>> loadingState2 = viewModel.getLoadingState();
            Throwable throwable2 = asyncResult2.getThrowable();
            Intrinsics.checkNotNull(throwable2);
            loadingState2.postValue(new Result2.Failure<>(throwable2, null, null, 6));
        }
    }
}
