/*
 * RxJava consumer that posts a loading state to the result LiveData through
 * StringUtils2.postLoading each time it is given a value.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public final class RelatedProductAddLoadingConsumer implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        // Any argument other than a Disposable makes this cast throw ClassCastException.
        Disposable disposable = (Disposable) obj;
        PagedList.Config pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        StringUtils2.postLoading(result, "$result", null, null, 3);
    }

    public RelatedProductAddLoadingConsumer(MutableLiveData result) {
        this.result = result;
    }
}
