/*
 * RxJava consumer that turns each Notification from a paged product search into a Result2 state on
 * the view model's paged-products LiveData. A value becomes a Success wrapping the PagedList. An
 * error is logged through Timber and becomes a Failure carrying the Throwable.
 */
package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import androidx.paging.PagedList;
import timber.log.Timber;

public final class SearchRelatedProductsObserver implements Consumer {

  public final SearchRelatedProductsViewModel viewModel;

  public SearchRelatedProductsObserver(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
    this.viewModel = searchRelatedProductsViewModel;
  }

  @Override
  public final void accept(Object obj) {
    SearchRelatedProductsViewModel viewModel = this.viewModel;
    Notification result = (Notification) obj;
    PagedList.Config config = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    MutableLiveData<Result2<PagedList<SearchRelatedProductInList>>> liveData;
    Result2<PagedList<SearchRelatedProductInList>> state;
    if (result.isOnNext()) {
      liveData = viewModel.getPagedProducts();
      PagedList page = (PagedList) result.getValue();
      // A value notification with a null PagedList throws here instead of publishing a null page.
      Intrinsics.checkNotNull(page);
      state = new Result2.Success<>(page, null, 2);
    } else {
      // Results that are neither values nor errors are ignored
      if (!result.isOnError()) {
        return;
      }
      Throwable error = result.getError();
      Intrinsics.checkNotNull(error);
      Timber.e(error);
      liveData = viewModel.getPagedProducts();
      state = new Result2.Failure<>(error, null, null, 6);
    }
    // LiveData.setValue must run on the main thread, so the observable feeding this consumer has
    // to deliver its notifications there.
    liveData.setValue(state);
  }
}
