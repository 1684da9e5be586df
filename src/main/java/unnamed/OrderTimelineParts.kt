package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Transition
import com.melvirix.assistant.core.components.ui.views.SyncView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.databaseSchema.types.CustomerThreadStatus
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

/*
 * The pieces OrderTimelineFragment names (listeners, consumers and steps of its requests), over the
 * timeline's view model, repository and layout.
 */

private typealias TimelineSet = ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>

/** The timeline's paging source under the name the fragment and the view model's text give it. */
typealias OrderTimelineDataSource = OrderTimelinePagingSource

/** Hides the action chooser (change status / forward) and its cover (faded in again on the next show). */
fun OrderTimelineFragment.hideChooseAction() {
    binding.chooseActionLayout.visibility = View.GONE
    binding.coverViewLayout.visibility = View.GONE
    binding.coverViewLayout.alpha = 0f
}

/**
 * Runs once the action chooser's overlay is laid out (ChooseActionClickListener, the thread's pencil
 * button): the dim cover fades in to its alpha (CoverTransitionAction).
 */
class OnLayoutListener(private val fragment: OrderTimelineFragment) : (FrameLayout) -> Unit {
    override fun invoke(overlay: FrameLayout) {
        val fade = AlphaTransition()
        fade.duration = AnimationConstants.DURATION
        overlay.beginTransitionWithAction(fade, true) { CoverTransitionAction(fragment).invoke(it) }
    }
}

/** A tap on the action chooser's cover closes the chooser (ChooseActionClickListener sets it). */
class OverlayClickListener(private val fragment: OrderTimelineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.hideChooseAction()
    }
}

/**
 * "Change status" of the action chooser: opens ThreadStatusChangeDialog on the thread's current status; the
 * fragment gets the chosen one (onStatusSelected).
 */
class ChangeStatusClickListener(private val fragment: OrderTimelineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.hideChooseAction()
        val dialog = ThreadStatusChangeDialog()
        // The status travels as its ordinal; with no status the dialog gets no arguments.
        fragment.viewModel.status?.let { status ->
            dialog.arguments = Bundle().apply { putInt("thread_status", status.ordinal) }
        }
        dialog.listener = fragment
        dialog.show(fragment.childFragmentManager, null)
    }
}

/** The mail button: opens the send-message screen of the order; the list scrolls to the new message on return. */
class MailButtonClickListener(private val fragment: OrderTimelineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.pendingScroll = true
        val bundle = Bundle()
        bundle.putLong("orderId", fragment.viewModel.orderId)
        NavHostFragment.findNavController(fragment).navigate(R.id.sendOrderMessageFragment, bundle, slideNavOptions())
    }
}

/** The screen changes of the timeline slide like the graph's actions (the screens load when the slide ends). */
fun slideNavOptions(): NavOptions = NavOptions.Builder()
    .setEnterAnim(R.anim.anim_fragment_slide_left)
    .setExitAnim(R.anim.anim_fragment_fade_out)
    .setPopEnterAnim(R.anim.anim_fragment_fade_in)
    .setPopExitAnim(R.anim.anim_fragment_slide_right)
    .build()

/** The toolbar menu: "delete" asks to delete the customer thread. */
class TimelineMenuItemClickListener(private val fragment: OrderTimelineFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_delete) {
            return false
        }
        val dialog = OrderTimelineDeleteThreadDialog()
        dialog.arguments = Bundle().apply { putLong("thread_id", fragment.viewModel.lastPageKey) }
        dialog.show(fragment.childFragmentManager, null)
        return true
    }
}

/** Pull to refresh: the next bound page loads the order's timeline from the store again. */
class TimelineRefreshListener(private val fragment: OrderTimelineFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.isSelectionMode = false
        fragment.viewModel.submitListRequest(fragment.viewModel.currentPage, "")
    }
}

/** The data source of the list was invalidated (its tables changed): the list is asked for again at the page shown. */
class TimelineInvalidationRunnable(private val fragment: OrderTimelineFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded || fragment.view == null) {
            return
        }
        val adapter = fragment.binding.recyclerView.adapter as? OrderMessagingAdapter
        val page = adapter?.getScrollPosition()?.page ?: fragment.viewModel.currentPage
        fragment.viewModel.currentPage = page
        fragment.viewModel.submitListRequest(page, "")
    }
}

