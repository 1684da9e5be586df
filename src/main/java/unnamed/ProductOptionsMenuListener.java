/*
 * Handles toolbar clicks on the product options edit screen and acts only on the save item. If the
 * view model has no options, it shows an error-styled snackbar saying there is nothing to save.
 * Otherwise it checks the connection, runs the save through SaveProductOptionsFunction on the IO
 * scheduler, and posts Loading, Success or error states into a LiveData that the fragment observes
 * with retry handling. Only the save item returns true; any other item is left unconsumed.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ProductOptionsMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductOptionsEditFragment fragment;

    public ProductOptionsMenuListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProductOptionsEditFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        boolean z;
        if (item.getItemId() == R.id.action_save) {
            if (!fragment.getViewModel().hasOptions()) {
                    View view = fragment.getView();
                    // getView is null when the fragment has no view; the snackbar is then skipped
                    // and nothing is shown.
                    if (view != null) {
                        String message = fragment.getString(R.string.no_changes_to_save);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_changes_to_save)");
                        UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                    }
                } else {

                    ProductOptionsEditViewModel model = fragment.getViewModel();
                    Objects.requireNonNull(model);
                MutableLiveData resultData = new MutableLiveData();
                // The subscription goes to the view model through addDisposables. Loading is
                // posted on subscribe, before any result arrives.
                model.addDisposables(model.repository.checkConnection().flatMap(new SaveProductOptionsFunction(model))
                        .map(set -> kotlin.Unit.INSTANCE)
                        .subscribeOn(SchedulerProvider.IO)
                        .observeOn(SchedulerProvider.MAIN_THREAD)
                        .doOnSubscribe(d -> resultData.setValue(new Result2.Loading<>()))
                        .subscribe(done -> resultData.setValue(new Result2.Success<>(done)),
                                new ErrorResultConsumer(resultData)));
                // A new resultData is made on each click, so each save attempt has its own state
                // stream.
                fragment.observeStateAndRetry(resultData, new ProductOptionsStateHandler(fragment));
                }
            z = true;
            } else {
            z = false;
            }
            return z;
        }
}
