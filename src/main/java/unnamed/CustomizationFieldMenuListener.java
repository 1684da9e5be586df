/*
 * Handles toolbar menu clicks on the customization-field edit fragment by dispatching save and
 * delete to its view model. Save is gated twice: first on a non-blank label, which shows an inline
 * error when it fails, then on the view model reporting changes, which shows a snackbar when it
 * fails. Both actions create a fresh MutableLiveData, start an Rx chain that checks the connection
 * and then runs the view model's functions on the io scheduler with results observed on main, and
 * pass that LiveData to the fragment's observeStateAndRetry with an action-specific observer.
 */
package unnamed;

import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

public final class CustomizationFieldMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductCustomizationFieldEditFragment fragment;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean z;
        ProductCustomizationFieldEditFragment productCustomizationFieldEditFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productCustomizationFieldEditFragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_save) {
            FragmentProductEditCustomizationFieldBinding binding = productCustomizationFieldEditFragment.binding;
            // An unset binding throws an uninitialized-property exception; the throw null after it
            // only ends the branch.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = binding.labelEditText.getText();
            // A null or whitespace-only label, such as "  ", counts as empty and blocks the save.
            if (text == null || StringsKt.isBlank(text)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                FragmentProductEditCustomizationFieldBinding binding2 = productCustomizationFieldEditFragment.binding;
                if (binding2 != null) {
                    binding2.textInputLayout.setError(productCustomizationFieldEditFragment.getString(R.string.error_message_empty));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (!productCustomizationFieldEditFragment.getViewModel().hasChanges()) {
                View view = productCustomizationFieldEditFragment.getView();
                if (view != null) {
                    String message = productCustomizationFieldEditFragment.getString(R.string.no_changes_to_save);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_changes_to_save)");
                    UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                }
            } else {
                ProductCustomizationFieldEditViewModel viewModel = productCustomizationFieldEditFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Each click gets its own LiveData, so states from an earlier save cannot reach
                // this click's observer.
                MutableLiveData latestValueLiveData = new MutableLiveData();
                // The save functions run only after checkConnectionSingle emits; doOnSubscribe
                // feeds the LiveData at start, completion goes to ResultPostRunnable and errors go
                // to CustomizationFieldErrorConsumer.
                AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection()).flatMap(new CustomizationFieldSaveFunction(viewModel)).flatMapCompletable(new CustomizationFieldSaveMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultConsumer2(latestValueLiveData)).subscribe(new ResultPostRunnable(latestValueLiveData), new CustomizationFieldErrorConsumer(latestValueLiveData));
                // The fragment watches the same LiveData that the chain writes to, reacting to
                // each state through CustomizationFieldStateObserver.
                productCustomizationFieldEditFragment.observeStateAndRetry(latestValueLiveData, new CustomizationFieldStateObserver(productCustomizationFieldEditFragment));
            }
        } else if (itemId == R.id.action_delete) {
            ProductCustomizationFieldEditViewModel viewModel2 = productCustomizationFieldEditFragment.getViewModel();
            Objects.requireNonNull(viewModel2);
            MutableLiveData latestValueLiveData2 = new MutableLiveData();
            AppUtils.checkConnectionSingle(viewModel2.connectionManager.getConnection()).flatMap(new DeleteCustomizationFieldFunction(viewModel2)).flatMapCompletable(new CustomizationFieldEditSaveFunction(viewModel2)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new CustomizationFieldDeleteLoadingConsumer(latestValueLiveData2)).subscribe(new ResultPostRunnable(latestValueLiveData2), new CustomizationFieldErrorConsumer(latestValueLiveData2));
            productCustomizationFieldEditFragment.observeStateAndRetry(latestValueLiveData2, new CustomizationFieldDeleteObserver(productCustomizationFieldEditFragment));
        } else {
            // False tells the toolbar that this item was not handled here; both handled items fall
            // through to return true.
            return false;
        }
        return true;
    }

    public CustomizationFieldMenuListener(ProductCustomizationFieldEditFragment productCustomizationFieldEditFragment) {
        this.fragment = productCustomizationFieldEditFragment;
    }
}
