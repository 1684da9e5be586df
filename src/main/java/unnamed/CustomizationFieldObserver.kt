package unnamed

import android.view.View
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/**
 * The stored customization field the editor opened (its label in the editor's shop and language): shown in the
 * form once loaded; a failure without data shows the error placeholder.
 */
class CustomizationFieldObserver(private val fragment: ProductCustomizationFieldEditFragment) :
    Function1<Result2<BundleWrapper<FieldWithLanguage>>, Unit> {

    override fun invoke(state: Result2<BundleWrapper<FieldWithLanguage>>) {
        val contentManager = fragment.contentManager
        when (state) {
            is Result2.Loading -> contentManager?.showProgress()
            is Result2.Success -> {
                state.data?.value?.let { fragment.bindFieldValues(it) }
                contentManager?.showContent()
            }
            is Result2.Failure -> {
                val field = state.data?.value
                if (field != null) {
                    fragment.bindFieldValues(field)
                    contentManager?.showContent()
                    fragment.view?.let { showErrorSnackbar(it, state.throwable) }
                } else {
                    contentManager?.showPlaceholder { view: View ->
                        (view as? Placeholder)?.showErrorPlaceholder(state.throwable)
                    }
                }
            }
            else -> Unit
        }
    }
}
