package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Ref;

/**
 * Error path of removing a related product: logs the error, clears the row's in-progress mark (when
 * the connection was known), then publishes a failure.
 */
public final class RelatedProductErrorConsumer implements Consumer<Throwable> {
    public final Ref.ObjectRef connectionId;
    public final MutableLiveData result;
    public final RelatedProductsViewModel viewModel;
    public final long productItemId;

    public RelatedProductErrorConsumer(Ref.ObjectRef connectionId, MutableLiveData result, RelatedProductsViewModel viewModel, long productItemId) {
        this.connectionId = connectionId;
        this.result = result;
        this.viewModel = viewModel;
        this.productItemId = productItemId;
    }

    @Override
    public void accept(Throwable error) {
        Logger2.INSTANCE.error(error);
        String id = (String) connectionId.element;
        if (id != null) {
            viewModel.repository.updateDeletingStatus(id, productItemId, viewModel.productId, false)
                    .subscribeOn(AppSchedulers.io)
                    .subscribe(Functions.EMPTY_ACTION, Logger2.INSTANCE::error);
        }
        result.postValue(new Result2.Failure<>(error));
    }
}
