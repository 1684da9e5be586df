package unnamed;

import io.reactivex.Flowable;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Loads the related products of the view model's product for the selected connection, from the page
 * the view model holds, into its results: Loading (with the list shown so far) while the list is
 * built, then Success with the list, or Failure with the error and the list shown so far.
 */
public final class RelatedProductsResultObserver extends Lambda<Disposable> implements Function0<Disposable> {
    public final RelatedProductsViewModel model;

    public RelatedProductsResultObserver(RelatedProductsViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Disposable invoke() {
        final RelatedProductsViewModel model = this.model;
        final MutableLiveData<Result2<PagedList<ProductItem>>> results = model.getResultsLiveData();
        Result2<PagedList<ProductItem>> previous = results.getValue();
        results.setValue(new Result2.Loading<>(previous != null ? previous.getData() : null));
        Flowable<PagedList<ProductItem>> lists = (Flowable) model.connectionManager.selectedSet.distinctUntilChanged()
                .switchMap(new RelatedProductsListLoader(model));
        return lists
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(list -> results.setValue(new Result2.Success<>(list)), error -> {
                    Timber.e(error);
                    Result2<PagedList<ProductItem>> current = results.getValue();
                    results.setValue(new Result2.Failure<>(error, current != null ? current.getData() : null));
                });
    }
}
