package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.reactivex.disposables.Disposable;

// Reference to SearchRelatedProductsViewModel.observeTotals()
public final class ObserveTotalsAction2 extends FunctionReferenceImpl implements Function0 {
    public ObserveTotalsAction2(SearchRelatedProductsViewModel viewModel) {
        super(0, viewModel, SearchRelatedProductsViewModel.class,
                "observeTotals", "observeTotals()Lio/reactivex/disposables/Disposable;",
                0);
    }

    @Override
    public Object invoke() {
        SearchRelatedProductsViewModel viewModel = (SearchRelatedProductsViewModel) this.receiver;
        // Equal selections in a row are dropped, and switchMap abandons the previous search when
        // the selection changes. Work runs on the io scheduler; results arrive on the main thread.
        Disposable disposable = viewModel.connectionManager
                .selectedSet
                .distinctUntilChanged(new RelatedProductsComparator(viewModel))
                .switchMap(new SearchRelatedProductsMapper2(viewModel))
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.mainThread)
                .doOnSubscribe(new TotalsLoadingStarter(viewModel))
                .subscribe(
                        new SearchRelatedProductsResultHandler(viewModel),
                        new SearchRelatedProductsErrorConsumer(viewModel)
                );

        // Registered for disposal when the view model is cleared, and also returned so the caller
        // can dispose it sooner.
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        viewModel.disposeOnCleared(disposables);
        return disposable;
    }
}
