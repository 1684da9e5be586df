/*
 * Consumer that takes a Disposable, ignores it, and hands the captured result LiveData to
 * StringUtils2.postCheckedDefault together with the label "$result", two nulls and 3.
 */
package unnamed;

import androidx.paging.PagedList;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class RelatedProductsLoadedConsumer implements Consumer {

    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        // The cast only enforces the input type; any other argument fails with ClassCastException
        // before anything is posted.
        Disposable disposable = (Disposable) obj;
        PagedList.Config pagedConfig = RelatedProductsViewModel.stateConfig;
        StringUtils2.postCheckedDefault(latestValueLiveData, "$result", null, null, 3);
    }

    public RelatedProductsLoadedConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
