package unnamed

import android.view.View
import android.widget.AdapterView
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/** The customization field editor's type spinner: the chosen type goes into the edited field (its dto). */
class TypeItemSelectedListener(private val fragment: ProductCustomizationFieldEditFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = fragment.binding.typeSpinner.adapter as TypeAdapter
        val value = adapter.items[position].first
        adapter.selectedValue = value
        fragment.viewModel.customizationFieldDto.type = value
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
