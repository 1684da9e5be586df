package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * The editor's delete (ProductEditDeleteClickListener) as the editor shows it: progress while it runs; done, the editor
 * closes; a failure is shown and the editor stays.
 */
class ProductEditRetryAction(private val fragment: ProductEditFragment) : (Result2<Any>) -> Unit {
    override fun invoke(result: Result2<Any>) {
        when (result) {
            is Result2.Loading -> fragment.showProgress()
            is Result2.Success -> {
                fragment.hideProgress()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            is Result2.Failure -> {
                fragment.hideProgress()
                fragment.view?.let { showErrorSnackbar(it, result.throwable) }
            }
            else -> Unit
        }
    }
}
