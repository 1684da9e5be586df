package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * The specific price screen's toolbar menu: Save sends the edited price to the shop. While it runs, progress shows over
 * a translucent background and Save is disabled; a saved price closes the screen (back to the list, which shows it);
 * a failure leaves the form as it is and shows the error.
 */
public final class SpecificPriceMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    public SpecificPriceMenuItemClickListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        @SuppressWarnings("unchecked")
        LiveData<Object> saveState = (LiveData<Object>) (LiveData<?>) fragment.getViewModel().save();
        saveState.observe(fragment.getViewLifecycleOwner(), this::onSaveState);
        return true;
    }

    private void onSaveState(Object state) {
        if (state instanceof Result2.Loading) {
            ProgressView progressView = fragment.binding.progressView;
            progressView.setBackgroundColor(MiscUtils.resolveThemeColor(fragment.requireContext(), R.attr.colorTranslucent));
            progressView.setVisibility(View.VISIBLE);
            fragment.binding.toolbar.getMenu().findItem(R.id.action_save).setEnabled(false);
        } else if (state instanceof Result2.Success) {
            fragment.hideProgress();
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (state instanceof Result2.Failure) {
            fragment.hideProgress();
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2) state).getThrowable(), null, 0, 12);
            }
        }
    }
}
