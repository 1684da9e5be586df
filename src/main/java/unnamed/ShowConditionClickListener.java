package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** A row of the options screen: a click on it toggles its show-condition box. */
public final class ShowConditionClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public ShowConditionClickListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentProductOptionsEditBinding binding = fragment.binding;
        binding.showConditionCheckBox.setChecked(!binding.showConditionCheckBox.isChecked());
    }
}
