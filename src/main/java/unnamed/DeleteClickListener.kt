package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * "Delete" of the editor's floating menu: the product is deleted in the editor's shop on the store
 * server, and the editor closes; a failure is shown and the editor stays.
 */
class DeleteClickListener(private val fragment: ProductEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val model = fragment.viewModel
        val productId = fragment.sharedViewModel.getProductId() ?: return
        val state = MutableLiveData<Result2<Any>>()
        checkConnectionSingle(model.connectionManager.connection)
            .flatMap { set -> DeleteProductFunction(model).apply(set) as io.reactivex.Single<*> }.ignoreElement()
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(state))
            .subscribe(ResultSuccessAction(state), ResultErrorConsumer(state))
            .also { model.addDisposables(it) }
        fragment.observeState(state) { result ->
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
}
