package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** A row of the options screen: a click on it toggles its show-price box. */
public final class ShowPriceClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public ShowPriceClickListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentProductOptionsEditBinding binding = fragment.binding;
        binding.showPriceCheckBox.setChecked(!binding.showPriceCheckBox.isChecked());
    }
}
