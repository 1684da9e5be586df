/*
 * Shows one customer's details with a header and a pager of orders and addresses tabs. The header
 * is first filled from the navigation arguments, then bound again when a load over the current
 * connection succeeds. onCreateView creates the binding that every other method reads.
 * onViewCreated wires the tabs, pager and pull-to-refresh and starts the first load, and
 * onCreateAnimation starts another once the entering overlay has faded. The four tab views are
 * shared with the tab listener through public getters and are cleared in onDestroyView.
 */
package com.melvirix.assistant.ui.customers.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionInflater
import unnamed.TitledFragmentPagerAdapter
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.customers.details.tabs.addresses.CustomerDetailsAddressesFragment
import com.melvirix.assistant.ui.customers.details.tabs.orders.CustomerDetailsOrdersFragment
import com.melvirix.assistant.ui.orders.details.SwipeRefreshLayoutChildBehavior
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import java.text.DateFormat
import java.util.Date
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.checkConnectionSingle
import unnamed.BackClickListener
import unnamed.BooleanStateCallback
import unnamed.CustomerConnectionMapper
import unnamed.CustomerDetailsBinding
import unnamed.CustomerDetailsLoader
import unnamed.CustomerDetailsFragmentArgs
import unnamed.CustomerDetailsPlaceholderAdjuster
import unnamed.CustomerDetailsRefreshListener
import unnamed.CustomerDetailsRequestMapper
import unnamed.CustomerDetailsResultMapper
import unnamed.CustomerDetailsTabListener
import unnamed.CustomerDetailsUi
import unnamed.CustomerMailClickListener
import unnamed.ErrorPlaceholderAction
import unnamed.ErrorResultConsumer
import unnamed.LoadRequest
import unnamed.ResultAcceptor
import unnamed.currentConnection
import unnamed.AppSchedulers
import unnamed.StateSavingFragment
import unnamed.NotifyResultRunnable
import unnamed.Result2
import androidx.lifecycle.MutableLiveData
import unnamed.fadeOutOverlay
import unnamed.getFragmentViewModel
import unnamed.onNextLayout
import unnamed.showErrorSnackbar
import unnamed.toSpannedHtml
import unnamed.BundleWrapper
import unnamed.showContent
import unnamed.showPlaceholderDefaults
import unnamed.showProgress

class CustomerDetailsFragment : StateSavingFragment(), BooleanStateCallback {

    /**
     * Created on first access. customerId is assigned from the navigation arguments before
     * initialize() runs, so the arguments must already be set when the view model is first read.
     */
    private val viewModel by lazy {
        getFragmentViewModel(CustomerDetailsViewModel::class.java).apply {
            customerId = CustomerDetailsFragmentArgs.fromBundle(requireArguments()).customer.customerId
            initialize()
        }
    }

    /**
     * Built once per fragment instance and reused when the view is recreated. List order fixes the
     * tab positions: orders is at 0 (DEFAULT_INDEX) and addresses at 1, which the getItem casts in
     * observeCustomerDetails rely on. Both children get the same "customer_id" long.
     */
    private val pagerAdapter by lazy {
        TitledFragmentPagerAdapter(childFragmentManager, listOf(
            getString(R.string.orders) to CustomerDetailsOrdersFragment().apply {
                arguments = (Bundle().apply {
                    putLong("customer_id", CustomerDetailsFragmentArgs.fromBundle(this@CustomerDetailsFragment.requireArguments()).customerDetails.customerId)
                })
            },
            getString(R.string.addresses) to CustomerDetailsAddressesFragment().apply {
                arguments = (Bundle().apply {
                    putLong("customer_id", CustomerDetailsFragmentArgs.fromBundle(this@CustomerDetailsFragment.requireArguments()).customerDetails.customerId)
                })
            }
        ))
    }

    /**
     * Assigned in onCreateView. Reading it earlier, for example from onCreateAnimation before a
     * view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomerDetailsBinding

    /**
     * Nullable because these views exist only from onViewCreated to onDestroyView. The ?. writes
     * in bindDetails do nothing while they are null.
     */
    private var ordersTabTextView: TextView? = null
    private var ordersTabNumberTextView: TextView? = null
    private var addressesTabTextView: TextView? = null
    private var addressesTabNumberTextView: TextView? = null