/** Scrolls the list to its newest entry (posted after a new list is laid out). */
class PendingScrollRunnable(private val fragment: OrderTimelineFragment) : Runnable {
    override fun run() {
        if (fragment.view != null) {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}

/**
 * Runs when the differ committed a page: a scroll position saved in onPause is restored once (the
 * position and its top offset), then dropped.
 */
class PageCommitCallback(
    private val dataSource: OrderTimelineDataSource,
    private val fragment: OrderTimelineFragment,
) : Runnable {
    override fun run() {
        if (fragment.view == null || dataSource.isInvalid) {
            return
        }
        val attributes = fragment.attributes
        val position = attributes.remove("item_position") as? Int ?: return
        val offset = attributes.remove("item_top_offset") as? Int ?: 0
        val layoutManager = fragment.binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPositionWithOffset(position, offset)
    }
}

/** Load states of the pages after the loaded ones: the adapter shows them at the list's end. */
class CountUpdateConsumer(
    private val adapter: OrderMessagingAdapter,
    private val dataSource: OrderTimelineDataSource,
    private val fragment: OrderTimelineFragment,
) : Consumer<PagingState.AdjacentState<Int, MessagingItem>> {
    override fun accept(state: PagingState.AdjacentState<Int, MessagingItem>) {
        if (!dataSource.isInvalid && fragment.view != null) {
            adapter.setAppendState(state)
        }
    }
}

/** Load states of the pages before the loaded ones: the adapter shows them at the list's start. */
class ConnectionUpdateConsumer(
    private val adapter: OrderMessagingAdapter,
    private val dataSource: OrderTimelineDataSource,
    private val fragment: OrderTimelineFragment,
) : Consumer<PagingState.PageState<Int, MessagingItem>> {
    override fun accept(state: PagingState.PageState<Int, MessagingItem>) {
        if (!dataSource.isInvalid && fragment.view != null) {
            adapter.setPrependState(state)
        }
    }
}

/** An error of the stream of the pages before the loaded ones is logged and shown. */
class ConnectionUpdateErrorConsumer(private val fragment: OrderTimelineFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        fragment.view?.let { showErrorSnackbar(it, error) }
    }
}

/**
 * Fills the placeholder that replaces the timeline after an error: mode 0 (forbidden or no
 * connection) shows the error alone, mode 1 offers to load the timeline again.
 */
class TimelinePlaceholderAction(
    private val mode: Int,
    private val throwable: Throwable,
    private val fragment: OrderTimelineFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val placeholder = view as? Placeholder ?: return
        if (mode == 0) {
            placeholder.showErrorPlaceholder(throwable, null, null)
        } else {
            placeholder.showErrorPlaceholder(throwable, view.context.getString(R.string.timeline_try_again)) {
                fragment.viewModel.isSelectionMode = false
                fragment.viewModel.submitListRequest(fragment.viewModel.currentPage, "")
            }
        }
    }
}

/**
 * The header of the timeline from the database: customer, order total, the employee in charge of the
 * thread and the thread's status. The thread id is kept for the status change, the forward and the delete.
 */
class ThreadDataObserver(private val fragment: OrderTimelineFragment) :
    (Result2<BundleWrapper<OrderThreadSummary>>) -> Unit {
    override fun invoke(state: Result2<BundleWrapper<OrderThreadSummary>>) {
        when (state) {
            is Result2.Success -> {
                val summary = state.data?.value
                val model = fragment.viewModel
                with(fragment.binding) {
                    customerNameTextView.text = summary?.customerName ?: ""
                    orderTotalTextView.text = summary?.orderTotal?.toSpannedHtml() ?: ""
                    val hasThread = summary != null && summary.customerThreadId > 0L
                    model.lastPageKey = summary?.customerThreadId ?: 0L
                    employeeTextView.text = summary?.employeeName?.trim().orEmpty()
                    editThreadButton.visibility = if (hasThread) View.VISIBLE else View.INVISIBLE
                    if (fragment.view != null && fragment.isDeleteItemReady()) {
                        fragment.deleteItem.isVisible = hasThread
                    }
                    val status = summary?.status
                    model.status = status
                    threadStatusTextView.setText(OrderTimelineFragment.getStatusTextRes(fragment, status))
                    val icon = OrderTimelineFragment.getStatusIconRes(fragment, status)
                    if (icon != 0) {
                        threadStatusImageView.setImageResource(icon)
                        threadStatusImageView.visibility = View.VISIBLE
                    } else {
                        threadStatusImageView.visibility = View.INVISIBLE
                    }
                }
            }
            is Result2.Failure -> fragment.view?.let { showErrorSnackbar(it, state.error) }
            else -> Unit
        }
    }
}

/** Loading the timeline from the store: the sync view shows it is running, then done or failed. */
class OrderDataObserver(private val fragment: OrderTimelineFragment) : (Result2<Any>) -> Unit {
    override fun invoke(state: Result2<Any>) {
        val syncView = fragment.binding.syncView
        when (state) {
            is Result2.Loading -> SyncView.showState(syncView, SyncView.State.LOADING, null, null, 6)
            is Result2.Success -> SyncView.show(syncView, SyncView.State.SUCCESS, null, null, 0L, 14)
            is Result2.Failure -> {
                SyncView.show(syncView, SyncView.State.FAILURE, null, null, 0L, 14)
                fragment.view?.let { showErrorSnackbar(it, state.error) }
            }
        }
    }
}

