package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineForwardThreadFragment
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel
import io.reactivex.disposables.Disposable
import timber.log.Timber

/*
 * The pieces OrderTimelineForwardThreadFragment and its menu listener name (the employees' load, the comment
 * watcher, the forward result), over the forward view model and layout.
 */

/**
 * Loads the employees of the selected connection (stored by the connection sync) into the view model's
 * list; bound to that live data (BaseViewModel.bind).
 */
class ObserveEmployeesFunction(private val viewModel: OrderTimelineForwardThreadViewModel) : () -> Disposable {
    override fun invoke(): Disposable {
        val employees = viewModel.forwardThreads
        return checkConnectionSingle(viewModel.connectionManager.currentConnectionSet)
            .flatMap { set -> viewModel.repository.getEmployees(set.first.id) }
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe { employees.value = Result2.Loading(employees.value?.data) }
            .subscribe(
                { list -> employees.value = Result2.Success(list) },
                { error ->
                    Timber.w(error)
                    employees.value = Result2.Failure(error, employees.value?.data)
                },
            )
    }
}

/** The comment field: its text is the forward's comment; typing clears a "required" error. */
class CommentTextWatcher(private val fragment: OrderTimelineForwardThreadFragment) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        fragment.viewModel.recipientFilter = text?.toString() ?: ""
        val layout = fragment.binding.commentLayout
        if (!layout.error.isNullOrBlank()) {
            layout.isErrorEnabled = false
            layout.error = null
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

/** The forward result: progress over the form while it runs, back to the timeline once done, the error otherwise. */
class ForwardResultHandler(private val fragment: OrderTimelineForwardThreadFragment) : (Result2<Any>) -> Unit {
    override fun invoke(state: Result2<Any>) {
        val binding = fragment.binding
        when (state) {
            is Result2.Loading -> {
                binding.coverView.visibility = View.VISIBLE
                binding.progressView.visibility = View.VISIBLE
            }
            is Result2.Success -> NavHostFragment.findNavController(fragment).navigateUp()
            is Result2.Failure -> {
                binding.coverView.visibility = View.GONE
                binding.progressView.visibility = View.GONE
                fragment.view?.let { showErrorSnackbar(it, state.error) }
            }
        }
    }
}
