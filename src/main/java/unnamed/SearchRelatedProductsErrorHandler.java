/*
 * RxJava error consumer for adding a related product. It logs the throwable and, when a connection
 * id has been captured, clears that product's adding flag in the repository. It then publishes the
 * throwable as a Result2.Failure to the result LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SearchRelatedProductsErrorHandler implements Consumer {

    /**
     * A shared Ref, so the handler sees a connection id assigned after it was created; element is
     * read only when an error arrives.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef connectionId;
    public final MutableLiveData result;
    public final SearchRelatedProductsViewModel viewModel;
    public final SearchRelatedProductInList item;

    public SearchRelatedProductsErrorHandler(kotlin.jvm.internal.Ref.ObjectRef connectionIdHolder, MutableLiveData latestValueLiveData, SearchRelatedProductsViewModel searchRelatedProductsViewModel, SearchRelatedProductInList item) {
        this.connectionId = connectionIdHolder;
        this.result = latestValueLiveData;
        this.viewModel = searchRelatedProductsViewModel;
        this.item = item;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Ref.ObjectRef id = connectionId;
        MutableLiveData liveData = result;
        SearchRelatedProductsViewModel model = viewModel;
        SearchRelatedProductInList item = this.item;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(id, "$connectionId");
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Timber.e(th);
        String id2 = (String) id.element;
        // With no connection id yet, the repository reset is skipped and only the failure is
        // published.
        if (id2 != null) {
            SearchRelatedProductsUseCase relatedProductsRepository = model.repository;
            long productId = item.productId;
            Objects.requireNonNull(relatedProductsRepository);
            Intrinsics.checkNotNullParameter(id2, "connectionId");
            // Runs on the io scheduler with completion ignored and any error only logged. Because
            // it is asynchronous, the failure below can reach the LiveData before the flag is
            // cleared.
            relatedProductsRepository.setAdding(id2, productId, false).subscribeOn(AppSchedulers.io).subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, Timber::e);
        }
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // setValue requires the main thread, so this consumer must receive errors there.
        liveData.setValue(new Result2.Failure<>(th));
    }
}
