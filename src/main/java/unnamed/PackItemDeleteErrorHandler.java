/*
 * Error handler for deleting a pack item. It logs the throwable and, when a connection id is
 * known, clears the item's deleting flag in the repository. It then posts a Failure result to the
 * LiveData observers.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Ref;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel.PackItemsViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PackItemDeleteErrorHandler implements Consumer {
    public final Ref.ObjectRef connectionId;
    public final MutableLiveData result;
    public final PackItemsViewModel viewModel;
    public final long productId;
    public final long packItemId;

    public PackItemDeleteErrorHandler(Ref.ObjectRef connectionIdHolder, MutableLiveData latestValueLiveData, PackItemsViewModel packItemsViewModel, long j, long j2) {
        this.connectionId = connectionIdHolder;
        this.result = latestValueLiveData;
        this.viewModel = packItemsViewModel;
        this.productId = j;
        this.packItemId = j2;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef connectionIdHolder = this.connectionId;
        MutableLiveData latestValueLiveData = this.result;
        PackItemsViewModel packItemsViewModel = this.viewModel;
        long j = this.productId;
        long j2 = this.packItemId;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(connectionIdHolder, "$connectionId");
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Intrinsics.checkNotNullParameter(packItemsViewModel, "this$0");
        Timber.e(th);
        // The connection id is read from a shared reference when the error arrives, so a value set
        // after this handler was built is still seen. With no id, the status reset is skipped.
        String str = (String) connectionIdHolder.element;
        if (str != null) {
            // The status reset runs on the io scheduler and its own errors are only logged. The
            // Failure below is posted without waiting for it.
            packItemsViewModel.repository.updateDeletingStatus(str, packItemsViewModel.productId, j, j2, false).subscribeOn(AppSchedulers.io).subscribe(Functions.EMPTY_ACTION, Timber::e);
        }
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // postValue is used because the error may arrive off the main thread.
        latestValueLiveData.postValue(new Result2.Failure<>(th, null, null, 6));
    }
}
