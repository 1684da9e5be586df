/*
 * Shows one order's customer-thread timeline as a paged list of messaging items below a collapsing
 * header that holds the thread status and the status, mail, forward and edit actions. The view
 * model is created lazily from the required orderId argument. onCreateView gathers every layout
 * view into OrderTimelineBinding, and onViewCreated wires the listeners and restores the saved
 * page before load(). Observation of the list and header starts at the end of the entry animation,
 * on an entry without one, or in onResume; listObserved keeps it from starting twice for one view.
 * Each delivered PagedList goes through bindPage, which subscribes to its data source's streams
 * and registers this fragment for invalidation; onPause drops that registration and saves the
 * scroll position, and onResume restores the registration.
 */
package com.melvirix.assistant.ui.orders.messaging.timeline.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.SyncView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel
import com.melvirix.assistant.views.AnimatedViewWithGradient
import com.melvirix.databaseSchema.types.CustomerThreadStatus
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.AnimationConstants
import unnamed.TimelineOffsetListener
import unnamed.AppComponentHolder
import unnamed.ChangeStatusClickListener
import unnamed.ConnectionUpdateConsumer
import unnamed.ConnectionUpdateErrorConsumer
import unnamed.CountUpdateConsumer
import unnamed.CountUpdateErrorConsumer
import unnamed.ChooseActionClickListener
import unnamed.FadeTransition
import unnamed.ThreadNavigationClickListener
import unnamed.TimelineInvalidationRunnable
import unnamed.MailButtonClickListener
import unnamed.TimelineMenuItemClickListener
import unnamed.MessagingItem
import unnamed.ToolbarNavigationListener
import unnamed.OrderDataObserver
import unnamed.OrderErrorHandler
import unnamed.OrderLoadingHandler
import unnamed.OrderMessagingAdapter
import unnamed.OrderRequest
import unnamed.OrderSuccessHandler
import unnamed.OrderTimelineBinding
import unnamed.OrderTimelineFragmentArgs
import unnamed.PageCommitCallback
import unnamed.PendingScrollRunnable
import unnamed.TimelinePlaceholderAction
import unnamed.ScaleTransition
import unnamed.SchedulerProvider
import unnamed.StateSavingFragment
import unnamed.OrderTimelineStateConsumer
import unnamed.StateUpdateErrorConsumer
import unnamed.StatusTransitionAction
import unnamed.StatusTransitionListener
import unnamed.TimelineRefreshListener
import unnamed.ThreadDataObserver
import unnamed.ThreadStatusChangeDialog
import unnamed.ThreadStatusCompletion
import unnamed.ThreadStatusError
import unnamed.ThreadStatusMapper
import unnamed.ChangeThreadStatusFunction
import unnamed.ThreadStatusSuccess
import unnamed.OrderTimelineDataSource
import unnamed.TimelineScrollListener
import unnamed.showErrorSnackbar
import unnamed.Result2
import androidx.lifecycle.MutableLiveData
import unnamed.beginTransition
import androidx.paging.PagedList
import unnamed.createViewModel
import androidx.transition.TransitionSet
import unnamed.getScrollPosition
import unnamed.checkConnectionSingle
import unnamed.isForbiddenOrNoConnection
import unnamed.resolveThemeColor
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.DataSource
import unnamed.showProgress
import unnamed.showPlaceholderDefaults
import unnamed.item
import unnamed.isRefreshing

/**
 * Serves as the invalidation callback of every bound data source and as the status dialog's
 * listener, so onInvalidated and onStatusSelected are entered from outside this class.
 */
