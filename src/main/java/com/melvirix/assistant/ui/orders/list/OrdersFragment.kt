/*
 * Shows a searchable, paged list of orders with totals, as a page inside a parent MainFragment
 * whose binding supplies the search field and whose date selector shows the totals. onCreateView
 * binds the views and rebuilds ListState from saved state and the page bundle. onViewCreated wires
 * the recycler, content manager and PagingManager and starts viewModel.load. onActivityCreated
 * subscribes to the list and totals streams, and the static updateOrdersList and showTotals apply
 * a new paged list or totals to a given fragment. onPause saves scroll, paging and query state and
 * detaches the invalidation callback, and onResume reattaches it, so lateinit pagingManager and
 * mainFragmentBinding must be set before those callbacks run.
 */
package com.melvirix.assistant.ui.orders.list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.HostActivity
import com.melvirix.assistant.ui.main.BasePageFragment
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.assistant.ui.main.selectors.date.DateSelector
import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs
import com.melvirix.databaseSchema.entities.DbOrdersTotals
import java.io.Serializable
import unnamed.AppComponentHolder
import unnamed.SearchOrdersDataSource
import unnamed.OrdersLoadingHandler
import unnamed.DividerDecoration
import unnamed.FragmentOrdersBinding
import unnamed.ItemClickHandler
import unnamed.ListState
import unnamed.MainFragmentBinding
import unnamed.Order
import unnamed.OrdersAdapter
import unnamed.OrderListAdapter
import unnamed.OrderListItem
import unnamed.OrdersObserver
import unnamed.OrdersPlaceholderBinder
import unnamed.OrdersRecyclerHandler
import unnamed.PagingManager
import unnamed.UserPreferences
import unnamed.OrdersRefreshListener
import unnamed.OrdersPagingDataSource
import unnamed.SchedulerProvider
import unnamed.OrdersScrollListener
import unnamed.ScrollTopClickListener
import unnamed.OrdersSearchResetAction
import unnamed.SearchTextListener
import unnamed.SharedElementBackgroundCallback
import unnamed.TotalsObserver
import unnamed.OrdersSyncStateHandler
import unnamed.Result2
import androidx.paging.PagedList
import unnamed.applyTouchListenerRecursively
import unnamed.getFragmentViewModel
import unnamed.isNotExpired
import unnamed.onNextLayout
import androidx.navigation.fragment.FragmentNavigatorExtras
import unnamed.showErrorSnackbar
import unnamed.toSpannedHtml
import androidx.paging.DataSource
import com.melvirix.assistant.ui.main.PageViewModel
import unnamed.showMessagePlaceholder

class OrdersFragment : BasePageFragment(), OrderListAdapter.OnOrderClickListener, DataSource.InvalidatedCallback {

    companion object {
        /**
         * Page numbers in the page bundle start at one: the read of current_page_key defaults to
         * INITIAL_PAGE + 1, which is 1.
         */
        const val INITIAL_PAGE = 0

        @JvmStatic
        fun updateOrdersList(fragment: OrdersFragment, list: PagedList<OrderListItem>) {
            // The placeholder message is set up front, so it reads "no orders" whenever this list
            // turns out empty.
            fragment.binding.placeholder.showMessagePlaceholder(PlaceholderImage.NO_ORDERS,
                fragment.binding.placeholder.context.getString(R.string.there_are_no_orders)
            )
            // The as Boolean cast needs a current connection set carrying both flags; a null at
            // any step raises an exception instead of falling back to a default.
            val tax = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.taxIncl as Boolean
            val shipping = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.shippingIncl as Boolean
            // With tax true and shipping false the label reads "(tax_incl and_sign
            // shipping_excl)", each part filled from its string resource.
            fragment.binding.taxExcludedTextView.text = String.format(
                "(%s %s %s)", fragment.getString(if (tax) R.string.tax_incl else R.string.tax_excl),
                fragment.getString(R.string.and_sign), fragment.getString(if (shipping) R.string.shipping_incl else R.string.shipping_excl)
            )
            // The label is hidden when the list is empty, because then there are no amounts for it
            // to qualify.
            fragment.binding.taxExcludedTextView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            val adapter = OrdersAdapter()
            adapter.clickListener = fragment
            fragment.binding.recyclerView.adapter = adapter
            // OrdersRecyclerHandler runs once, after the recycler's next layout pass with the new
            // adapter.
            fragment.binding.recyclerView.onNextLayout(OrdersRecyclerHandler(fragment))
            // The saved scroll position is carried over to the new list only when a ListState
            // exists.
            fragment.listState?.let { fragment.pagingManager.restoreScrollState(list, it.scrollState) }
            fragment.pagingManager.setListener(fragment)
            val dataSource = list.dataSource
            // Both supported data source types expose the same set with its state; any other type
            // aborts with ClassCastException.
            val set = when (dataSource) {
                is OrdersPagingDataSource -> {
                    dataSource.set
                }
                is SearchOrdersDataSource -> {
                    dataSource.set
                }
                else -> {
                    throw ClassCastException("unexpected dataSource type: $dataSource")
                }
            }
            val query = fragment.listState?.query
            // A null query counts as not empty here, so it never triggers a reload; only an
            // unfiltered list whose last update timestamp has expired is refreshed.
            if (query?.isEmpty() == true && !isNotExpired(set.state.lastOrdersUpdateTimestamp)) {
                fragment.observeLoadState()
            }
        }

        @JvmStatic
        fun showTotals(fragment: OrdersFragment, totals: DbOrdersTotals?) {
            if (totals != null) {
                fragment.dateSelector?.setState(
                    DateSelector.Info(
                        true, totals.formattedTotal.toSpannedHtml().toString(), fragment.resources.getQuantityString(
                            R.plurals.text_orders_count, totals.count, totals.count
                        )
                    )
                )
            } else {
                fragment.dateSelector?.setState(DateSelector.Info(true, null, fragment.getString(R.string.no_totals)))
            }
        }
    }

