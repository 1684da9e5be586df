/*
 * Search box listener for picking a customer for a product's specific price. Every non-blank text
 * change cancels the previous search and starts a new one through the fragment's view model. A
 * search first checks the connection, then runs CustomerSearchFunction on the io scheduler, then
 * posts loading, success and failure into a new LiveData on the main thread. The fragment observes
 * that LiveData with CustomerSearchResultObserver, and currentSearch holds the latest search.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.view.ProductSpecificPriceCustomerSearchFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.viewModel.ProductSpecificPriceCustomerSearchViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.disposables.Disposable;

public final class ProductSearchListener implements SearchView.OnQueryTextListener {
    public final ProductSpecificPriceCustomerSearchFragment fragment;
    private Disposable currentSearch;

    public ProductSearchListener(ProductSpecificPriceCustomerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public boolean onQueryTextSubmit(String str) {
        // Submitting starts no search of its own: the search ran as the text changed.
        return false;
    }

    @Override 
    public boolean onQueryTextChange(String str) {
        int i = 0;
        // Null or blank text starts no search and leaves the previous one running.
        if (str == null || StringsKt.isBlank(str)) {
            i = 1;
        } 
        if ((i == 0)) {
            ProductSpecificPriceCustomerSearchFragment fragment = this.fragment;
            String searchPhrase = str.toString();
            int index = ProductSpecificPriceCustomerSearchFragment.initialPosition;
            ProductSpecificPriceCustomerSearchViewModel model = fragment.getCustomerSearchViewModel();
            Objects.requireNonNull(model);
            Intrinsics.checkParameterIsNotNull(searchPhrase, "searchPhrase");
            // Disposing the previous search stops a slower earlier query from delivering its
            // result after a newer one.
            if (currentSearch != null) {
                currentSearch.dispose();
            }
            // Each search gets its own LiveData, and the fragment is told to observe this new one.
            MutableLiveData liveData = new MutableLiveData<>();
            Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getConnection())
                    .flatMap(new CustomerSearchFunction(model, searchPhrase))
                    .subscribeOn(AppSchedulers.io)
                    .observeOn(AppSchedulers.main)
                    .doOnSubscribe(new SearchLoadingConsumer(liveData))
                    .subscribe(new SearchSuccessConsumer(liveData), new SearchFailureConsumer(liveData));
            Disposable[] disposables = new Disposable[1];
            Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
            disposables[0] = disposable;
            currentSearch = disposable;
            model.addDisposables(disposables);
            fragment.observeState(liveData, new CustomerSearchResultObserver(fragment));
        } 
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }
}