/**
 * The store step of the first bound page: loads the order's timeline from the store, stores it in
 * place of the stored one (OrderTimelineViewModel.createListSource) and reads the header back.
 */
class OrderRequest(private val model: OrderTimelineViewModel) :
    Function<TimelineSet, Single<BundleWrapper<OrderThreadSummary>>> {
    override fun apply(set: TimelineSet): Single<BundleWrapper<OrderThreadSummary>> =
        model.createListSource(set, "", model.currentPage)
            .andThen(model.timelineRepository.getThreadSummary(set.first.id, model.orderId))
}

/** The request started: its live data shows loading. */
class OrderLoadingHandler(private val state: MutableLiveData<Result2<Any>>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        state.value = Result2.Loading(state.value?.data)
    }
}

class OrderSuccessHandler(private val state: MutableLiveData<Result2<Any>>) : Consumer<Any> {
    override fun accept(value: Any) {
        state.value = Result2.Success(value)
    }
}

class OrderErrorHandler(private val state: MutableLiveData<Result2<Any>>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.w(error)
        state.value = Result2.Failure(error, state.value?.data, null, 4)
    }
}

/**
 * The database step of a thread status change: the stored thread gets the new status. It takes the set
 * with the thread id that the store step (ChangeThreadStatusFunction) changed.
 */
class ThreadStatusMapper(private val model: OrderTimelineViewModel, private val status: CustomerThreadStatus) :
    Function<kotlin.Pair<Any, Long>, Completable> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(changed: kotlin.Pair<Any, Long>): Completable =
        model.timelineRepository.saveThreadStatus((changed.first as TimelineSet).first.id, changed.second, status)
}

/** The status change started: the thread status shows loading. */
class ThreadStatusCompletion(private val model: OrderTimelineViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        model.isRefreshing = true
        model.threadStatus.value = Result2.Loading()
    }
}

/** After the status transition: the loading views are hidden again and the new status icon shows. */
class StatusTransitionListener(private val fragment: OrderTimelineFragment) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        if (fragment.view == null) {
            return
        }
        with(fragment.binding) {
            statusAnimatedView.stop()
            statusAnimatedView.visibility = View.INVISIBLE
            threadStatusProgressBar.visibility = View.INVISIBLE
            threadStatusImageView.visibility =
                if (OrderTimelineFragment.getStatusIconRes(fragment, fragment.viewModel.status) != 0) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
}

/**
 * Begins [transition] on [sceneRoot] and makes the changes of [action] (a Function1 of the root)
 * inside it; with [exclusive] the transitions running on the root are ended first.
 */
fun beginTransition(sceneRoot: ViewGroup, transition: Transition, exclusive: Boolean = true, action: (ViewGroup) -> Any?) =
    beginTransitionWithDefaults(sceneRoot, transition, exclusive) { action(it) }

/** Where a paged list is scrolled to: its page, the first visible position, the position in that page and its top offset. */
data class TimelineScrollPosition(val page: Int, val position: Int, val positionOnPage: Int, val topOffset: Int)

/**
 * The scroll position of the adapter's list: the first visible row, its page (pages of the list's
 * page size, from 1) and its place in that page, and the row's top offset.
 */
fun PagingRecyclerAdapter<*, *>.getScrollPosition(): TimelineScrollPosition {
    val list = differ.currentList ?: return TimelineScrollPosition(1, 0, 0, 0)
    val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
    val position = layoutManager?.findFirstVisibleItemPosition()?.coerceAtLeast(0) ?: 0
    val pageSize = list.config.pageSize.coerceAtLeast(1)
    val page = position / pageSize + 1
    val offset = layoutManager?.findViewByPosition(position)?.top ?: 0
    return TimelineScrollPosition(page, position, position - (page - 1) * pageSize, offset)
}

/** The value a result carries (the loaded value, or the one kept while loading or after a failure). */
val <T> Result2<T>.item: T?
    get() = data

/** A failure that came while an earlier value was being refreshed (it keeps that value). */
val <T> Result2<T>.isRefreshing: Boolean
    get() = this is Result2.Failure<*> && pending

/**
 * Runs once the message text is laid out (collapsed): the show-more button is shown only when the
 * collapsed text hides some of the message. OrderMessagingAdapter.MessageViewHolder posts it with
 * onNextLayout.
 */
class TextExpandDelegate(
    private val button: android.widget.Button,
    private val textView: android.widget.TextView,
) : (android.widget.TextView) -> Unit {
    override fun invoke(view: android.widget.TextView) {
        val layout = textView.layout
        val hidesText = layout != null && layout.lineCount > 0 &&
            (layout.getEllipsisCount(layout.lineCount - 1) > 0 || layout.lineCount > textView.maxLines)
        button.visibility = if (hidesText) View.VISIBLE else View.GONE
    }
}
