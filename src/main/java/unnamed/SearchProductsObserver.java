/*
 * Consumer of materialised search notifications. Each paged list is published as a success, and
 * each error is logged and published as a failure, into the view model's paging LiveData.
 */
package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SearchProductsObserver implements Consumer {
    public final SearchProductsToAddToPackViewModel viewModel;

    public SearchProductsObserver(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        this.viewModel = searchProductsToAddToPackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel = this.viewModel;
        Notification asyncResult2 = (Notification) obj;
        PagedList.Config pagedListConfig = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(searchProductsToAddToPackViewModel, "this$0");
        // Only next and error notifications change the LiveData; a completion notification is
        // ignored.
        if (asyncResult2.isOnNext()) {
            MutableLiveData pagingLiveData = searchProductsToAddToPackViewModel.getPagingLiveData();
            PagedList pagedList = (PagedList) asyncResult2.getValue();
            // An onNext notification always carries a non-null value, so this assertion holds.
            Intrinsics.checkNotNull(pagedList);
            pagingLiveData.setValue(new Result2.Success<>(pagedList, null, 2));
        } else if (asyncResult2.isOnError()) {
            Throwable error = asyncResult2.getError();
            Intrinsics.checkNotNull(error);
            Timber.w(error);
            // Errors are logged at warning level. Publishing the failure replaces any list shown
            // earlier in the same LiveData.
            searchProductsToAddToPackViewModel.getPagingLiveData().setValue(new Result2.Failure<>(error, null, null, 6));
        }
    }
}
