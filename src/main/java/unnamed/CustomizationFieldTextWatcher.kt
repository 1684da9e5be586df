package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/**
 * Keeps the typed label of the customization field in the view model's DTO, for the selected shop
 * (-1 when none) and the language being edited: the matching entry is updated, or one is added.
 */
class CustomizationFieldTextWatcher(val fragment: ProductCustomizationFieldEditFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        val dto = viewModel.customizationFieldDto
        val shopId = viewModel.fieldId ?: -1L
        val text = s?.toString() ?: ""
        val labels = dto.options ?: mutableListOf<CustomizationFieldLabelDto>().also { dto.options = it }
        val label = labels.firstOrNull { it.shopId == shopId && it.languageId == viewModel.savedId }
        if (label == null) {
            labels.add(CustomizationFieldLabelDto(shopId, viewModel.savedId, text))
        } else {
            label.label = text
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
