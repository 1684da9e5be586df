/*
 * Shows a paged, searchable list of customers as one page of the parent MainFragment, with
 * pull-to-refresh, a sync status view and a customer count in the shared date selector.
 * onViewCreated wires the views and a PagingManager, restores a ListState and binds the parent's
 * search field. onActivityCreated then observes the view model's list and totals for the current
 * query and hands results to CustomersStateHandler and CustomersTotalsHandler. A sync goes through
 * observeState, whose success calls resetPaging to resubmit both requests. onPause writes the
 * scroll position, list state and query into the page bundle and settings, and detaches from the
 * shown list's data source.
 */
package com.melvirix.assistant.ui.customers.list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.SyncView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.HostActivity
import com.melvirix.assistant.ui.customers.details.CustomerDetailsArgs
import com.melvirix.assistant.ui.main.BasePageFragment
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.assistant.ui.main.selectors.date.DateSelector
import com.melvirix.databaseSchema.entities.DbCustomersTotals
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import unnamed.AppBarOffsetListener
import unnamed.BundleWrapper
import com.melvirix.databaseSchema.entities.DbConnectionState
import unnamed.AppComponentHolder
import unnamed.BlockIndentDecoration
import unnamed.ConnectionSet
import unnamed.CustomerInList
import unnamed.CustomerListAdapter
import unnamed.CustomerPagingSource
import unnamed.CustomersBinding
import unnamed.CustomersPagingLambda
import unnamed.CustomersPagingSource
import unnamed.CustomersRecyclerCallback
import unnamed.CustomersScrollListener
import unnamed.CustomersSearchLambda
import unnamed.CustomersStateHandler
import unnamed.CustomersSyncStateHandler
import unnamed.CustomersTotalsHandler
import unnamed.InvalidateTask
import unnamed.ListState
import unnamed.updateScrollState
import unnamed.Result2
import timber.log.Timber
import unnamed.MainFragmentBinding
import unnamed.PreferenceStore
import unnamed.PagingManager
import unnamed.RefreshEnabledHandler
import unnamed.RefreshListener
import unnamed.SchedulerProvider
import unnamed.ScrollToTopClickListener
import unnamed.getFragmentViewModel
import unnamed.showMessagePlaceholder
import unnamed.isNotExpired
import unnamed.localizedErrorMessage
import androidx.core.view.doOnLayout
import unnamed.sendEmail
import unnamed.setTouchListenerRecursively
import unnamed.showErrorSnackbar
import unnamed.showSnackbar

class CustomersFragment : BasePageFragment(), DataSource.InvalidatedCallback, CustomerListAdapter.CustomerClickListener {

    /**
     * User preferences, read for the "customers_query" key in onStart and onViewCreated and
     * written back in onPause.
     */
    val settings = AppComponentHolder.component.components.userPreferences

    /**
     * Kept as a field so onDestroyView removes the same instance that onViewCreated added to the
     * parent's app bar.
     */
    val appBarOffsetListener = AppBarOffsetListener(this)

    /**
     * Built by hand in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomersBinding

    /**
     * Assigned in onViewCreated only when the parent is a MainFragment, yet onStart reads it
     * without that check.
     */
    lateinit var mainFragmentBinding: MainFragmentBinding

    /**
     * Created in onViewCreated once contentManager exists; its listener is cleared in resetPaging
     * and set again in onDataChanged and onResume.
     */
    lateinit var pagingManager: PagingManager<CustomersFragment, CustomerInList>

    /**
     * Created on first access, so the view model is requested only when a lifecycle method first
     * needs it.
     */
    val viewModel: CustomersViewModel by lazy { getFragmentViewModel(CustomersViewModel::class.java) }

    /**
     * Null until onViewCreated builds it; every use goes through ?. and silently does nothing
     * while it is null.
     */
    var searchState: ListState? = null

    @JvmField
    val scrollOffset = 4.0f

