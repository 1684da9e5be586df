/*
 * Reacts to a loaded shop and language pair. It shows the language's ISO code, upper-cased and
 * underlined, in the toolbar's language action. It stores the shop and language ids in the view
 * model and reloads the options. The paging data observer is attached only when none exists, so
 * repeated results do not stack observers.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.widget.TextView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment
import java.util.Locale

class ProductOptionsEditObserver(
    val fragment: ProductOptionsEditFragment
) : Lambda<Unit>(1), Function1<Result2<kotlin.Pair<Long, Language2>>, Unit> {
    override fun invoke(
        result: Result2<kotlin.Pair<Long, Language2>>
    ) {
        // A result without data returns here, and nothing is changed.
        val data: kotlin.Pair<Long, Language2> = result.`data` ?: return
        val shopId: Long? = data.first
        val lang: Language2 = data.second

        val toolbar = ToolbarHelper().getToolbar(fragment)
        val miLanguage: MenuItem? = toolbar.menu.findItem(R.id.action_change_language)
        // A missing menu item, or an action view that is not a TextView, leaves the toolbar as it
        // is.
        val view: TextView? = miLanguage?.actionView as? TextView
        if (view != null) {
            view.text = SpannableString(lang.isoCode.uppercase(Locale.getDefault())).apply {
                setSpan(UnderlineSpan(), 0, lang.isoCode.length, 0)
            }
        }
        fragment.viewModel.apply {
            this.shopId = shopId
            this.languageId = lang.languageId
            val pagingData = this.pagingData
            if (!pagingData.hasObservers()) fragment.observeState(pagingData, BindOptionsObserver(fragment))
        }
        fragment.loadOptions()
    }
}
