/*
 * Shows a dropdown of product languages with the currently edited language marked, and writes the
 * chosen one into the activity-scoped ProductEditSharedViewModel. The first showing starts loading
 * the language list and observes the result. When the list arrives, the adapter items are rebuilt
 * and the popup is reopened at the same anchor so the window is sized to the new content. Later
 * showings skip loading and only refresh which item is selected. Both paths read the current
 * language with !!, so the shared view model must already hold one.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.selectors.languageSelector.viewModel.LanguageSelectorViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel

class LanguageSelectorPopup(private val fragment: StateSavingFragment) : BasePopupWindow(0, 0),
    ProductLanguageAdapter.LanguageSelectionListener {

    private val productEditViewModel: ProductEditSharedViewModel by lazy {
        // Scoped to the activity, so a chosen language is visible to every fragment that shares
        // that activity.
        ViewModelProvider(fragment.requireActivity()).get(ProductEditSharedViewModel::class.java)
    }

    private val languageSelectorViewModel: LanguageSelectorViewModel by lazy {
        fragment.getFragmentViewModel(LanguageSelectorViewModel::class.java)
    }

    lateinit var binding: PopupLanguageSelectorBinding

    /**
     * Remembered from the last showAsDropDown so updateLanguages can reopen the popup at the same
     * place.
     */
    private var anchorView: View? = null

    init {
        animationStyle = R.style.date_selector_popup_animation
        elevation = fragment.resources.getDimension(R.dimen.base_small_x4)
        isOutsideTouchable = true
        isFocusable = true

        binding = PopupLanguageSelectorBinding.inflate(
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            null,
            false
        ).apply {
            setContentView(root)
        }

        // Set after setContentView so the window wraps the inflated list instead of keeping the
        // zero size given to the base constructor.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)

            setHasFixedSize(true)

            adapter = ProductLanguageAdapter().apply {
                listener = this@LanguageSelectorPopup
            }
        }
    }

    override fun onLanguageSelected(item: ProductLanguageAdapter.Item) {
        productEditViewModel.setLanguage(item.language)
        dismiss()
    }

    override fun showAsDropDown(anchor: View?) {
        anchorView = anchor

        // loading works as an already-requested flag: it is set true in the else branch and
        // nothing here clears it, so only the first call reaches that branch.
        if (languageSelectorViewModel.loading) {
            val currentLanguage = productEditViewModel.getLanguageLive().value!!.data!!
            (binding.list.adapter as? ProductLanguageAdapter)?.let { adapter ->
                adapter.items.forEach {
                    it.isSelected = it.language.languageId == currentLanguage.languageId
                }
                // Selection flags are changed in place on the existing items, so the whole list is
                // redrawn.
                adapter.notifyDataSetChanged()
            }
        } else {
            languageSelectorViewModel.loading = true
            val resource = languageSelectorViewModel.getLanguages()
            languageSelectorViewModel.load(resource) { languageSelectorViewModel.loadLanguages() }
            resource.observeResource(fragment.viewLifecycleOwner) { result ->
                if (result is Result2.Success) updateLanguages(this, result.data)
            }
        }

        // The popup is shown right away, even while languages are still loading; the list fills in
        // when the result arrives.
        super.showAsDropDown(anchor)
    }

    companion object {

        /**
         * Receives the popup explicitly and replaces every adapter item, marking only the one
         * whose languageId equals the current language's.
         */
        fun updateLanguages(popup: LanguageSelectorPopup, languages: List<Language2>) {
            val currentLanguage = popup.productEditViewModel.getLanguageLive().value!!.data!!

            (popup.binding.list.adapter as? ProductLanguageAdapter)?.let { adapter ->
                adapter.replaceAll(
                    languages.map {
                        ProductLanguageAdapter.Item(
                            it,
                            it.languageId == currentLanguage.languageId
                        )
                    }
                )

                // reopen so the popup is measured again for the new list
                popup.anchorView?.let { v ->
                    popup.dismiss()
                    // Calls the base showAsDropDown directly so the override's load-or-refresh
                    // logic does not run a second time.
                    popup.superShowAsDropDown(v)
                }
            }
        }
    }

    private fun superShowAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }
}