    companion object {
        @JvmStatic
        fun onDataChanged(fragment: CustomersFragment, data: PagedList<CustomerInList>) = with(fragment) {
            binding.placeholder.showMessagePlaceholder(PlaceholderImage.NO_CUSTOMERS,
                binding.placeholder.context.getString(R.string.there_are_no_customers))

            val adapter = CustomerListAdapter().apply {
                listener = fragment
            }

            binding.recyclerView.adapter = adapter

            // Both flags come from the current connection's settings. Example: taxIncl true and
            // shippingIncl false give the label "(tax_incl and_sign shipping_excl)", each part
            // being the localized string.
            val taxIncluded = AppComponentHolder.component
                .components
                .connectionManager
                .currentConnectionSet
                ?.settings
                ?.taxIncl as Boolean

            val shippingIncluded = AppComponentHolder.component
                .components
                .connectionManager
                .currentConnectionSet
                ?.settings
                ?.shippingIncl as Boolean

            binding.taxExcludedTextView.text =
                "(%s %s %s)".format(getString(if (taxIncluded) R.string.tax_incl else R.string.tax_excl),
                    getString(R.string.and_sign), getString(if (shippingIncluded) R.string.shipping_incl else R.string.shipping_excl))

            // Show/hide tax excluded textView
            binding.taxExcludedTextView.isVisible = !data.isEmpty()

            // Restoring/updating scroll state
            binding.recyclerView.doOnLayout { CustomersRecyclerCallback(this).invoke(it) }

            // Scroll state saved in ListState is applied to the newly delivered list only when one
            // exists.
            searchState?.let { state ->
                state.scrollState()?.let { pagingManager.restore(data, it) }
            }

            // Reattaches after resetPaging cleared the listener, now that the new data has
            // arrived.
            pagingManager.setListener(this)

            val config = data.dataSource

            // Only the two paging source types that carry a connection set are accepted; any other
            // data source throws ClassCastException.
            val connectionSet: ConnectionSet<*, *, DbConnectionState> = when (config) {
                is CustomerPagingSource -> config.connectionSet
                is CustomersPagingSource -> config.connectionSet

                else -> throw ClassCastException("unexpected dataSource type: $config")
            }

            // Request sync when the search query is empty and the stored data has expired.
            if (searchState?.query?.isEmpty() == true && !isNotExpired(connectionSet.state.lastCustomersUpdateTimestamp)) {
                // Expiry is judged from the connection state's last customers update; a non-empty
                // search never triggers this sync.
                observeState()
            }
        }

        @JvmStatic
        fun updateTotals(fragment: CustomersFragment, totals: DbCustomersTotals?) = with(fragment) {
            if (totals != null) {
                dateSelector?.setState(
                    DateSelector.Info(true, null,
                        resources.getQuantityString(R.plurals.customers_count,
                            totals.count, totals.count))
                )

            } else {
                dateSelector?.setState(
                    DateSelector.Info(true, null,
                        getString(R.string.no_totals))
                )
            }
        }

        @JvmStatic
        fun resetPaging(fragment: CustomersFragment) = with(fragment) {
            pagingManager.setListener(null)

            // Reload data
            searchState?.let {
                // Reloads from the saved page key with the current query, so the reload resumes
                // near the last viewed page.
                viewModel.submitListRequest(
                    it.scrollState.pageKey,
                    it.query
                )
            }

            // Requesting totals..
            searchState?.let { viewModel.submitTotalsRequest(it.query) }
        }
    }

