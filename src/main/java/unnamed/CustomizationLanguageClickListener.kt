package unnamed

import android.view.View
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/** The customization field editor's change-language item: opens the product's languages under it. */
class CustomizationLanguageClickListener(private val fragment: ProductCustomizationFieldEditFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.backNavigationHandler?.showAsDropDown(view)
    }
}
