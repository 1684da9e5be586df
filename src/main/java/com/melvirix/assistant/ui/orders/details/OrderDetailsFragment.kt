/*
 * Shows one order: a header with customer, number and reference, status, date and total, four
 * tabbed child pages, a floating action menu with a cover view, and pull-to-refresh. onViewCreated
 * first fills the header from the navigation arguments. On the enter animation, observeDetails
 * watches the view model's details stream, and an empty or incomplete result calls refreshOrder.
 * That request reports progress and errors through its own LiveData, while the order itself is
 * shown only by the details observer. Status changes and printing run similar Rx chains, and the
 * binding from onCreateView must exist before any of them touch a view.
 */
package com.melvirix.assistant.ui.orders.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment
import com.melvirix.assistant.ui.orders.details.tabs.payment.OrderDetailsPaymentsFragment
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsShipmentFragment
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.text.DateFormat
import java.util.Date
import unnamed.AlphaTransition
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.BooleanStateCallback
import unnamed.ConnectionSelectionManager
import unnamed.ContentTopVisibilityCallback
import unnamed.Result2.Failure
import unnamed.Result2.Loading
import unnamed.Result2.Success
import unnamed.ErrorResultConsumer
import unnamed.EmptyOrderDetailsAction
import unnamed.ErrorPlaceholderAction
import androidx.lifecycle.MutableLiveData
import unnamed.PagingManager
import unnamed.LoadDetailsFunction
import unnamed.ResultAcceptor
import unnamed.NotifyResultRunnable
import unnamed.OpenCustomerDetailsClickListener
import unnamed.OpenMessagingClickListener
import unnamed.OrderDetails
import unnamed.OrderDetailsBackClickListener
import unnamed.OrderDetailsBinding
import unnamed.OrderDetailsFragmentArgs
import unnamed.OrderDetailsLoader
import unnamed.OrderDetailsLoadingHandler
import unnamed.OrderDetailsMenuClickListener
import unnamed.OrderDetailsRefreshListener
import unnamed.OrderDetailsTabListener
import unnamed.OrderPickingClickListener
import unnamed.OrderStatusEditClickListener
import unnamed.OrderStatusSelectorAdapter
import unnamed.OrderStatusSelectorFragment
import unnamed.PlaceholderErrorHandler
import unnamed.PlaceholderLayoutCallback
import unnamed.PrintCancelHandler
import unnamed.PrintDataMapper
import unnamed.PrintDocumentTransform
import unnamed.PrintFailureConsumer
import unnamed.PrintFileWriter
import unnamed.PrintResultConsumer
import unnamed.RetryDetailsListener
import unnamed.AppSchedulers
import unnamed.StateSavingFragment
import unnamed.TitledFragmentPagerAdapter
import unnamed.ValidSetMapper
import unnamed.ValueHolder
import unnamed.addDisposable
import androidx.transition.TransitionInflater
import unnamed.checkConnectionSingle
import unnamed.fadeOutOverlay
import androidx.transition.TransitionSet
import unnamed.Result2
import unnamed.getConnectionResult
import unnamed.showContent
import unnamed.showPlaceholder
import unnamed.showProgress
import unnamed.currentConnection
import io.reactivex.internal.operators.single.SingleUsing
import unnamed.getFragmentViewModel
import unnamed.onNextLayout
import unnamed.showErrorSnackbar
import unnamed.toSpannedHtml
import unnamed.withTransition

/**
 * Receives the picked status from OrderStatusSelectorFragment through onStatusClicked, and acts as
 * the BooleanStateCallback whose onStateChanged switches pull-to-refresh on or off.
 */
