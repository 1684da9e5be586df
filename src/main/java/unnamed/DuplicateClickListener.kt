package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * "Duplicate" of the editor's floating menu: the store server copies the product in the editor's
 * shop, and the editor switches to the copy (DuplicateStateFunction).
 */
class DuplicateClickListener(private val fragment: ProductEditFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val model = fragment.viewModel
        val productId = fragment.sharedViewModel.getProductId() ?: return
        val state = MutableLiveData<Result2<Any>>()
        checkConnectionSingle(model.connectionManager.connection)
            .flatMap { set -> model.repository.duplicateProduct(set, model.shopId ?: -1L, productId) }
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(state))
            .subscribe(SuccessResultCallback(state), ResultErrorConsumer(state))
            .also { model.addDisposables(it) }
        fragment.observeData(state, DuplicateStateFunction(fragment, v))
    }
}
