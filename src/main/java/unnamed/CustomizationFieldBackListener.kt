package unnamed

import android.view.View
import com.melvirix.assistant.core.components.analytics.ContentType
import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/** The customization field editor's back icon: logs the tap and leaves the editor. */
class CustomizationFieldBackListener(private val fragment: ProductCustomizationFieldEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        AppComponentHolder.appComponent?.components?.analytics?.logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON)
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