class OrderTimelineFragment :
    StateSavingFragment(),
    DataSource.InvalidatedCallback,
    ThreadStatusChangeDialog.StatusChangeListener {

    /**
     * Read lazily from the header block's layout params, so it must not be touched before
     * onCreateView has assigned binding; the first value is then kept for the whole fragment
     * instance, even after a new view is made.
     */
    val topMarginPx by lazy { (binding.threadMainDataLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin }
    /**
     * These pixel sizes are resolved from dimension resources on first use, which needs the
     * fragment to be attached so resources are available.
     */
    val baseSpacing by lazy { resources.getDimensionPixelSize(R.dimen.base_small_x4) }
    val smallIconSize by lazy { resources.getDimensionPixelSize(R.dimen.icon_small_x2) }
    val iconSize by lazy { resources.getDimensionPixelSize(R.dimen.icon_normal) }
    /**
     * Difference of two dimensions: if image_small_x6 resolved to 48 px and icon_small_x2 to 24
     * px, the offset would be 24 px.
     */
    val avatarOffset by lazy {
        resources.getDimensionPixelSize(R.dimen.image_small_x6) - smallIconSize
    }

    /**
     * Created on first access, which can already happen in onCreateAnimation; the bundle gets the
     * args class loader before it is read, and a bundle without orderId makes this first access
     * throw IllegalArgumentException.
     */
    val viewModel by lazy {
        val model = createViewModel(OrderTimelineViewModel::class.java)
        val bundle = requireArguments()
        bundle.classLoader = OrderTimelineFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("orderId")) {
            throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
        }
        // The key is checked first because getLong silently returns 0 for a missing key.
        model.orderId = bundle.getLong("orderId")
        model
    }
    /**
     * Assigned in onViewCreated from the inflated toolbar menu; code that may run earlier must
     * check isDeleteItemReady first.
     */
    lateinit var deleteItem: MenuItem

    /**
     * Set elsewhere to request a scroll once the next list is shown; loadMessages clears it when
     * it posts PendingScrollRunnable, so one request yields one scroll.
     */
    var pendingScroll: Boolean = false

    /**
     * Reassigned in onCreateView for every new view, so it always refers to the latest view and
     * must not be used before that.
     */
    lateinit var binding: OrderTimelineBinding

    companion object {
        /** The static field that the timeline's listeners read (always 0). */
        const val DEFAULT_VALUE = 0

        /**
         * Both pending statuses share one drawable, while null or any unlisted status gives 0,
         * meaning no drawable resource.
         */
        @JvmStatic
        @DrawableRes
        fun getStatusIconRes(fragment: OrderTimelineFragment, status: CustomerThreadStatus?): Int {
            return when (status) {
                CustomerThreadStatus.OPEN -> R.drawable.ic_thread_status_open
                CustomerThreadStatus.CLOSED -> R.drawable.ic_done
                CustomerThreadStatus.PENDING1, CustomerThreadStatus.PENDING2 -> R.drawable.ic_thread_status_pending
                else -> 0
            }
        }

        /**
         * Unlike the icon mapping, each pending status has its own text, and null or an unlisted
         * status falls back to R.string.unknown, so every branch returns a real string resource.
         */
        @JvmStatic
        @StringRes
        fun getStatusTextRes(fragment: OrderTimelineFragment, status: CustomerThreadStatus?): Int {
            return when (status) {
                CustomerThreadStatus.OPEN -> R.string.open
                CustomerThreadStatus.CLOSED -> R.string.closed
                CustomerThreadStatus.PENDING1 -> R.string.pending1
                CustomerThreadStatus.PENDING2 -> R.string.pending2
                else -> R.string.unknown
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only the two slide animations raise this view's translationZ to 1, so it draws above the
        // other fragment's view while sliding; any other transition resets it to 0.
        val screenChanged = nextAnim == R.anim.anim_fragment_slide_left ||  nextAnim == R.anim.anim_fragment_slide_right
        view?.translationZ = if (screenChanged) 1f else 0f
        // The custom animation is used only when one is requested, the fragment is not being
        // removed and hasMore is still false; onAnimationEnd sets hasMore, so later transitions
        // for the same view model skip this branch.
        if (nextAnim != 0 && !isRemoving && !viewModel.hasMore) {
            return AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // The animation can end after the fragment has been detached, and isAdded
                        // keeps loading from starting on a fragment without a host.
                        if (isAdded) {
                            viewModel.hasMore = true
                            loadMessages()
                            observeState(viewModel.getThreadData(""), ThreadDataObserver(this@OrderTimelineFragment))
                        }
                    }
                })
            }
        } else if (enter) {
            // Also before it resumes, as a recreated activity restores it (after the process ended, with a new view
            // model, onResume would not observe it).
            loadMessages()
            observeState(viewModel.getThreadData(""), ThreadDataObserver(this))
        }
        // Returning null leaves the fragment manager to load nextAnim itself, so the transition
        // still plays in the other branches.
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root takes no layout params from the container.
        val root = inflater.inflate(R.layout.fragment_order_timeline, null, false)

        // every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup falls back to missingView, whose Nothing return type makes every local
        // non-null for the binding constructor.
        val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?: missingView(R.id.appBarLayout)
        val changeStatusTextView = root.findViewById<TextView>(R.id.changeStatusTextView)
            ?: missingView(R.id.changeStatusTextView)
        val chooseActionLayout = root.findViewById<ConstraintLayout>(R.id.chooseActionLayout)
            ?: missingView(R.id.chooseActionLayout)
        val collapsibleLayout = root.findViewById<ConstraintLayout>(R.id.collapsibleLayout)
            ?: missingView(R.id.collapsibleLayout)
        val collapsingToolbarLayout = root.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
            ?: missingView(R.id.collapsingToolbarLayout)
        // The layout root itself is the coordinator, so a root of another type fails here with
        // ClassCastException.
        val coordinatorLayout = root as CoordinatorLayout
        val coverViewLayout = root.findViewById<FrameLayout>(R.id.coverViewLayout)
            ?: missingView(R.id.coverViewLayout)
        val customerNameTextView = root.findViewById<TextView>(R.id.customerNameTextView)
            ?: missingView(R.id.customerNameTextView)
        val editThreadButton = root.findViewById<ImageView>(R.id.editThreadButton)
            ?: missingView(R.id.editThreadButton)
        val employeeHintTextView = root.findViewById<TextView>(R.id.employeeHintTextView)
            ?: missingView(R.id.employeeHintTextView)
        val employeeTextView = root.findViewById<TextView>(R.id.employeeTextView)
            ?: missingView(R.id.employeeTextView)
        val forwardTextView = root.findViewById<TextView>(R.id.forwardTextView)
            ?: missingView(R.id.forwardTextView)
        val mailButton = root.findViewById<FloatingActionButton>(R.id.mailButton)
            ?: missingView(R.id.mailButton)
        val orderTotalTextView = root.findViewById<TextView>(R.id.orderTotalTextView)
            ?: missingView(R.id.orderTotalTextView)
        val placeholder = root.findViewById<Placeholder>(R.id.placeholder)
            ?: missingView(R.id.placeholder)
        val progressView = root.findViewById<ProgressView>(R.id.progressView)
            ?: missingView(R.id.progressView)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
            ?: missingView(R.id.recyclerView)
        val statusAnimatedView = root.findViewById<AnimatedViewWithGradient>(R.id.statusAnimatedView)
            ?: missingView(R.id.statusAnimatedView)
        val statusGuideline = root.findViewById<Guideline>(R.id.statusGuideline)
            ?: missingView(R.id.statusGuideline)
        val swipeRefreshLayout = root.findViewById<CustomSwipeRefreshLayout>(R.id.swipeRefreshLayout)
            ?: missingView(R.id.swipeRefreshLayout)
        val syncView = root.findViewById<SyncView>(R.id.syncView)
            ?: missingView(R.id.syncView)
        val threadMainDataGuideline = root.findViewById<Guideline>(R.id.threadMainDataGuideline)
            ?: missingView(R.id.threadMainDataGuideline)
        val threadMainDataLayout = root.findViewById<ConstraintLayout>(R.id.threadMainDataLayout)
            ?: missingView(R.id.threadMainDataLayout)
        val threadStatusCircleView = root.findViewById<View>(R.id.threadStatusCircleView)
            ?: missingView(R.id.threadStatusCircleView)
        val threadStatusHintTextView = root.findViewById<TextView>(R.id.threadStatusHintTextView)
            ?: missingView(R.id.threadStatusHintTextView)
        val threadStatusImageView = root.findViewById<ImageView>(R.id.threadStatusImageView)
            ?: missingView(R.id.threadStatusImageView)
        val threadStatusProgressBar = root.findViewById<ProgressBar>(R.id.threadStatusProgressBar)
            ?: missingView(R.id.threadStatusProgressBar)
        val threadStatusTextView = root.findViewById<TextView>(R.id.threadStatusTextView)
            ?: missingView(R.id.threadStatusTextView)
        val titleTextView = root.findViewById<TextView>(R.id.titleTextView)
            ?: missingView(R.id.titleTextView)
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val totalsLayout = root.findViewById<ConstraintLayout>(R.id.totalsLayout)
            ?: missingView(R.id.totalsLayout)
        val verticalLineView = root.findViewById<View>(R.id.verticalLineView)
            ?: missingView(R.id.verticalLineView)

        // The coordinator is passed twice, as the binding's root and as its coordinatorLayout
        // field; many parameters share a type, so the argument order must match the constructor
        // exactly.
        binding = OrderTimelineBinding(
            coordinatorLayout, appBarLayout, changeStatusTextView,
            chooseActionLayout, collapsibleLayout, collapsingToolbarLayout, coordinatorLayout,
            coverViewLayout, customerNameTextView, editThreadButton, employeeHintTextView, employeeTextView,
            forwardTextView, mailButton, orderTotalTextView, placeholder,
            progressView, recyclerView, statusAnimatedView, statusGuideline,
            swipeRefreshLayout, syncView, threadMainDataGuideline, threadMainDataLayout,
            threadStatusCircleView, threadStatusHintTextView, threadStatusImageView, threadStatusProgressBar, threadStatusTextView,
            titleTextView, toolbar, totalsLayout, verticalLineView
        )
        return coordinatorLayout
    }

    /**
     * Called by the status dialog with the chosen status; it starts the change request and also
     * observes the model's thread status so the header follows its progress.
     */
    override fun onStatusSelected(status: CustomerThreadStatus) {
        val model = viewModel
        // The request runs on the IO scheduler, and its result is handled on the main thread.
        // The disposable belongs to the model, so it is cleared with it.
        checkConnectionSingle(model.connectionManager.currentConnectionSet)
            .flatMap(ChangeThreadStatusFunction(model, status) as io.reactivex.functions.Function<Any, io.reactivex.Single<kotlin.Pair<Any, Long>>>)
            .flatMapCompletable(ThreadStatusMapper(model, status))
            .subscribeOn(SchedulerProvider.IO)
            .observeOn(SchedulerProvider.MAIN_THREAD)
            .doOnSubscribe(ThreadStatusCompletion(model))
            .subscribe(ThreadStatusSuccess(model, status), ThreadStatusError(model))
            .also { model.addDisposables(it) }
        // Drives the header from the thread status states the model exposes.
        observeStateAndRetry(model.getThreadStatus()) { state ->
            when (state) {
                is Result2.Loading -> with(binding) {
                    // While loading, the old text is cleared and the icon is made INVISIBLE rather
                    // than GONE, so the header keeps its layout while the progress bar and
                    // animated view show at full alpha.
                    threadStatusTextView.text = ""
                    threadStatusImageView.visibility = View.INVISIBLE
                    threadStatusProgressBar.also { progressBar ->
                        progressBar.visibility = View.VISIBLE
                        progressBar.alpha = 1f
                    }
                    statusAnimatedView.also { animatedView ->
                        animatedView.visibility = View.VISIBLE
                        animatedView.alpha = 1f
                        animatedView.start()
                    }
                }
                is Result2.Success -> {
                    // The new status is stored on the view model before the transition starts.
                    val threadStatus = state.item as CustomerThreadStatus
                    viewModel.status = threadStatus
                    // Scale and fade share AnimationConstants.DURATION so they run together,
                    // StatusTransitionListener watches the whole set, and beginTransition applies
                    // StatusTransitionAction under it on the coordinator.
                    val transitionSet = TransitionSet()
                    val scaleTransition = ScaleTransition()
                    val duration = AnimationConstants.DURATION
                    scaleTransition.setDuration(duration)
                    transitionSet.addTransition(scaleTransition)
                    val fadeTransition = FadeTransition()
                    fadeTransition.setDuration(duration)
                    transitionSet.addTransition(fadeTransition)
                    transitionSet.addListener(StatusTransitionListener(this))
                    beginTransition(
                        binding.coordinatorLayout,
                        transitionSet,
                        action = StatusTransitionAction(this, threadStatus),
                    )
                }
                is Result2.Failure -> view?.let { view ->
                    showErrorSnackbar(view, state.error)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(toolbar) {
                // The menu must be inflated before findItem so that deleteItem resolves; from here
                // on isDeleteItemReady returns true.
                inflateMenu(R.menu.fragment_order_timeline)
                deleteItem = menu.findItem(R.id.action_delete)
                setNavigationOnClickListener(ToolbarNavigationListener(this@OrderTimelineFragment))
                setOnMenuItemClickListener(TimelineMenuItemClickListener(this@OrderTimelineFragment))
            }
            appBarLayout.addOnOffsetChangedListener(TimelineOffsetListener(this@OrderTimelineFragment))
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // A new adapter is made for each view; loadMessages, bindPage, onPause and
                // onResume reach it by casting recyclerView.adapter, and they skip their adapter
                // work if it is of another type.
                adapter = OrderMessagingAdapter()
                addOnScrollListener(TimelineScrollListener(this@OrderTimelineFragment))
            }
            mailButton.setOnClickListener(MailButtonClickListener(this@OrderTimelineFragment))
            editThreadButton.setOnClickListener(ChooseActionClickListener(this@OrderTimelineFragment))
            // compoundDrawables index 1 is the top drawable, so both action labels must have a top
            // drawable for setTint to be called on it; both are tinted with the theme's primary
            // text color.
            val textDrawableTint = changeStatusTextView.context.resolveThemeColor(R.attr.colorTextPrimary)
            changeStatusTextView.also {
                it.compoundDrawables[1].setTint(textDrawableTint)
                it.setOnClickListener(ChangeStatusClickListener(this@OrderTimelineFragment))
            }
            forwardTextView.also {
                it.compoundDrawables[1].setTint(textDrawableTint)
                it.setOnClickListener(ThreadNavigationClickListener(this@OrderTimelineFragment))
            }
            swipeRefreshLayout.setOnRefreshListener(TimelineRefreshListener(this@OrderTimelineFragment))
            // The content manager is given the progress and placeholder views, with no content
            // view id.
            contentManager?.bindViews(R.id.progressView, null, R.id.placeholder)
        }
        with(viewModel) {
            // The page saved by onPause is restored before load(), and with no saved value or a
            // non-Int one the timeline starts at page 1; leaving while on page 3 stores 3, so the
            // next view starts with currentPage 3.
            this.currentPage = attributes["current_page_key"] as? Int ?: 1
            load()
        }
    }

    // the data source was invalidated
    override fun onInvalidated() {
        // The invalidation is handled on the main thread, not on the thread that reported it.
        SchedulerProvider.MAIN_THREAD.scheduleDirect(TimelineInvalidationRunnable(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so the screen is recorded once per fragment instance and not again
        // when only the view is recreated.
        AppComponentHolder.component.components
            .analyticsTracker.logScreen(requireActivity(), ScreenName.ORDER_TIMELINE)
    }

    fun loadMessages() {
        // Marked before observing, so onResume does not start a second observation for this view.
        listObserved = true
        (binding.recyclerView.adapter as? OrderMessagingAdapter)?.differ?.let { differ ->
            val callback = object : AsyncPagedListDiffer.PagedListListener<MessagingItem> {
                // One-shot: the listener removes itself on the first list change, so a pending
                // scroll applies only to the first list shown after this call.
                override fun onCurrentListChanged(previous: PagedList<MessagingItem>?, current: PagedList<MessagingItem>?) {
                    differ.removePagedListListener(this)
                    if (pendingScroll) {
                        pendingScroll = false
                        // Posting defers the scroll until the recycler view has handled the new
                        // list.
                        binding.recyclerView.post(PendingScrollRunnable(this@OrderTimelineFragment))
                    }
                }
            }
            differ.addPagedListListener(callback)
        }
        observeState(viewModel.getListData(viewModel.currentPage, "")) { state ->
            when (state) {
                is Result2.Loading -> {
                    // Progress replaces the content only for a first load: not during a swipe
                    // refresh, and not when an earlier list comes with the loading state.
                    @Suppress("UNCHECKED_CAST")
                    val messageList = state.item as PagedList<MessagingItem>?
                    if (!binding.swipeRefreshLayout.isRefreshing && messageList == null) {
                        contentManager?.showProgress()
                    }
                }
                is Result2.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val pagedList = state.item as PagedList<MessagingItem>
                    // Success ends any swipe refresh, binds the list and marks the model loaded; a
                    // success is expected to carry a non-null list, or the cast above throws.
                    binding.swipeRefreshLayout.isRefreshing = false
                    bindPage(pagedList)
                    viewModel.isLoaded = true
                }
                is Result2.Failure -> {
                    val throwable = state.error
                    @Suppress("UNCHECKED_CAST")
                    val pagedList = state.item as PagedList<MessagingItem>?
                    val hasRefreshState = state.isRefreshing
                    // Cases are checked in order: a forbidden or missing connection shows a
                    // placeholder and hides the mail button even if an older list exists; without
                    // a list another placeholder is shown; otherwise the older list is bound
                    // again, with a snackbar only when the state is not marked refreshing.
                    when {
                        throwable.isForbiddenOrNoConnection() -> {
                            contentManager?.showPlaceholderDefaults(TimelinePlaceholderAction(0, throwable, this))
                            binding.mailButton.hide()
                        }
                        pagedList == null -> contentManager?.showPlaceholderDefaults(
                            TimelinePlaceholderAction(1, throwable, this),
                        )
                        else -> {
                            if (!hasRefreshState) {
                                view?.let { showErrorSnackbar(it, throwable) }
                            }
                            bindPage(pagedList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns both nested scrolling of the list and dragging of the app bar on or off, and animates
     * the app bar expanded when enabling or collapsed when disabling.
     */
    fun setScrollEnabled(enabled: Boolean) {
        with(binding) {
            recyclerView.isNestedScrollingEnabled = enabled
            val appBar = appBarLayout
            val layoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            // The app bar's behavior must be an AppBarLayout.Behavior or the cast above throws;
            // the new drag callback captures enabled, so each call replaces the previous one.
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return enabled
                }
            })
            // Setting the params back requests a new layout with the changed behavior.
            appBar.layoutParams = layoutParams
            appBar.setExpanded(enabled, true)
        }
    }

    /**
     * The data source's streams are handled on the main thread and their disposables belong to the
     * data source, so they end with it; the list then goes to the adapter's differ with
     * PageCommitCallback.
     */
    fun bindPage(pagedList: PagedList<MessagingItem>) {
        val dataSource = pagedList.dataSource as OrderTimelineDataSource
        dataSource.stateUpdates
            .observeOn(SchedulerProvider.MAIN_THREAD)
            .subscribe(OrderTimelineStateConsumer(this), StateUpdateErrorConsumer(this))
            .also { dataSource.addDisposables(it) }
        // get notified when the data source is invalidated
        dataSource.addInvalidatedCallback(this)
        (binding.recyclerView.adapter as? OrderMessagingAdapter)?.let { adapter ->
            dataSource.countUpdates
                .observeOn(SchedulerProvider.MAIN_THREAD)
                .subscribe(CountUpdateConsumer(adapter, dataSource, this), CountUpdateErrorConsumer(this))
                .also { dataSource.addDisposables(it) }
            // Count and connection updates are subscribed only when the adapter is an
            // OrderMessagingAdapter, since their consumers are given the adapter.
            dataSource.connectionUpdates
                .observeOn(SchedulerProvider.MAIN_THREAD)
                .subscribe(ConnectionUpdateConsumer(adapter, dataSource, this), ConnectionUpdateErrorConsumer(this))
                .also { dataSource.addDisposables(it) }
            adapter.differ.submitList(pagedList, PageCommitCallback(dataSource, this))
        }
        // The mail button is shown again for each bound page, undoing the hide done on a forbidden
        // or offline failure.
        binding.mailButton.show()
        // isSelectionMode gates the order request, so it runs once per view model and not for
        // every bound page.
        if (!viewModel.isSelectionMode) {
            viewModel.isSelectionMode = true
            val model = viewModel
            val orderState = MutableLiveData<Result2<Any>>()
            // Same threading as the status request: IO for the call, the main thread for the result.
            // orderState carries its loading, success and error states to OrderDataObserver.
            checkConnectionSingle(model.connectionManager.currentConnectionSet)
                .flatMap(OrderRequest(model))
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(SchedulerProvider.MAIN_THREAD)
                .doOnSubscribe(OrderLoadingHandler(orderState))
                .subscribe(OrderSuccessHandler(orderState), OrderErrorHandler(orderState))
                .also { model.addDisposables(it) }
            // OrderDataObserver receives orderState's states through observeStateAndRetry.
            observeStateAndRetry(orderState, OrderDataObserver(this))
        }
    }

    override fun onPause() {
        super.onPause()
        (binding.recyclerView.adapter as? OrderMessagingAdapter)?.let { adapter ->
            val scrollPosition = adapter.getScrollPosition()
            // The page, item position, position on page and top offset are saved into attributes;
            // onViewCreated reads the page back for the next view.
            val state = attributes
            state["current_page_key"] = scrollPosition.page
            state["item_position"] = scrollPosition.position
            state["item_position_on_page"] = scrollPosition.positionOnPage
            state["item_top_offset"] = scrollPosition.topOffset
            // stop listening to the current data source
            adapter.differ.currentList?.dataSource?.removeInvalidatedCallback(this)
        }
    }

    /**
     * Whether the list and the header are observed for the current view. A view made again (back from
     * the send-message or forward screen) enters without the first-entry animation, while not yet
     * resumed, so it starts observing as it enters (onCreateAnimation), else here once resumed.
     */
    var listObserved = false

    override fun onResume() {
        super.onResume()
        // A view that has not started observing starts here once hasMore is set; one that already
        // observes gets back the invalidation callback dropped in onPause, removed first so it is
        // not registered twice.
        if (viewModel.hasMore && !listObserved) {
            loadMessages()
            observeState(viewModel.getThreadData(""), ThreadDataObserver(this))
        } else if (listObserved) {
            (binding.recyclerView.adapter as? OrderMessagingAdapter)?.differ?.currentList?.dataSource?.removeInvalidatedCallback(this)
            (binding.recyclerView.adapter as? OrderMessagingAdapter)?.differ?.currentList?.dataSource?.addInvalidatedCallback(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset with the view, so the next view starts its own observation in onCreateAnimation or
        // onResume.
        listObserved = false
    }

    /** The toolbar's delete item is looked up in onViewCreated; the header may be bound before. */
    fun isDeleteItemReady(): Boolean = ::deleteItem.isInitialized
}