    /** The tab views under the names the tab listener reads. */
    val ordersLabel get() = ordersTabTextView
    val ordersCounter get() = ordersTabNumberTextView
    val addressesLabel get() = addressesTabTextView
    val addressesCounter get() = addressesTabNumberTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pairs with the transitionName set on the root in onCreateView, so the shared element
        // moves into place with the app interpolator.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move).apply {
                interpolator = AnimationConstants.INTERPOLATOR
            }
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        view?.rootView?.background = ColorDrawable(Color.TRANSPARENT)
        // Gives the entering fragment a higher Z, 1 against 0, so it draws above the leaving
        // fragment during the transition.
        view?.translationZ = if (enter) 1F else 0F

        if (enter) {
            // AnimationConstants.DURATION is passed for both timing arguments. The callback checks
            // isAdded because the fragment can be removed while the fade runs, and a load must not
            // start then.
            fadeOutOverlay(
                binding.swipeRefreshLayout, R.attr.colorDialogBackground,
                AnimationConstants.DURATION,
                AnimationConstants.DURATION
            ) {
                if (isAdded) {
                    observeCustomerDetails()
                }
            }
        }

        // Returning null supplies no Animation from here, so the fragment manager falls back to
        // onCreateAnimator and the nextAnim resource.
        return null
    }

    /**
     * Each call makes a new LiveData and a new subscription, whose disposable is kept by the view
     * model. It is called from onViewCreated, after the enter fade, and from refresh, so one view
     * can start it more than once. The chain checks the connection, maps it to a request and then
     * to a completable result. Work runs on the io scheduler and results arrive on main.
     */
    private fun observeCustomerDetails() {
        MutableLiveData<Result2<Any>>().let { liveData ->
            viewModel.apply {
                addDisposables(
                    checkConnectionSingle(connectionManager.getConnection())
                        .flatMap(CustomerConnectionMapper(this))
                        .flatMap(CustomerDetailsRequestMapper(this))
                        .flatMapCompletable(CustomerDetailsResultMapper(this))
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(AppSchedulers.main)
                        .doOnSubscribe(ResultAcceptor(liveData))
                        .subscribe(NotifyResultRunnable(liveData), ErrorResultConsumer(liveData))
                )
            }

            observeStateAndRetry(liveData) { state ->
                when (state) {
                    is Result2.Loading -> {
                        // During pull-to-refresh the swipe spinner already shows progress, so the
                        // full progress view is shown only for loads not started by a pull.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            contentManager?.showProgress()
                        }
                    }
                    is Result2.Success -> {
                        binding.swipeRefreshLayout.apply {
                            if (isRefreshing) {
                                isRefreshing = false
                            }
                        }

                        viewModel.apply {
                            // A successful load is only a signal. The details are then read back
                            // through the view model's paged data with CustomerDetailsLoader, and
                            // bound only when the data is a BundleWrapper whose value is a
                            // CustomerDetailsUi.
                            getPagedData().also {
                                load(it, CustomerDetailsLoader(this))
                            }.let {
                                observeState(it) { details ->
                                    ((details.data as BundleWrapper<*>?)?.value as CustomerDetailsUi?)?.let { customer ->
                                        bindDetails(customer)
                                        // The stored details are shown once they are read.
                                        contentManager?.showContent()
                                    }
                                }
                            }
                        }
                    }
                    is Result2.Failure -> {
                        // A failed pull keeps the content already shown and reports the error in a
                        // snackbar. Any other failure replaces the content with the error
                        // placeholder.
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            view?.let { view -> view.showErrorSnackbar(state.throwable) }
                        } else {
                            contentManager?.showPlaceholderDefaults(
                                errorPlaceholderProvider = ErrorPlaceholderAction(state.throwable) as (View) -> Unit
                            )
                        }
                    }
                }
            }
        }

        ((binding.viewPager.adapter as TitledFragmentPagerAdapter)
            .getItem(DEFAULT_INDEX) as CustomerDetailsOrdersFragment).let { fragment ->
            fragment.listState?.setScrollState(LoadRequest.Init(1, 0, 0))
            // The orders tab's scroll state is reset to LoadRequest.Init(1, 0, 0) whether or not
            // that tab is added, but it is refreshed only when added.
            if (fragment.isAdded) {
                fragment.refreshOrders()
            }
        }

        ((binding.viewPager.adapter as TitledFragmentPagerAdapter)
            .getItem(1) as CustomerDetailsAddressesFragment).let { fragment ->
            if (fragment.isAdded) {
                // For the addresses tab, both the reset and the reload happen only when the tab is
                // added.
                fragment.args?.setScrollState(LoadRequest.Init(1, 0, 0))
                fragment.reloadIfAttached()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = CustomerDetailsBinding.inflate(inflater).also {
        // The binding is stored before the root is returned, because onViewCreated and the other
        // methods read it.
        binding = it
    }.root.also {
        // Must match the transition name used by the screen this fragment is opened from, or the
        // shared element enter transition has nothing to pair with.
        it.transitionName = CustomerDetailsFragmentArgs.fromBundle(requireArguments()).transitionName
    }

    /**
     * Overwrites the header that onViewCreated filled from the arguments. The tab counters are set
     * only while the tab views exist.
     */
    private fun bindDetails(customerDetails: CustomerDetailsUi) {
        binding.apply {
            customerNameTextView.text = customerDetails.customerName
            customerIdTextView.text =
                String.format("#%d", customerDetails.customerId)
            emailTextView.text = customerDetails.email
            // addDate is taken as epoch milliseconds and shown as a short date and time in the
            // default locale.
            createdDateTextView.text = DateFormat.getDateTimeInstance(
                DateFormat.SHORT,
                DateFormat.SHORT
            ).format(Date(customerDetails.addDate))
            // Requires a current connection whose value is a DbConnectionSettings. Otherwise the
            // nullable result cast to Boolean throws.
            val taxIncl = (currentConnection(AppComponentHolder.component)
                ?.value as DbConnectionSettings?)?.taxIncl as Boolean
            val shippingIncl = (currentConnection(AppComponentHolder.component)
                ?.value as DbConnectionSettings?)?.shippingIncl as Boolean
            // The result has the shape "<total> (<tax part> <and_sign> <shipping part>)". With
            // taxIncl true and shippingIncl false, the parts are tax_incl and shipping_excl.
            totalHintTextView.text =
                String.format(
                    "%s (%s %s %s)",
                    getString(R.string.total),
                    getString(if (taxIncl) R.string.tax_incl else R.string.tax_excl),
                    getString(R.string.and_sign),
                    getString(if (shippingIncl) R.string.shipping_incl else R.string.shipping_excl)
                )
            totalTextView.text = customerDetails.formattedOrdersTotal.toSpannedHtml()

            ordersTabNumberTextView?.text = customerDetails.ordersCount.toString()
            addressesTabNumberTextView?.text = customerDetails.addressesCount.toString()

            // The listener is rebound on every bind, so it always receives the latest details.
            emailImageView.setOnClickListener(CustomerMailClickListener(this@CustomerDetailsFragment, customerDetails))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            SwipeRefreshLayoutChildBehavior {
                // The app bar behavior calls back into isContentTopVisible to decide whether
                // pull-to-refresh may start.
                isContentTopVisible()
            }

        binding.apply {
            toolbar.setNavigationOnClickListener(BackClickListener(this@CustomerDetailsFragment))

            // Reuses the adapter kept by the fragment, so the child tab fragments survive view
            // recreation.
            viewPager.adapter = pagerAdapter
            tabLayout.run {
                setupWithViewPager(viewPager)
                getTabAt(0)?.let {
                    it.run {
                        setCustomView(R.layout.layout_tab_item)
                        // setCustomView has just set the custom view, so the !! reads it right
                        // after it was created.
                        ordersTabTextView = customView!!.findViewById(android.R.id.text1)
                        ordersTabNumberTextView = customView!!.findViewById(R.id.numberTextView)
                    }
                }
                getTabAt(1)?.let {
                    it.run {
                        setCustomView(R.layout.layout_tab_item)
                        addressesTabTextView = customView!!.findViewById(android.R.id.text1)
                        addressesTabNumberTextView = customView!!.findViewById(R.id.numberTextView)

                        // The addresses tab starts out unselected, so it is dimmed
                        val alphaInactive = context.resources.getFloat(R.dimen.alpha_tab_inactive)
                        addressesTabTextView?.alpha = alphaInactive
                        addressesTabNumberTextView?.alpha = alphaInactive
                    }
                }

                // The listener reads the tab views through the ordersLabel, ordersCounter,
                // addressesLabel and addressesCounter getters, so they must be assigned before
                // this point.
                addOnTabSelectedListener(CustomerDetailsTabListener(
                    fragment = this@CustomerDetailsFragment,
                    tabLayout = this
                ))
            }

            // Prefills the header from the argument, so content shows before any load finishes. A
            // null addDate shows the epoch, and a null total leaves the text empty.
            with(CustomerDetailsFragmentArgs.fromBundle(requireArguments()).customer) {
                customerNameTextView.text = customerName
                customerIdTextView.text =
                    String.format("#%d", customerId)
                emailTextView.text = email
                createdDateTextView.text = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT,
                    DateFormat.SHORT
                ).format(Date(addDate ?: 0))
                totalTextView.text = formattedOrdersTotal?.toSpannedHtml()

                // Here the counters are also made visible, which bindDetails does not do.
                ordersTabNumberTextView?.apply {
                    text = ordersCount.toString()
                    isVisible = true
                }
                addressesTabNumberTextView?.apply {
                    text = addressesCount.toString()
                    isVisible = true
                }
            }

            placeholder.onNextLayout(CustomerDetailsPlaceholderAdjuster(this@CustomerDetailsFragment))
            swipeRefreshLayout.setOnRefreshListener(CustomerDetailsRefreshListener(this@CustomerDetailsFragment))
        }

        // Starts a load when the view is created. The enter-animation callback can start a second
        // one.
        observeCustomerDetails()

        // Registers the views that the state handler switches between through showProgress,
        // showContent and showPlaceholderDefaults.
        contentManager
            ?.bindViews(
                R.id.progressView,
                R.id.viewPager,
                R.id.placeholder
            )
    }

    override fun onDestroyView() {
        // The views are dropped before super so the fragment holds no views of a destroyed
        // hierarchy. The public getters return null until the next onViewCreated.
        ordersTabTextView = null
        ordersTabNumberTextView = null
        addressesTabTextView = null
        addressesTabNumberTextView = null
        super.onDestroyView()
    }

    /** Pull to refresh: loads the customer's details again from the shop, and the tabs with them. */
    fun refresh() {
        observeCustomerDetails()
    }

    /**
     * Whether the content below the app bar shows its top, so pull-to-refresh only starts there: the list of the
     * shown tab is at its top, or the pager is hidden.
     */
    private fun isContentTopVisible(): Boolean {
        val adapter = binding.viewPager.adapter as? TitledFragmentPagerAdapter
        // When the pager is hidden, for example while progress or the placeholder is shown, the
        // method returns true so a pull can still start.
        if (binding.viewPager.visibility != View.VISIBLE || adapter == null) {
            return true
        }
        // currentItem 0 asks the orders tab and 1 asks the addresses tab. Any other fragment
        // counts as at its top.
        return when (val tab = adapter.getItem(binding.viewPager.currentItem)) {
            is CustomerDetailsOrdersFragment -> tab.isListAtTop()
            is CustomerDetailsAddressesFragment -> tab.isListAtTop()
            else -> true
        }
    }

    override fun onStateChanged(enabled: Boolean) {
        // Callback from BooleanStateCallback. Turning the swipe layout off blocks pull-to-refresh
        // until it is enabled again.
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    companion object {
        /**
         * Position of the orders tab in the pager adapter.
         */
        const val DEFAULT_INDEX = 0

        /** Read by the back and refresh listeners; the value is unused. */
        const val defaultCode = 0
    }
}