    /**
     * Inflates without a parent and looks up each required child; the first missing ID leaves the
     * run block early and is reported by resource name in the NullPointerException. The root
     * itself must be a CustomSwipeRefreshLayout, else the cast throws ClassCastException; it is
     * passed both as root and as swipe layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_customers, null, false)
        val missingId = run {
            val contentLayout = view.findViewById<ConstraintLayout>(R.id.contentLayout) ?: return@run R.id.contentLayout
            val placeholder = view.findViewById<Placeholder>(R.id.placeholder) ?: return@run R.id.placeholder
            val progressView = view.findViewById<ProgressView>(R.id.progressView) ?: return@run R.id.progressView
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView) ?: return@run R.id.recyclerView
            val scrollingTopButton = view.findViewById<Button>(R.id.scrollingTopButton) ?: return@run R.id.scrollingTopButton
            val swipeRefreshLayout = view as CustomSwipeRefreshLayout
            val syncView = view.findViewById<SyncView>(R.id.syncView) ?: return@run R.id.syncView
            val taxExcludedTextView = view.findViewById<TextView>(R.id.taxExcludedTextView) ?: return@run R.id.taxExcludedTextView
            binding = CustomersBinding(swipeRefreshLayout, contentLayout, placeholder, progressView, recyclerView,
                scrollingTopButton, swipeRefreshLayout, syncView, taxExcludedTextView)
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Syncs the count for the current query and does nothing when the query is null. While the
     * pull-to-refresh spinner runs, loading and success are not shown in the sync view, and a
     * failure stops the spinner and shows an error snackbar instead.
     */
    fun observeState() {
        searchState?.query?.let {

            observeStateAndRetry(viewModel.observeCount(it)) { state ->
                when (state) {
                    is Result2.Loading -> {
                        if (!binding.swipeRefreshLayout.isRefreshing) SyncView.showState(binding.syncView, SyncView.State.LOADING, null, null, 6)
                    }

                    is Result2.Success -> {
                        // A finished sync reloads both the list and the totals from the updated
                        // data.
                        resetPaging(this)

                        if (!binding.swipeRefreshLayout.isRefreshing) SyncView.show(binding.syncView, SyncView.State.SUCCESS, null, null, 0L, 14)
                    }

                    is Result2.Failure -> {
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            SyncView.show(binding.syncView, SyncView.State.FAILURE, getString(localizedErrorMessage(state.throwable)), null, 0L, 12)
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                            view?.let { showErrorSnackbar(it, state.throwable) }
                        }
                    }
                }
            }
        }
    }

    override fun onInvalidated() {
        // Posted to the main thread so InvalidateTask runs there whatever thread invalidated the
        // data source.
        SchedulerProvider.MAIN_THREAD.scheduleDirect(InvalidateTask(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Both observers use the query and page key current at this point; the handlers are cast
        // to the function types observeState expects.
        super.onActivityCreated(savedInstanceState)

        // Observe customer list
        searchState?.let { state ->
            observeState(viewModel.observeList3(state.scrollState.pageKey, state.query), CustomersStateHandler(this) as (Result2<PagedList<CustomerInList>>) -> Unit)
        }

        // Observe totals
        searchState?.let { state ->
            observeState(viewModel.observeTotals2(state.query), CustomersTotalsHandler(this) as (Result2<BundleWrapper<DbCustomersTotals>>) -> Unit)
        }
    }

    override fun onStart() {
        super.onStart()

        // These values are compared against those stored on HostActivity in onPause.
        val taxIncluded = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.taxIncl
        val shippingIncluded = AppComponentHolder.component.components.connectionManager.currentConnectionSet?.second?.shippingIncl

        // An empty query is replaced by the stored one, or by "" when none is stored, before the
        // search field is refilled.
        if (searchState?.query?.isEmpty() == true) searchState?.query = PreferenceStore.getStringWithDefaults(settings, "customers_query", null, 2, null) ?: ""
        mainFragmentBinding.searchEditText.setText(searchState?.query)


        // onPause stores these flags on HostActivity, and onStart compares them. A sync is
        // therefore requested only when the tax or shipping setting changed since the last pause.
        if ((activity as HostActivity).taxIncluded != taxIncluded ||
            (activity as HostActivity).shippingIncluded != shippingIncluded) {

            // The sync result goes to CustomersSyncStateHandler instead of the handling in
            // observeState.
            searchState?.let { state ->
                observeStateAndRetry(viewModel.observeCount(state.query), CustomersSyncStateHandler(this) as (Result2<Any>) -> Unit)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Follows the shown list's source again after onPause detached it; a source invalidated
        // meanwhile is reported now.
        pagingManager.setListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Safe cast: when the adapter is absent or of another type, nothing below the tax flags is
        // saved.
        val adapter = binding.recyclerView.adapter as? CustomerListAdapter

        (activity as HostActivity).taxIncluded = AppComponentHolder.component
            .components
            .connectionManager
            .currentConnectionSet
            ?.settings
            ?.taxIncl

        (activity as HostActivity).shippingIncluded = AppComponentHolder.component
            .components
            .connectionManager
            .currentConnectionSet
            ?.settings
            ?.shippingIncl

        if (adapter != null) {
            // Page, position on page and top offset are read once and written below under fixed
            // keys.
            val scrollState = pagingManager.scrollState

            searchState?.updateScrollState(scrollState = pagingManager.scrollState())

            // Saving CustomersFragment instance state
            pageBundle?.apply {
                putInt("current_page_key", scrollState.page)
                // Adapter position of the first visible row; RecyclerView.NO_POSITION (-1) when no
                // row is visible.
                putInt("item_position", (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                putInt("item_position_on_page", scrollState.itemPositionOnPage)
                putInt("item_top_offset", scrollState.itemTopOffset)
            }

            searchState?.updateScrollState(scrollState = pagingManager.scrollState())

            // Saving ListState instance state
            pageBundle?.putBundle(CustomersFragment::class.simpleName, searchState?.saveState(null))

            searchState?.updateScrollState(scrollState = pagingManager.scrollState())

            // Saving search query
            settings.setCustomersQuery(searchState?.query.toString())

            // Stops invalidations of the current list from arriving while paused.
            adapter.differ.currentList?.dataSource?.removeInvalidatedCallback(this)
        }
    }

    /**
     * Opens an email to the customer; an ExpectedException is logged and shown as an error
     * snackbar, other exceptions propagate.
     */
    override fun onItemSelected(item: CustomerInList) {
        try {
            sendEmail(this, item.email)
        } catch (e: ExpectedException) {
            Timber.e(e)
            view?.let { showSnackbar(it, getString(localizedErrorMessage(e)), R.attr.colorErrorSnackbar) }
        }
    }

    /**
     * Opens customer details with a shared-element transition using the tapped row's transition
     * name, which is also passed as the "transitionName" argument.
     */
    override fun onItemClick(itemView: View, item: CustomerInList) {
        val navController: NavController = NavHostFragment.findNavController(this)
        val customerDetails = CustomerDetailsArgs(
            item.customerId,
            item.fullName,
            item.email,
            item.addDate,
            item.formattedOrdersTotal,
            item.ordersCount,
            item.addressesCount
        )
        val transitionName = itemView.transitionName
        val extras = FragmentNavigatorExtras(itemView to itemView.transitionName)

        val arguments = Bundle()
        // Chooses Parcelable or Serializable storage by reflection; a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CustomerDetailsArgs::class.java)) {
            arguments.putParcelable("customerDetails", customerDetails as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CustomerDetailsArgs::class.java)) {
                throw UnsupportedOperationException(CustomerDetailsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            arguments.putSerializable("customerDetails", customerDetails as Serializable)
        }
        arguments.putString("transitionName", transitionName)

        navController.navigate(R.id.toCustomerDetails, arguments, null, extras)
    }

    /**
     * Order matters: contentManager must already exist, because the PagingManager construction
     * asserts it with !! and throws NullPointerException otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentFragment?.view?.findViewById<AppBarLayout?>(R.id.appBarLayout)?.apply {
            addOnOffsetChangedListener(appBarOffsetListener)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))

        binding.recyclerView.apply {
            // Motion event splitting is off, so a multi-touch gesture is not split across several
            // rows.
            setHasFixedSize(true)
            setMotionEventSplittingEnabled(false)
            layoutManager = LinearLayoutManager(context)
            adapter = CustomerListAdapter().apply {
                listener = this@CustomersFragment
            }
            addItemDecoration(BlockIndentDecoration(context, null, null, null, R.dimen.block_indent))

            addOnScrollListener(CustomersScrollListener(this@CustomersFragment))
        }

        binding.scrollingTopButton.setOnClickListener(ScrollToTopClickListener(this))

        // Set ContentManager
        contentManager?.apply {

            bindViews(R.id.progressView,
                R.id.recyclerView,
                R.id.placeholder)

            // RefreshEnabledHandler receives each progress change as a Boolean.
            getProgressListeners().add(RefreshEnabledHandler(this@CustomersFragment) as (Boolean) -> Unit)
        }

        // Set PagingManager
        pagingManager = PagingManager(
            this,
            contentManager!!,
            binding.recyclerView)

        // Listening starts here; onPause and resetPaging are where it is suspended.
        pagingManager.setListener(this)

        // Restore ListState instance state
        searchState = ListState(savedInstanceState,
            pageBundle?.getBundle(CustomersFragment::class.simpleName))

        view.setTouchListenerRecursively()

        // Setting up the search field and page callbacks of the parent MainFragment
        (parentFragment as? MainFragment)?.also { fragment ->
            mainFragmentBinding = MainFragmentBinding.bind(fragment.requireView())

            // Shows an empty label until updateTotals supplies the count.
            dateSelector = fragment.dateSelector?.apply {
                setState(DateSelector.Info(true, null, ""))
            }

            searchState?.let {
                // The query is reloaded from settings each time the view is created, replacing
                // whatever ListState restored.
                it.query = PreferenceStore.getStringWithDefaults(settings, "customers_query", null, 2, null) ?: ""
                mainFragmentBinding.searchEditText.setText(it.query)

                // Binds the search field to this list, with callbacks for paging and for query
                // changes.
                it.bindSearch(mainFragmentBinding.searchEditText,
                    this.view,
                    CustomersPagingLambda(this),
                    CustomersSearchLambda(this, it))
            }

        }

        dateSelector?.setState(DateSelector.Info(true, null, ""))

        val customersViewModel = viewModel
        pageBundle?.getInt("current_page_key", 1)
        // Loading starts only after paging, list state and search binding are in place.
        customersViewModel.load()
    }

    override fun onDestroyView() {
        // The parent's app bar outlives this page's view (a page switch replaces the page): the offset
        // listener added in onViewCreated goes with the view.
        parentFragment?.view?.findViewById<AppBarLayout?>(R.id.appBarLayout)
            ?.removeOnOffsetChangedListener(appBarOffsetListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the restored bundle reaches ListState in onViewCreated.
        searchState?.saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
