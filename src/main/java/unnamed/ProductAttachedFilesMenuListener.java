/*
 * Handles toolbar clicks on the attached-files screen, acting only on the save action. With no
 * selection it shows a no_changes_to_save snackbar. Otherwise it builds an Rx chain that checks
 * the current connection set, goes through AttachedFilesConnectionMapper and
 * AttachedFilesRequestMapper to a Completable, runs on the io scheduler and delivers on main.
 * Loading, success and error go into a new MutableLiveData, which the fragment observes with
 * SaveResultHandler, and the subscription is stored in the view model.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public final class ProductAttachedFilesMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductAttachedFilesFragment fragment;

    public ProductAttachedFilesMenuListener(ProductAttachedFilesFragment productAttachedFilesFragment) {
        this.fragment = productAttachedFilesFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductAttachedFilesFragment productAttachedFilesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productAttachedFilesFragment, "this$0");
        int itemId = menuItem.getItemId();
        // Stays false for any item but save, so other menu items are left to other handlers.
        boolean handled = false;
        if (itemId == R.id.action_save) {
            handled = true;
            if (!productAttachedFilesFragment.getViewModel().hasSelection()) {
                // getView can be null when the fragment has no view; in that case no message is
                // shown.
                View view = productAttachedFilesFragment.getView();
                if (view != null) {
                    String message = productAttachedFilesFragment.getString(R.string.no_changes_to_save);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_changes_to_save)");
                    UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                }
            } else {
                ProductAttachedFilesViewModel viewModel = productAttachedFilesFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // A new LiveData for each save click, so each click's result is observed on its
                // own.
                MutableLiveData latestValueLiveData = new MutableLiveData<>();
                // The loading consumer, the success runnable and the error consumer all write to
                // the same LiveData, so the fragment sees the whole life of this one save.
                Disposable it = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet()).flatMap(new AttachedFilesConnectionMapper(viewModel)).flatMapCompletable(new AttachedFilesRequestMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultLoadingConsumer(latestValueLiveData)).subscribe(new ResultRunnable(latestValueLiveData), new ResultErrorConsumer(latestValueLiveData));
                Disposable[] disposableArr = new Disposable[1];
                Intrinsics.checkNotNullExpressionValue(it, "it");
                disposableArr[0] = it;
                // Stores the subscription in the view model.
                viewModel.addDisposables(disposableArr);
                productAttachedFilesFragment.observeState(latestValueLiveData, new SaveResultHandler(productAttachedFilesFragment));
            }
        }
        return handled;
    }
}
