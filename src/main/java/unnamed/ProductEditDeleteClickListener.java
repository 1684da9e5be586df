/*
 * Handles the product-edit delete click. It shows progress and runs a view-model Rx chain: a
 * connection check, then DeleteProductFunction, ProductUpdateFunction and DbConnectionStateMapper
 * in that order. The work runs on the io scheduler and results arrive on main. Loading, completion
 * and error states are written into a fresh MutableLiveData, which the fragment observes together
 * with a retry action.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public final class ProductEditDeleteClickListener implements View.OnClickListener {
    public final ProductEditFragment productEditFragment;

    public ProductEditDeleteClickListener(ProductEditFragment productEditFragment2) {
        this.productEditFragment = productEditFragment2;
    }

    @Override
    public final void onClick(View view) {
        ProductEditFragment productEditFragment2 = this.productEditFragment;
        ProductEditBinding productEditBinding = productEditFragment2.binding;
        // A null binding means the view is gone; the click then fails with
        // UninitializedPropertyAccessException instead of starting the request.
        if (productEditBinding != null) {
            productEditFragment2.showProgress();
            ProductEditViewModel viewModel = productEditFragment2.getViewModel();
            Objects.requireNonNull(viewModel);
            // A new LiveData per click gives each attempt its own state stream, so an earlier
            // result cannot be read as this attempt's result.
            MutableLiveData connections = new MutableLiveData<>();
            // Because of subscribeOn(io) the chain runs off the main thread, and because of
            // observeOn(main) the completion and error consumers update the LiveData on the main
            // thread; doOnSubscribe marks loading before any work starts.
            AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection()).flatMap(new DeleteProductFunction(viewModel)).flatMap(new ProductUpdateFunction(viewModel)).flatMapCompletable(new DbConnectionStateMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new LoadingStateConsumer(connections)).subscribe(new ResultDeliveryTask(connections)::run, new ResultErrorConsumer(connections));
            // The retry action is bound to this attempt's LiveData, so a failure shown here can
            // start the delete again.
            productEditFragment2.observeStateAndRetry(connections, new ProductEditRetryAction(productEditFragment2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