class OrderDetailsFragment : StateSavingFragment(), OrderStatusSelectorFragment.OnStatusSelectedListener,
    BooleanStateCallback {

    /**
     * Assigned once in onCreateView and never cleared; any read before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderDetailsBinding
    /**
     * Text views inside the custom views of tab 0 (products) and tab 3 (payment), found in
     * onViewCreated and reset to null in onDestroyView; every write goes through ?. so it is
     * skipped while they are null.
     */
    var tab0TitleView: TextView? = null
    var tab0NumberView: TextView? = null
    var tab3TitleView: TextView? = null
    var tab3NumberView: TextView? = null

    /**
     * Built on first access and then reused; at that moment the order id is copied from the
     * fragment arguments, so requireArguments throws if the fragment has no arguments.
     */
    val viewModel: OrderDetailsViewModel by lazy {
        val viewModel = getFragmentViewModel(OrderDetailsViewModel::class.java).apply {
            orderId = OrderDetailsFragmentArgs.fromBundle(requireArguments()).args.orderId
        }
        viewModel
    }

    val connectionSelectionManager: ConnectionSelectionManager =
        AppComponentHolder.component.components.connectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        // The platform move transition, retimed to the shared animation duration, becomes the
        // shared element enter transition; it targets the root view that gets its transition name
        // in onCreateView.
        val transition = TransitionInflater.from(context).inflateTransition(android.R.transition.move).apply {
            duration = AnimationConstants.ANIMATION_DURATION
        }
        sharedElementEnterTransition = transition
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Clears the window root's background to transparent, and lifts an entering fragment to
        // translationZ 1 so it draws above a leaving one, which is set to 0.
        view?.rootView?.background = ColorDrawable(Color.TRANSPARENT)
        view?.translationZ = if (enter) 1.0f else 0.0f
        if (enter) {
            // On enter, details are observed at once and again when the overlay fade below
            // completes; the second call is skipped if the fragment is no longer added by then,
            // and exit does neither.
            observeDetails()
            fadeOutOverlay(binding.swipeRefreshLayout, R.attr.colorDialogBackground,
                AnimationConstants.ANIMATION_DURATION, AnimationConstants.ANIMATION_DURATION) { _ ->
                    if (isAdded) {
                        observeDetails()
                    }
                }
        }
        return null
    }

    /**
     * Maps each state of the details stream to the screen. An empty Success triggers one refresh
     * and then the empty placeholder, an incomplete order is shown and refreshed, and a complete
     * one also shows the pages. Failure stops pull-to-refresh and falls back on any order the
     * result still carries: none gives error placeholder 0, an incomplete one placeholder 1, and a
     * complete one the content plus a snackbar.
     */
    private fun observeDetails() {
        val viewModel = viewModel
        val details = viewModel.getDetails()
        viewModel.observeLiveData(details, RetryDetailsListener(viewModel))
        observeState(details) { result ->
            when (result) {
                is Loading -> {
                    contentManager?.showProgress()
                }
                is Success -> {
                    // Success data must be a ValueHolder or this cast throws ClassCastException; a
                    // holder with a null value is the empty case handled below.
                    val order = (result.data as ValueHolder<*>).value as OrderDetails?
                    if (order == null) {
                        if (viewModel.isLoaded) {
                            contentManager?.showPlaceholder(callback = EmptyOrderDetailsAction.INSTANCE)
                        } else {
                            // isLoaded is set before refreshOrder so that a second empty result
                            // ends at the placeholder instead of refreshing again without end.
                            viewModel.isLoaded = true
                            refreshOrder()
                        }
                    } else {
                        // The header is filled even for an incomplete order, so the partial data
                        // stays visible while the refresh runs.
                        showOrder(order)
                        if (order.isComplete) {
                            contentManager?.showContent()
                            // The cast below relies on page 0 of the adapter built in
                            // onViewCreated being the products fragment; any other type there
                            // throws.
                            setCoverShown(true)
                            ((binding.viewPager.adapter as TitledFragmentPagerAdapter)
                                .getItem(0) as OrderDetailsProductsFragment)
                                .reloadIfAttached()
                        } else {
                            // An incomplete order always leads to a fresh request, even when
                            // isLoaded is already true.
                            refreshOrder()
                        }
                    }
                }
                is Failure -> {
                    val error = result.throwable
                    // Failure data may be null or hold a null value; both count as having no order
                    // to fall back on.
                    val order = (result.data as ValueHolder<*>?)?.value as OrderDetails?
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (order == null) {
                        // Code 0 marks a failure with nothing to show; the incomplete-order branch
                        // below passes 1.
                        contentManager?.showPlaceholder(callback = PlaceholderErrorHandler(0, error) as (View) -> Unit)
                    } else {
                        showOrder(order)
                        if (order.isComplete) {
                            contentManager?.showContent()
                            setCoverShown(true)
                            ((binding.viewPager.adapter as TitledFragmentPagerAdapter)
                                .getItem(0) as OrderDetailsProductsFragment)
                                .reloadIfAttached()
                            // The cached order stays on screen, so the error is only reported in a
                            // snackbar, and only while the fragment has a view.
                            view?.let { showErrorSnackbar(it, error) }
                        } else {
                            contentManager?.showPlaceholder(callback = PlaceholderErrorHandler(1, error) as (View) -> Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves every view of the layout by id, fails fast with the resource name of the first one
     * missing, and wraps them all in OrderDetailsBinding.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout parameters declared on the root element are not
        // applied here; the fragment container attaches the returned view.
        val view = layoutInflater.inflate(R.layout.fragment_order_details, null, false)
        val id = R.id.appBarLayout
        val view2 = view.findViewById<AppBarLayout>(id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        val id1 = R.id.collapsingToolbarLayout
        val view3 = view.findViewById<CollapsingToolbarLayout>(id1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id1)}")
        val id2 = R.id.contentLayout
        val view4 = view.findViewById<ConstraintLayout>(id2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
        val id3 = R.id.coordinatorLayout
        val view5 = view.findViewById<CoordinatorLayout>(id3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")
        val id4 = R.id.coverView
        val view6 = view.findViewById<View>(id4)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
        val id5 = R.id.createdDateHintTextView
        val view7 = view.findViewById<TextView>(id5)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id5)}")
        val id6 = R.id.createdDateTextView
        val view8 = view.findViewById<TextView>(id6)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id6)}")
        val id7 = R.id.customerLayout
        val view9 = view.findViewById<ConstraintLayout>(id7)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id7)}")
        val id8 = R.id.customerNameTextView
        val view10 = view.findViewById<TextView>(id8)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id8)}")
        val id9 = R.id.editOrderStatusImageView
        val view11 = view.findViewById<ImageView>(id9)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id9)}")
        val id10 = R.id.editOrderStatusLayout
        val view12 = view.findViewById<RelativeLayout>(id10)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id10)}")
        val id11 = R.id.editOrderStatusProgressBar
        val view13 = view.findViewById<ProgressBar>(id11)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id11)}")
        val id12 = R.id.guideline
        val view14 = view.findViewById<Guideline>(id12)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id12)}")
        val id13 = R.id.messagingFloatingActionButtonMenuItem
        val view15 = view.findViewById<FloatingActionButtonMenuItem>(id13)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id13)}")
        val id14 = R.id.orderFloatingActionButtonMenu
        val view16 = view.findViewById<FloatingActionButtonMenu>(id14)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id14)}")
        val id15 = R.id.orderIdTextView
        val view17 = view.findViewById<TextView>(id15)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id15)}")
        val id16 = R.id.orderPickingFloatingActionButtonMenuItem
        val view18 = view.findViewById<FloatingActionButtonMenuItem>(id16)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id16)}")
        val id17 = R.id.orderStatusColorImageView
        val view19 = view.findViewById<ImageView>(id17)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id17)}")
        val id18 = R.id.orderStatusHintTextView
        val view20 = view.findViewById<TextView>(id18)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id18)}")
        val id19 = R.id.orderStatusNameTextView
        val view21 = view.findViewById<TextView>(id19)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id19)}")
        val id20 = R.id.placeholder
        val view22 = view.findViewById<Placeholder>(id20)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id20)}")
        val id21 = R.id.progressView
        val view23 = view.findViewById<ProgressView>(id21)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id21)}")
        // The layout root itself must be a CustomSwipeRefreshLayout or this cast throws; it serves
        // as both the binding's root and its swipeRefreshLayout.
        val swipeRefreshLayout = view as CustomSwipeRefreshLayout
        val id22 = R.id.tabLayout
        val view24 = view.findViewById<TabLayout>(id22)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id22)}")
        val id23 = R.id.toolbar
        val view25 = view.findViewById<Toolbar>(id23)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id23)}")
        val id24 = R.id.totalHintTextView
        val view26 = view.findViewById<TextView>(id24)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id24)}")
        val id25 = R.id.totalTextView
        val view27 = view.findViewById<TextView>(id25)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id25)}")
        val id26 = R.id.viewPager
        val view28 = view.findViewById<ViewPager>(id26)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id26)}")
        // Arguments are positional and must follow OrderDetailsBinding's constructor order; the
        // root appears first and again as the 24th argument.
        val value = OrderDetailsBinding(
            swipeRefreshLayout,
            view2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8,
            view9,
            view10,
            view11,
            view12,
            view13,
            view14,
            view15,
            view16,
            view17,
            view18,
            view19,
            view20,
            view21,
            view22,
            view23,
            swipeRefreshLayout,
            view24,
            view25,
            view26,
            view27,
            view28
        )
        binding = value

        // Giving the root the transition name from the arguments lets the shared element enter
        // transition set in onCreate target this view.
        swipeRefreshLayout.transitionName = OrderDetailsFragmentArgs.fromBundle(requireArguments()).transitionName
        return swipeRefreshLayout
    }

    /**
     * Starts a new load of the order: the current connection set is checked, then
     * OrderDetailsLoader and LoadDetailsFunction run on the io scheduler and report back on main.
     * The chain ends as a Completable and carries no order, so a local LiveData is fed only from
     * the subscribe, completion and error callbacks. Each call builds a new chain and a new
     * LiveData.
     */
    fun refreshOrder() {
        val viewModel = viewModel
        val latestValueLiveData = MutableLiveData<Result2<Any>>()
        val connectionSet = viewModel.connectionManager.currentConnectionSet
        val singleResult = checkConnectionSingle(connectionSet)
            .flatMap(OrderDetailsLoader(viewModel))
            .flatMapCompletable(LoadDetailsFunction(viewModel))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultAcceptor(latestValueLiveData))
            .subscribe(
                NotifyResultRunnable(latestValueLiveData), ErrorResultConsumer(latestValueLiveData)
            )
        viewModel.addDisposables(singleResult)
        observeStateAndRetry(latestValueLiveData) { result ->
            if (result is Loading) {
                // During a pull-to-refresh the spinner already shows progress, so the full
                // progress view is skipped and the content stays visible.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    contentManager?.showProgress()
                }
            } else if (result is Success) {
                binding.swipeRefreshLayout.isRefreshing = false
            } else if (result is Failure) {
                val error = result.throwable
                val swipeRefreshLayout = binding.swipeRefreshLayout
                // A failed pull-to-refresh keeps the current content and only reports the error; a
                // failure of any other load replaces the content with the error placeholder.
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                    view?.let { showErrorSnackbar(it, error) }
                } else {
                    contentManager?.showPlaceholder(callback = ErrorPlaceholderAction(error) as (View) -> Unit)
                }
            }
        }
        // Right after the request starts, the products page's saved paging position, if it has
        // one, is replaced with a fixed ScrollState, and the page is reloaded only while it is
        // added.
        val getItem = ((binding.viewPager.adapter as TitledFragmentPagerAdapter)
            .getItem(0) as OrderDetailsProductsFragment)
        getItem.savedState?.setScrollState(PagingManager.ScrollState(1, 0, 0))

        if (getItem.isAdded) {
            getItem.reloadIfAttached()
        }
    }

    /**
     * Writes a loaded order into the header and tab counts, and records its order and customer ids
     * in the view model; for example, order 42 with reference ABC is shown as #42 (ABC).
     */
    private fun showOrder(showOrder: OrderDetails) {
        viewModel.loadedOrderId = showOrder.orderId
        viewModel.customerId = showOrder.customerId
        binding.customerNameTextView.text = getString(R.string.string_customer_name,
            showOrder.firstName, showOrder.lastName)
        binding.orderIdTextView.text = "#%d (%s)".format(
            showOrder.orderId,
            showOrder.reference)
        binding.orderStatusNameTextView.text = showOrder.statusName
        // Style 3 is DateFormat.SHORT for both date and time in the default locale; dateAdded is
        // read as milliseconds since the epoch.
        binding.createdDateTextView.text = DateFormat.getDateTimeInstance(3, 3).format(Date(showOrder.dateAdded))
        val component = getConnectionResult(AppComponentHolder.component)
        // Both flags come from the current connection's settings, and the Boolean cast needs those
        // settings to be present; a null value makes it throw.
        val taxIncl = (component?.value as DbConnectionSettings?)?.taxIncl as Boolean
        val component2 = getConnectionResult(AppComponentHolder.component)
        val shippingIncl = (component2?.value as DbConnectionSettings?)?.shippingIncl as Boolean
        // With tax included and shipping excluded, the label reads the total string followed, in
        // brackets, by the tax_incl, and_sign and shipping_excl strings separated by spaces.
        val format = "%s (%s %s %s)".format(
            getString(R.string.total),
            if (taxIncl) getString(R.string.tax_incl) else getString(R.string.tax_excl),
            getString(R.string.and_sign),
            if (shippingIncl) getString(R.string.shipping_incl) else getString(R.string.shipping_excl))
        binding.totalHintTextView.text = format
        binding.totalTextView.text = showOrder.formattedTotal.toSpannedHtml()
        tab0NumberView?.text = showOrder.productsCount.toString()
        showOrder.statusColor?.let { statusColor ->
            val imageView = binding.orderStatusColorImageView
            // statusColor is treated as a number and narrowed to an Int color for the tint; a null
            // color leaves the previous tint in place.
            val valueOf = ColorStateList.valueOf((statusColor as Number).toInt())
            imageView.imageTintList = valueOf
        }
        setItemCount(showOrder.itemCount)
    }

    /**
     * Runs once the binding exists and wires the app bar, toolbar, pages, tabs, floating menu,
     * click listeners and content manager. It also prefills the header from the navigation
     * arguments, so the summary shows before the details load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout params must be CoordinatorLayout ones or this cast throws; the behavior gets
        // a ContentTopVisibilityCallback built on this fragment.
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = SwipeRefreshLayoutChildBehavior(
            ContentTopVisibilityCallback(this))
        binding.toolbar.apply {
            inflateMenu(R.menu.fragment_order_details)
            setNavigationOnClickListener(OrderDetailsBackClickListener(this@OrderDetailsFragment))
            setOnMenuItemClickListener(OrderDetailsMenuClickListener(this@OrderDetailsFragment))
        }

        val orderId = OrderDetailsFragmentArgs.fromBundle(requireArguments()).args.orderId
        val viewPager = binding.viewPager
        // Children already held by childFragmentManager, such as ones restored from saved state,
        // are reused by type, and new ones get the order id under the key order_id. The list order
        // fixes the page indexes (0 products, 1 general, 2 shipping, 3 payment), which getItem(0)
        // and getTabAt(3) rely on.
        val adapter = TitledFragmentPagerAdapter(childFragmentManager, listOf(
            getString(R.string.tab_title_products) to
                    (childFragmentManager.fragments.find { it is OrderDetailsProductsFragment }
                        ?: OrderDetailsProductsFragment().apply { arguments = Bundle().apply { putLong("order_id", orderId) } }),
            getString(R.string.tab_title_general) to
                    (childFragmentManager.fragments.find { it is OrderDetailsGeneralFragment }
                        ?: OrderDetailsGeneralFragment().apply { arguments = Bundle().apply { putLong("order_id", orderId) } }),
            getString(R.string.tab_title_shipping) to
                    (childFragmentManager.fragments.find { it is OrderDetailsShipmentFragment }
                        ?: OrderDetailsShipmentFragment().apply { arguments = Bundle().apply { putLong("order_id", orderId) } }),
            getString(R.string.tab_title_payment) to
                    (childFragmentManager.fragments.find { it is OrderDetailsPaymentsFragment }
                        ?: OrderDetailsPaymentsFragment().apply { arguments = Bundle().apply { putLong("order_id", orderId) } }))
        )
        viewPager.adapter = adapter
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewPager)
        // The tabs exist only after setupWithViewPager, so custom views are set here. Tab 0 gets a
        // layout with a title and a count, and tab 3 gets the same layout, starting dimmed by the
        // inactive-tab alpha resource.
        tabLayout.getTabAt(0)?.apply {
            setCustomView(R.layout.layout_tab_item)
            val customView = customView!!
            tab0TitleView = customView.findViewById(android.R.id.text1)
            tab0NumberView = customView.findViewById(R.id.numberTextView)
        }

        tabLayout.getTabAt(3)?.apply {
            setCustomView(R.layout.layout_tab_item)
            val customView: View = customView!!
            tab3TitleView = customView.findViewById(android.R.id.text1)
            tab3NumberView = customView.findViewById(R.id.numberTextView)
            val alphaInactiveTab = tabLayout.context.resources.getFloat(R.dimen.alpha_tab_inactive)
            tab3TitleView?.alpha = alphaInactiveTab
            tab3NumberView?.alpha = alphaInactiveTab
        }
        val tabListener = OrderDetailsTabListener(this, tabLayout)
        tabLayout.addOnTabSelectedListener(tabListener)
        binding.orderFloatingActionButtonMenu.setCoverView(binding.coverView)
        binding.orderPickingFloatingActionButtonMenuItem.setOnClickListener(OrderPickingClickListener(this))
        binding.messagingFloatingActionButtonMenuItem.setOnClickListener(OpenMessagingClickListener(this))

        // A missing addDate shows the epoch (0 ms), and a missing total leaves the text null. A
        // missing product count leaves tab 0's count empty and hides the payment badge through
        // setItemCount(0).
        val orderDetailsArgs = OrderDetailsFragmentArgs.fromBundle(requireArguments()).args
        binding.customerNameTextView.text = orderDetailsArgs.customerName
        binding.orderIdTextView.text = "#%d (%s)".format(orderDetailsArgs.orderId, orderDetailsArgs.reference)
        binding.orderStatusNameTextView.text = orderDetailsArgs.statusName
        orderDetailsArgs.statusColor?.let { statusColor ->
            val imageView = binding.orderStatusColorImageView
            val valueOf = ColorStateList.valueOf((statusColor as Number).toInt())
            imageView.imageTintList = valueOf
        }

        binding.createdDateTextView.text = DateFormat.getDateTimeInstance(3, 3)
            .format(Date(orderDetailsArgs.addDate ?: 0))
        binding.totalTextView.text = orderDetailsArgs.formattedTotal?.toSpannedHtml()
        // tab0NumberView is made visible only here, so the product count shows even before the
        // details load.
        tab0NumberView?.let {
            it.text = orderDetailsArgs.productsCount?.toString().orEmpty()
            it.visibility = View.VISIBLE
        }
        setItemCount(orderDetailsArgs.productsCount ?: 0)
        binding.placeholder.onNextLayout(PlaceholderLayoutCallback(this))
        binding.swipeRefreshLayout.setOnRefreshListener(OrderDetailsRefreshListener(this))
        binding.editOrderStatusLayout.setOnClickListener(OrderStatusEditClickListener(this))
        binding.customerNameTextView.setOnClickListener(OpenCustomerDetailsClickListener(this))
        // The content manager switches between the progress view, the pager as content and the
        // placeholder. Handler 0 joins the progress listeners and handler 1 joins the content
        // listeners, each cast to a Boolean callback; with no content manager, none of this is set
        // up.
        contentManager?.apply {
            bindViews(R.id.progressView, R.id.viewPager, R.id.placeholder)
            getProgressListeners().add(OrderDetailsLoadingHandler(0, this@OrderDetailsFragment) as (Boolean) -> Unit)
            getContentListeners().add(OrderDetailsLoadingHandler(1, this@OrderDetailsFragment) as (Boolean) -> Unit)
        }
    }

    /**
     * Applies the status picked in the selector: after the connection check, ValidSetMapper runs
     * with the view model and the chosen status id, on io with results on main. While it is
     * pending, the edit button is replaced by a spinner. Success only hides the spinner, so the
     * header's status text is not changed here.
     */
    override fun onStatusClicked(item: OrderStatusSelectorAdapter.OrderStatusItem) {
        val viewModel = viewModel
        val latestValueLiveData = MutableLiveData<Result2<Any>>()
        val statusId = item.orderStatus.orderStatusId
        val connectionSet = viewModel.connectionManager.currentConnectionSet
        val singleResult = checkConnectionSingle(connectionSet)
            .flatMapCompletable(ValidSetMapper(viewModel, statusId))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultAcceptor(latestValueLiveData))
            .subscribe(NotifyResultRunnable(latestValueLiveData),
                ErrorResultConsumer(latestValueLiveData)
            )
        viewModel.addDisposables(singleResult)

        observeStateAndRetry(latestValueLiveData) { result ->
            when (result) {
                is Loading -> {
                    setLoading(true)
                }
                is Success -> {
                    setLoading(false)
                }
                is Failure -> {
                    val error = result.throwable
                    view?.let { showErrorSnackbar(it, error) }
                    setLoading(false)
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the edit button's space, so swapping it for the spinner
     * does not shift the header layout.
     */
    private fun setLoading(loading: Boolean) {
        binding.editOrderStatusProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.editOrderStatusLayout.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The tab views belong to the view hierarchy being destroyed, and the fragment can outlive it,
     * so they are dropped before the superclass call; later writes then find null and are skipped.
     */
    override fun onDestroyView() {
        tab0TitleView = null
        tab0NumberView = null
        tab3TitleView = null
        tab3NumberView = null
        super.onDestroyView()
    }

    fun setCoverShown(isCoverShown: Boolean) {
        // True (the order's content is shown) shows the FAB menu buttons, false (loading) hides them.
        if (isCoverShown) {
            binding.orderFloatingActionButtonMenu.showButtons()
        } else {
            binding.orderFloatingActionButtonMenu.hideButtons()
        }
    }

    /**
     * Sets the payment tab's badge: a count of 3 shows the text 3, while 0 hides the badge instead
     * of showing 0.
     */
    private fun setItemCount(itemCount: Int) {
        if (itemCount == 0) {
            tab3NumberView?.visibility = View.GONE
        } else {
            tab3NumberView?.visibility = View.VISIBLE
            tab3NumberView?.text = itemCount.toString()
        }
    }

    /**
     * Pull-to-refresh stays enabled only while the state reported to this callback is true.
     */
    override fun onStateChanged(changed: Boolean) {
        binding.swipeRefreshLayout.isEnabled = changed
    }

    companion object {
        /** The tab shown first (products). */
        const val INITIAL_TAB = 0

        /**
         * Sets up the cover view and runs an AlphaTransition over the coordinator layout. The
         * start alpha is set first (alpha_cover when shown, 0 when hidden), and the view is made
         * visible so the next layout includes it. The layout listener removes itself on its first
         * call, so it starts only one transition per call of this method.
         */
        private fun animateCover(fragment: OrderDetailsFragment, isCoverShown: Boolean) {
            val binding = fragment.binding
            val context = binding.coverView.context
            val resourceId = R.dimen.alpha_cover
            val alphaCover = context.resources.getFloat(resourceId)
            val coverView = binding.coverView
            coverView.alpha = if (isCoverShown) alphaCover else 0.0f
            coverView.visibility = View.VISIBLE
            coverView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    coverView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val coordinatorLayout = fragment.binding.coordinatorLayout
                    val transition = TransitionSet().apply {
                        addTransition(AlphaTransition().apply {
                            duration = AnimationConstants.ANIMATION_DURATION
                        })
                        // Hides the cover view once it has faded out
                        addListener(CoverTransitionListener(isCoverShown, coverView))
                    }
                    coordinatorLayout.withTransition(transition) { }
                }
            })
        }

        /**
         * show true means loading: the cover is shown and the progress view comes up; false hides
         * the cover and brings the content back.
         */
        fun showContent(fragment: OrderDetailsFragment, show: Boolean) {
            if (show) {
                animateCover(fragment, true)
                fragment.contentManager?.showProgress()
            } else {
                animateCover(fragment, false)
                fragment.contentManager?.showContent()
            }
        }
    }

    /**
     * Print adapter for the given file; as an inner class it reaches the fragment's binding and
     * registers its work with the fragment.
     */
    inner class PrintAdapter(val file: File) : PrintDocumentAdapter() {
        override fun onStart() {
            super.onStart()
            binding.coordinatorLayout.alpha = 1.0f
        }

        override fun onWrite(
            pages: Array<PageRange>?,
            destination: ParcelFileDescriptor?,
            cancellationSignal: CancellationSignal?, callback: PrintDocumentAdapter.WriteResultCallback?
        ) {
            // RxJava's SingleUsing takes, in order, the resource supplier, the function building
            // the Single from that resource, the disposer, and eager. With eager true, the
            // disposer runs before the result or error goes downstream. The subscription is added
            // to the fragment's disposables under ON_PAUSE, and errors reach PrintFailureConsumer
            // along with the write callback.
            SingleUsing(
                PrintFileWriter(this, destination),
                PrintCancelHandler(cancellationSignal, callback, this@OrderDetailsFragment),
                PrintDocumentTransform,
                true
            )
                .map(PrintDataMapper)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(PrintResultConsumer, PrintFailureConsumer(callback, this@OrderDetailsFragment))
                .let { this@OrderDetailsFragment.addDisposable(Lifecycle.Event.ON_PAUSE, it) }
        }

        /**
         * Reports a cancelled signal with onLayoutCancelled. Otherwise it reports a document named
         * after the file with an unknown page count, and the changed flag is true whenever the new
         * attributes differ from the old ones, including the first layout, where oldAttributes is
         * null.
         */
        override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: PrintDocumentAdapter.LayoutResultCallback,
            metadata: Bundle?
        ) {
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
            } else {
                callback.onLayoutFinished(
                    PrintDocumentInfo.Builder(file.name)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build(), newAttributes != oldAttributes
                )
            }
        }
    }
}
