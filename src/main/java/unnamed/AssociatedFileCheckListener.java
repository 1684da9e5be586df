package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * The associated file switch: stores whether the product has a download and shows the file section
 * only while it is on, with the picked or stored file if there is one, else the pick-a-file text.
 */
public final class AssociatedFileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public AssociatedFileCheckListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getViewModel().quantitySettingsDto.setHasAssociatedFile(checked);
        ProductQuantitySettingsEditBinding binding = fragment.binding;
        boolean hasFile = fragment.getViewModel().attachedFile != null || fragment.getViewModel().hasStoredFile();
        binding.associatedFileGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
        binding.attachFileGroup.setVisibility(checked && !hasFile ? View.VISIBLE : View.GONE);
        binding.attachedFileLayout.setVisibility(checked && hasFile ? View.VISIBLE : View.GONE);
    }
}
