package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.transition.Transition
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.messaging.sendMessage.view.SendOrderMessageFragment
import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import timber.log.Timber

/*
 * The pieces SendOrderMessageFragment names (the private switch, the send
 * menu, the error consumers and the send transitions; SendOrderMessageStateHandler calls some), over the
 * send-message view model and layout.
 */

/** The private switch: a private message is a note the customer does not get. */
class PrivateSwitchListener(private val fragment: SendOrderMessageFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.isPrivate = isChecked
    }
}

/** The templates could not be read: the screen shows the error (the message can still be typed). */
class SendOrderErrorConsumer(private val viewModel: SendOrderMessageViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.w(error)
        viewModel.threads.value = Result2.Failure(error, viewModel.threads.value?.data)
    }
}

/** The message could not be sent: the send result fails (SendOrderMessageStateHandler shows it). */
class SendOrderMessageErrorConsumer(private val result: MutableLiveData<Result2<Any>>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.w(error)
        result.value = Result2.Failure(error)
    }
}

/**
 * The toolbar's send item: an empty message is refused at its field; otherwise the message goes to the
 * store and is stored with its thread, and the screen follows the send result (it closes once sent).
 */
class SendMessageMenuItemClickListener(private val fragment: SendOrderMessageFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_send) {
            return false
        }
        val viewModel = fragment.viewModel
        if (viewModel.messageText.isBlank()) {
            fragment.binding.messageInputLayout.error = fragment.getString(R.string.required)
            return true
        }
        val result = viewModel.sendResult
        viewModel.addDisposables(
            checkConnectionSingle(viewModel.connectionManager.currentConnectionSet)
                .flatMap { set -> OrderMessageSender(viewModel).apply(set) as Single<*> }
                .flatMapCompletable { sent -> OrderMessageMapper(viewModel).apply(sent) as Completable }
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe { result.value = Result2.Loading() }
                .subscribe(SendOrderMessageTask(viewModel), SendOrderMessageErrorConsumer(result))
        )
        val handler = SendOrderMessageStateHandler(fragment)
        fragment.observeStateAndRetry(result) { state -> handler.invoke(state) }
        return true
    }
}

/** Inside the sending transition: the progress shows over the form. */
class FadeInTransitionAction(private val fragment: SendOrderMessageFragment) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        fragment.binding.progressView.alpha = 1f
    }
}

/** After the transition of a failed send: the form is shown fully again. */
class TransitionEndListener(private val fragment: SendOrderMessageFragment) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        if (fragment.view != null) {
            fragment.binding.contentView.alpha = 1f
        }
    }

    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
}
