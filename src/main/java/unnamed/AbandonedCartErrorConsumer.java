/*
 * Handles an error from an RxJava stream: it logs the throwable with Timber, then sets the
 * products view model's load state to a failure holding that throwable, so observers of that
 * LiveData see the load end in error.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class AbandonedCartErrorConsumer
implements Consumer {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable)t;
        Timber.e(throwable);
        MutableLiveData<Result2<Boolean>> state = this.viewModel.getLoadState();
        // setValue must be called on the main thread, so this consumer has to run there.
        state.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }

    public AbandonedCartErrorConsumer(AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel) {
        this.viewModel = abandonedCartDetailsProductsViewModel;
    }
}
