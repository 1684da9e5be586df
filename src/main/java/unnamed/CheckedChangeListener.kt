package unnamed

import android.widget.CompoundButton
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/** The customization field editor's "required" check box: its state goes into the edited field (its dto). */
class CheckedChangeListener(private val fragment: ProductCustomizationFieldEditFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.customizationFieldDto.required = isChecked
    }
}
