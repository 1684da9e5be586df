package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** A row of the options screen: a click on it toggles its available-for-order box. */
public final class FieldClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public FieldClickListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentProductOptionsEditBinding binding = fragment.binding;
        binding.availableForOrderCheckBox.setChecked(!binding.availableForOrderCheckBox.isChecked());
    }
}
