/*
 * Applies a loaded language to the attached-file edit screen. It shows the language's ISO code,
 * uppercased and underlined, in the toolbar. It then stores the language id as the view model's
 * fileId and refills the description and title fields from the matching pending-upload language
 * entry.
 */
package unnamed

import android.text.SpannableString
import android.text.TextWatcher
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
) : (Result2<@JvmSuppressWildcards Pair<Long, Language2>>) -> Unit {

    override fun invoke(state: Result2<@JvmSuppressWildcards Pair<Long, Language2>>) {
        // Throws if the state carries no data.
        val data = state.data!!.second
        // If the menu item or its TextView is absent, the code display is skipped.
        val languageData = fragment.getToolbar(fragment).menu.findItem(R.id.action_change_language)?.actionView as? TextView
        languageData?.text = SpannableString(data.isoCode.uppercase(Locale.getDefault())).apply {
            setSpan(UnderlineSpan(), 0, data.isoCode.length, 0)
        }

        // Must be set before the lookups below, because they match on fileId.
        fragment.getViewModel().fileId = data.languageId
        with(fragment.binding.descriptionEditText) {
            // Detaching the watcher keeps this setText from being handled as a user edit, and the
            // watcher is attached again afterwards.
            removeTextChangedListener(fragment.fileChooserLazy.value as TextWatcher)
            val fileLanguage = fragment.getViewModel().pendingUpload.languages?.find {
                it.languageId == fragment.getViewModel().fileId
            }
            // Empty when no entry exists for this language or there is no language list.
            setText(fileLanguage?.description ?: "")
            addTextChangedListener(fragment.fileChooserLazy.value as TextWatcher)
        }
        with(fragment.binding.titleEditText) {
            removeTextChangedListener(fragment.pickerLazy.value as TextWatcher)
            val fileLanguage = fragment.getViewModel().pendingUpload.languages?.find {
                it.languageId == fragment.getViewModel().fileId
            }
            setText(fileLanguage?.title ?: "")
            addTextChangedListener(fragment.pickerLazy.value as TextWatcher)
        }
    }
}
