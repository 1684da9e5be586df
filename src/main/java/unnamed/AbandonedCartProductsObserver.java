package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class AbandonedCartProductsObserver implements Consumer {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel = this.viewModel;
        AsyncResult asyncResult = (AsyncResult) obj;
        Intrinsics.checkNotNullParameter(abandonedCartDetailsProductsViewModel, "");
        if (asyncResult.isValue()) {
            MutableLiveData<LoadState<Boolean>> shopsState = abandonedCartDetailsProductsViewModel.getShopsState();
            Boolean value = (Boolean) asyncResult.getValue();
            Intrinsics.checkNotNull(value);
            shopsState.postLatest(new LoadState.Success<>(value, null, 2));
        } else {
            if (!asyncResult.isError()) {
                return;
            }
            Throwable throwableA = asyncResult.getError();
            AppLog.tree.warn(throwableA);
            MutableLiveData<LoadState<Boolean>> shopsState = abandonedCartDetailsProductsViewModel.getShopsState();
            Throwable throwableA2 = asyncResult.getError();
            Intrinsics.checkNotNull(throwableA2);
            shopsState.postLatest(new LoadState.Failure<>(throwableA2, null, null, 6));
        }
    }

    public AbandonedCartProductsObserver(AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel) {
        this.viewModel = abandonedCartDetailsProductsViewModel;
    }
}
