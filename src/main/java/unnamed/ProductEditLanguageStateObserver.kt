/*
 * Applies a language choice on the product edit screen: the toolbar's language action shows the
 * ISO code upper-cased and underlined, and the product is reloaded for the chosen shop and
 * language.
 */
package unnamed

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment
import java.util.Locale

class ProductEditLanguageStateObserver(
    private val fragment: ProductEditFragment
) : (Result2<*>) -> Unit {

    override fun invoke(state: Result2<*>) {
        // Every result must carry a pair of shop id and language, whatever its type, because null
        // data throws here.
        val data = (state.data as Pair<Long?, Language2>?)!!
        val textView = fragment.binding.toolbar.menu
            .findItem(R.id.action_change_language)?.actionView as? TextView

        val language = data.second
        textView?.text = SpannableString(language.isoCode.uppercase(Locale.getDefault())).apply {
            setSpan(
                UnderlineSpan(),
                0,
                language.isoCode.length,
                0
            )
        }
        // True when the shop in the result differs from the view model's current shop id.
        fragment.viewModel.isLanguageChanged =
            (fragment.viewModel.shopId != data.first)
        fragment.initProduct(
            fragment.sharedViewModel.productId ?: 0L,
            data.first,
            language.languageId
        )
    }


}
