package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Shows a save of the quantity settings: progress (save disabled) while it runs; when the shop took them
 * the edits are dropped (the stored settings now hold them); a failure keeps the edits and shows the
 * error.
 */
public final class QuantitySettingsSaveObserver implements Function1<Result2<Object>, Unit> {
    public final ProductQuantitySettingsEditFragment fragment;

    public QuantitySettingsSaveObserver(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        ProductQuantitySettingsEditBinding binding = fragment.binding;
        if (state instanceof Result2.Loading) {
            binding.progressView.setBackgroundColor(MiscUtils.resolveThemeColor(fragment.requireContext(), R.attr.colorTranslucent));
            binding.progressView.setVisibility(View.VISIBLE);
            binding.toolbar.getMenu().findItem(R.id.action_save).setEnabled(false);
        } else if (state instanceof Result2.Success) {
            fragment.getViewModel().resetQuantitySettings();
            fragment.hideProgress();
            binding.toolbar.getMenu().findItem(R.id.action_save).setEnabled(true);
        } else if (state instanceof Result2.Failure) {
            fragment.hideProgress();
            binding.toolbar.getMenu().findItem(R.id.action_save).setEnabled(true);
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
