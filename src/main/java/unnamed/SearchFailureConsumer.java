/*
 * Rx consumer for a failed search: it wraps the received Throwable in Result2.Failure and sets
 * that as the LiveData's new value.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;

public final class SearchFailureConsumer implements Consumer {
    public final MutableLiveData result;

    public SearchFailureConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object value) {
        MutableLiveData latestValueLiveData = this.result;
        // The value must be a Throwable; anything else fails this cast, and null fails the check
        // below.
        Throwable error = (Throwable) value;
        PagedList.Config pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // setValue must run on the main thread, so the Rx chain has to deliver errors there.
        latestValueLiveData.setValue(new Result2.Failure<>(error));
    }
}
