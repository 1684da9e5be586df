/*
 * RxJava error consumer for SearchRelatedProductsViewModel. It logs the throwable with Timber,
 * then publishes it as a Result2.Failure on the view model's result ids LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import timber.log.Timber;

public final /* synthetic */ class SearchRelatedProductsErrorConsumer implements Consumer {
    public final /* synthetic */ SearchRelatedProductsViewModel f$0;

    public /* synthetic */ SearchRelatedProductsErrorConsumer(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.f$0 = searchRelatedProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchRelatedProductsViewModel searchRelatedProductsViewModel = this.f$0;
        Throwable th = (Throwable) obj;
        PagedList.Config pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(searchRelatedProductsViewModel, "this$0");
        Timber.e(th);
        MutableLiveData<Result2<BundleWrapper<Integer>>> resultIds = searchRelatedProductsViewModel.getResultIds();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue is allowed only on the main thread, so errors must reach this consumer
        // there. The failure replaces whatever value observers held.
        resultIds.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