    lateinit var binding: FragmentOrdersBinding
    lateinit var mainFragmentBinding: MainFragmentBinding
    /**
     * Null until onCreateView runs; every use goes through a safe call.
     */
    var listState: ListState? = null
    /**
     * Created on first access, which is viewModel.load in onViewCreated at the latest.
     */
    val viewModel: OrdersViewModel by lazy { getFragmentViewModel(OrdersViewModel::class.java) }
    val preferences: UserPreferences = AppComponentHolder.component.components.userPreferences
    lateinit var pagingManager: PagingManager<OrdersFragment, Order>
    val defaultSpacing = 4f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against the
        // container.
        val view = inflater.inflate(R.layout.fragment_orders, null, false)
        binding = FragmentOrdersBinding.bind(view)
        parentFragment?.let {
            // Binds the parent's existing view, so the parent fragment's view must already be
            // created.
            mainFragmentBinding = MainFragmentBinding.bind(it.requireView())
        }
        // ListState combines the saved instance state with the page bundle entry stored under this
        // class's simple name, the same key onPause writes.
        listState = ListState(savedInstanceState, pageBundle?.getBundle(OrdersFragment::class.simpleName))
        return binding.root
    }

    /** Pull to refresh: the first page is loaded from the server again (observeLoadState). */
    fun reloadOrders() = observeLoadState()

    /**
     * Requests the order count for the current query with retry, stops the refresh spinner on any
     * result, and on failure picks a snackbar or a full placeholder.
     */
    fun observeLoadState() {
        listState?.let { listState ->
            observeStateAndRetry(viewModel.observeCount(listState.query)) {
                when (it) {
                    is Result2.Success -> {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    is Result2.Failure -> {
                        binding.swipeRefresh.isRefreshing = false
                        // Reads the list stream's latest value synchronously; with no value yet,
                        // uiState is null and the placeholder path is taken.
                        val uiState = viewModel.observeList3(listState.pageParams.page, listState.query).value
                        val list = uiState?.data
                        // Keep the loaded items visible and only report the error when the list is not empty
                        if (list != null && list.size != 0) {
                            view?.let { v -> showErrorSnackbar(v, it.throwable) }
                        } else {
                            // OrdersPlaceholderBinder gets the failure so the placeholder can
                            // present that error.
                            contentManager?.showPlaceholder(null, OrdersPlaceholderBinder(this, it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the tax and shipping flags on HostActivity so onStart can tell whether they changed
     * while the fragment was away.
     */
    override fun onPause() {
        super.onPause()
        val ordersAdapter = binding.recyclerView.adapter as? OrdersAdapter
        (activity as HostActivity).taxIncluded = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.taxIncl
        (activity as HostActivity).shippingIncluded = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.shippingIncl
        ordersAdapter?.let { adapter ->
            val scrollPosition = pagingManager.scrollState
            listState?.pagingState = pagingManager.pagingState
            pageBundle?.apply {
                putInt("current_page_key", scrollPosition.page)
                // Absolute index of the first visible item: for pageKey 3 and itemPositionOnPage 5
                // it is 2 * PAGE_SIZE + 5.
                putInt("item_position", (scrollPosition.pageKey - 1) * PageViewModel.PAGE_SIZE + scrollPosition.itemPositionOnPage)
                putInt("item_position_on_page", scrollPosition.itemPositionOnPage)
                putInt("item_top_offset", scrollPosition.itemTopOffset)
            }
            listState?.pagingState = pagingManager.pagingState

            // Stored under the class's simple name, the key onCreateView reads back.
            pageBundle?.putBundle(OrdersFragment::class.simpleName, listState?.toBundle())
            listState?.pagingState = pagingManager.pagingState

            preferences.setOrdersQuery(listState?.query.toString())
            // Detaching stops invalidations of the shown data source from scheduling work while
            // the fragment is paused.
            adapter.differ.currentList?.dataSource?.removeInvalidatedCallback(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Follows the shown list's source again after onPause detached it; a source invalidated meanwhile is
        // reported now.
        pagingManager.setListener(this)
    }

    /**
     * Restores the query into the search field and re-syncs the orders when the tax or shipping
     * flags differ from those stored in onPause.
     */
    override fun onStart() {
        super.onStart()
        val tax = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.taxIncl
        val shipping = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.shippingIncl
        // An empty query is replaced by the stored orders_query preference, and a missing
        // preference gives an empty string.
        if (listState?.query?.isEmpty() == true) {
            listState?.query = preferences.preferences.getString("orders_query", null) ?: ""
        }
        mainFragmentBinding.searchEditText.setText(listState?.query)
        // On a first start the HostActivity fields may not match the current flags yet, which also
        // leads to a sync.
        if ((activity as? HostActivity)?.taxIncluded != tax || (activity as? HostActivity)?.shippingIncluded != shipping) {
            listState?.let {
                observeStateAndRetry(viewModel.observeCount(it.query), OrdersSyncStateHandler(this))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(OrdersRefreshListener(this))
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Stops a touch from being split across several rows, so only one row reacts at a
            // time.
            isMotionEventSplittingEnabled = false
            layoutManager = LinearLayoutManager(context)
            val adapter = OrdersAdapter()
            adapter.clickListener = this@OrdersFragment
            this.adapter = adapter
            addItemDecoration(DividerDecoration(context, null, null, null, R.dimen.block_indent))
            addOnScrollListener(OrdersScrollListener(this@OrdersFragment))
        }
        binding.scrollingTopButton.setOnClickListener(ScrollTopClickListener(this))
        contentManager?.apply {
            // Lets the content manager switch between progress view, list and placeholder.
            bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder)
            getProgressListeners().add(OrdersLoadingHandler(this@OrdersFragment))
        }
        // Needs a non-null contentManager from the base class; the !! throws otherwise.
        pagingManager = PagingManager(this, contentManager!!, binding.recyclerView)
        pagingManager.setListener(this@OrdersFragment)
        view.applyTouchListenerRecursively()
        (parentFragment as? MainFragment)?.let {
            dateSelector = it.dateSelector?.apply { setState(DateSelector.Info(true, null, "")) }
            // The query comes from preferences here, replacing any query ListState restored.
            listState?.query = preferences.preferences.getString("orders_query", null) ?: ""
            mainFragmentBinding.searchEditText.setText(listState?.query)
            listState?.bindSearch(mainFragmentBinding.searchEditText, this.view, SearchTextListener(this), OrdersSearchResetAction(this))
            it.setExitSharedElementCallback(SharedElementBackgroundCallback())
        }
        dateSelector?.setState(DateSelector.Info(true, null, ""))
        pageBundle?.getInt("current_page_key", INITIAL_PAGE + 1)
        // Starts loading; the list and totals streams are observed in onActivityCreated.
        viewModel.load()
    }

    override fun onItemClick(itemView: View, item: Order) {
        val controller = findNavController()
        val args = OrderDetailsArgs(
            item.id, item.reference, item.customerName, item.statusName,
            item.statusColor, item.dateMillis, item.total, item.productsCount, item.paymentsCount
        )
        val transitionName = itemView.transitionName
        // The tapped row becomes the shared element, matched by its transition name.
        val extras = FragmentNavigatorExtras(itemView to itemView.transitionName)
        // Arguments of the order details destination
        val bundle = Bundle()
        // The argument type is checked at run time; it is stored as Parcelable if possible,
        // otherwise as Serializable, and anything else throws.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailsArgs::class.java)) {
            bundle.putParcelable("orderDetails", (args as Any) as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(OrderDetailsArgs::class.java)) {
                throw UnsupportedOperationException(
                    OrderDetailsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("orderDetails", args as Serializable)
        }
        // The transition name is passed on so the details screen can give its view the same name.
        bundle.putString("transitionName", transitionName)
        controller.navigate(R.id.toOrderDetails, bundle, null, extras)
    }

    override fun onInvalidated() {
        // Called by the data source on invalidation; the work goes to RxJava's single scheduler,
        // so it runs off the calling thread, one task at a time in order.
        io.reactivex.schedulers.Schedulers.single().scheduleDirect(ItemClickHandler(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listState?.let {
            // The list stream is keyed by page and query, both taken from the ListState built in
            // onCreateView.
            observeState(viewModel.observeList3(it.pageParams.page, it.query), OrdersObserver(this))
        }
        listState?.query?.let { query ->
            observeState(viewModel.observeTotals2(query), TotalsObserver(this))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so it reaches the saved state that onCreateView passes to
        // ListState.
        listState?.toBundle(outState)
        super.onSaveInstanceState(outState)
    }
}
