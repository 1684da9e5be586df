/*
 * Swipe-to-refresh handler for the related products screen. On refresh it checks the connection
 * and then runs the view model's reload through RelatedProductsFunction. It reports the state and
 * outcome into a new LiveData, which the fragment observes with a retry action.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class RelatedProductsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RelatedProductsFragment fragment;

    public RelatedProductsRefreshListener(RelatedProductsFragment relatedProductsFragment) {
        this.fragment = relatedProductsFragment;
    }

    @Override
    public final void onRefresh() {
        RelatedProductsFragment relatedProductsFragment = this.fragment;
        RelatedProductsViewModel viewModel = relatedProductsFragment.getViewModel();
        MutableLiveData latestValueLiveData = new MutableLiveData<>();
        // The work runs on the io scheduler and results come back on the main one. The
        // subscribe-time, success and error consumers all write into the same LiveData, so its
        // observer sees the full sequence.
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection()).flatMapCompletable(new RelatedProductsFunction(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new RelatedProductsLoadedConsumer(latestValueLiveData)).subscribe(new ResultNotifier(latestValueLiveData), new ErrorResultConsumer(latestValueLiveData));
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        // The subscription is handed to the view model, which holds it with its other disposables.
        viewModel.addDisposables(disposable);
        // A new LiveData is created for each refresh, so this observation follows only the current
        // request.
        relatedProductsFragment.observeStateAndRetry(latestValueLiveData, new RelatedProductsRetryListener(relatedProductsFragment));
    }
}
