package unnamed

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment
import java.util.Locale

/**
 * Applies a loaded language state: shows the language code in the toolbar
 * and refills the attached file's text fields for that language.
 *
 * @property fragment the fragment whose views are updated
 */
internal class AttachedFileStateCollector(
    private val fragment: ProductAttachedFileEditFragment,
) : (Result2<ProductInfo>) -> Unit {

    override fun invoke(state: Result2<ProductInfo>) {
        // Throws if the state carries no data, so this must only be invoked with a loaded state.
        val data = state.data!!
        val languageData = fragment.toolbar.menu.findItem(R.id.action_change_language)?.actionView as? TextView
        languageData?.text = SpannableString(data.isoCode.uppercase(Locale.getDefault())).apply {
            setSpan(UnderlineSpan(), 0, data.isoCode.length, 0)
        }

        // Set first because both field lookups below match on this id.
        fragment.viewModel.currentLanguageId = data.languageId
        with(fragment.binding.quantityEditText) {
            // The watcher is detached around setText so the refill is not handled as a user edit.
            removeTextChangedListener(fragment.fileNameWatcherLazy.value)
            val fileLanguage = fragment.viewModel.fileDto.language?.find {
                it.languageId == fragment.viewModel.currentLanguageId
            }
            // Empty when the file has no entry for this language.
            setText(fileLanguage?.description ?: "")
            addTextChangedListener(fragment.fileNameWatcherLazy.value)
        }
        with(fragment.binding.fileNameEditText) {
            removeTextChangedListener(fragment.pickerLazy.value)
            val fileLanguage = fragment.viewModel.fileDto.language?.find {
                it.languageId == fragment.viewModel.currentLanguageId
            }
            setText(fileLanguage?.title ?: "")
            addTextChangedListener(fragment.pickerLazy.value)
        }
    }
}
