/*
 * Takes materialized Rx notifications for a view model's load and copies them into its load-state
 * LiveData. A value becomes a success result. An error is logged as a warning and becomes a
 * failure result. Completion is ignored.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class AbandonedCartProductsObserver implements Consumer {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel = this.viewModel;
        Notification asyncResult = (Notification) obj;
        Intrinsics.checkNotNullParameter(abandonedCartDetailsProductsViewModel, "");
        // setValue on MutableLiveData must run on the Android main thread, or it throws
        // IllegalStateException, so this consumer has to be called there.
        if (asyncResult.isOnNext()) {
            MutableLiveData<Result2<Boolean>> shopsState = abandonedCartDetailsProductsViewModel.getLoadState();
            Boolean value = (Boolean) asyncResult.getValue();
            // An onNext notification always carries a value, so this check only guards the cast
            // result before it is wrapped.
            Intrinsics.checkNotNull(value);
            shopsState.setValue(new Result2.Success<>(value, null, 2));
        } else {
            // A completion notification has neither a value nor an error, so the load state keeps
            // its last result.
            if (!asyncResult.isOnError()) {
                return;
            }
            Throwable throwableA = asyncResult.getError();
            Timber.w(throwableA);
            MutableLiveData<Result2<Boolean>> shopsState = abandonedCartDetailsProductsViewModel.getLoadState();
            Throwable throwableA2 = asyncResult.getError();
            Intrinsics.checkNotNull(throwableA2);
            shopsState.setValue(new Result2.Failure<>(throwableA2, null, null, 6));
        }
    }

    public AbandonedCartProductsObserver(AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel) {
        this.viewModel = abandonedCartDetailsProductsViewModel;
    }
}
