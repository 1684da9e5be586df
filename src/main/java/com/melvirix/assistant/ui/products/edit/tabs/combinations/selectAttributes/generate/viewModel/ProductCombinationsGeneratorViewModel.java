/*
 * Asks the shop, over the current connection, to generate combinations for a list of attribute
 * ids, writes the result to storage and reports progress through LiveData. The constructor takes
 * the connection manager and combinations repository from the application component.
 * generateCombinations chains a connection check, a mapper and a saver. The mapper and the saver
 * both receive this view model, so they can read its fields. The work runs on AppSchedulers.io,
 * and results are delivered on AppSchedulers.main.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductCombinationsRepository;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.ErrorResultConsumer;
import unnamed.GenerateCombinationsMapper;
import unnamed.GeneratedCombinationsSaver;
import unnamed.PackItemLoadingPoster;
import unnamed.Result2;
import unnamed.SaveSuccessConsumer;

public final class ProductCombinationsGeneratorViewModel extends BaseViewModel {
    public boolean loaded;
    public long count;
    public Long productId;
    public Long shopId;
    public boolean animationFinished;
    public final ConnectionSelectionManager connectionManager;
    public final ProductCombinationsRepository repository;

    public ProductCombinationsGeneratorViewModel() {
        super();
        AppComponent component = AppComponentHolder.component;
        // AppComponentHolder.component must be set before this view model is built; otherwise the
        // Kotlin intrinsic throws UninitializedPropertyAccessException, and the following throw is
        // never reached.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ProductCombinationsRepository combinationsRepository =
                (ProductCombinationsRepository) component1.getComponents().productCombinationsRepository.getValue();
        // Fails fast if the component hands back a null manager or repository, before either final
        // field is assigned.
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(combinationsRepository, "repository");
        connectionManager = manager;
        repository = combinationsRepository;
    }

    /**
     * Has the shop generate the combinations of the chosen attribute ids, writes them to the database and
     * posts the product's combination count (Loading first, Failure on an error).
     */
    public final MutableLiveData<Result2<Integer>> generateCombinations(List<Long> attributeIds) {
        MutableLiveData<Result2<Integer>> liveData = new MutableLiveData<>();
        // Each flatMap runs only after the previous Single succeeds. An error at any step skips
        // the later steps and goes to ErrorResultConsumer.
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .flatMap(new GenerateCombinationsMapper(this, attributeIds))
                .flatMap(new GeneratedCombinationsSaver(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new PackItemLoadingPoster(liveData))
                .subscribe(new SaveSuccessConsumer(liveData), new ErrorResultConsumer(liveData));
        // The subscription is stored with the base class's disposables instead of being dropped,
        // so it is held as long as this view model.
        addDisposables(new Disposable[]{disposable});
        // Returned before any value arrives; callers observe it to see the Loading, result or
        // Failure values.
        return liveData;
    }
}
