/*
 * Reacts to a language-selection result on the customization-field edit screen. It shows the
 * chosen language code, uppercased and underlined, in the toolbar's language action view, and
 * stores both ids on the view model. It then either loads the field remotely or binds data already
 * held.
 */
package unnamed

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment
import java.util.Locale

class CustomizationFieldStateHandler(val fragment: ProductCustomizationFieldEditFragment) :
    Function1<Result2<Pair<Long, Language2>>, Unit> {

    override fun invoke(state: Result2<Pair<Long, Language2>>) {
        // This throws if the result has no data. The pair is read with the shop id first and the
        // language second.
        val (shopId, language) = state.data!!
        (fragment.getToolbar(fragment).menu
            .findItem(R.id.action_change_language)?.actionView as? TextView)
            ?.apply {
                text = SpannableString(language.isoCode.uppercase(Locale.getDefault()))
                    .apply {
                        setSpan(UnderlineSpan(), 0, language.isoCode.length, 0)
                    }
            }
        fragment.viewModel.fieldId = shopId
        fragment.viewModel.savedId = language.languageId

        // With a field id, fieldsData is marked loading, the request is launched, and an observer
        // is attached to that same data. Without one, the current shopsData value is bound
        // directly.
        if (fragment.viewModel.getCustomizationFieldId() != null) {
            val viewModel = fragment.viewModel
            viewModel.fieldsData.apply {
                viewModel.startLoading(this)
                viewModel.launchRequest(this, ObserveCustomizationFieldFunction(viewModel))
                fragment.observeState(
                    this,
                    CustomizationFieldObserver(fragment)
                )
            }
        } else {
            fragment.bindFieldValues(fragment.viewModel.shopsData.value)
        }
    }
}
