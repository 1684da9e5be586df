/*
 * Shows a searchable, paged product list as a page inside a parent MainFragment, and opens product
 * details for the shop a tapped product belongs to. onCreateView rebuilds the CommandQueue filter
 * from saved state and builds the view binding. onViewCreated wires the list, buttons, content
 * manager, paging manager and the parent's search field. onActivityCreated then observes the list
 * and the totals for the filter's page key and query. Each delivered page replaces the adapter,
 * restores the scroll position and may trigger a count refresh. onPause writes the scroll state,
 * query and filter bundle back, so pagingManager and the bindings must exist by then.
 */
package com.melvirix.assistant.ui.products.list

import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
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
import com.melvirix.assistant.ui.main.BasePageFragment
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.assistant.ui.main.selectors.date.DateSelector
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.databaseSchema.entities.DbProductsTotals
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import unnamed.AddProductClickListener
import unnamed.AppBarOffsetListener
import unnamed.AppHolder
import unnamed.DialogBackgroundBinder
import unnamed.DividerDecoration
import unnamed.ErrorResultCallback
import unnamed.FragmentProductsBinding
import unnamed.CommandQueue
import unnamed.MainActivityBinding
import unnamed.PagingManager
import unnamed.ProductSummary
import unnamed.ProductItemBinding
import unnamed.PagedProductListAdapter
import unnamed.ProductShopsFunction
import unnamed.ProductsBarcodeClickListener
import unnamed.ProductsDataSource
import unnamed.ProductsLayoutListener
import unnamed.ProductsRefreshListener
import unnamed.ProductsResetAction
import unnamed.RefreshAdapterTask
import unnamed.ProductsRetryClickListener
import unnamed.SchedulerProvider
import unnamed.ScrollButtonVisibilityListener
import unnamed.ScrollToTopListener
import unnamed.ProductsPagingSource
import unnamed.showMessagePlaceholder
import unnamed.showErrorPlaceholder
import unnamed.ShopSelectorDialogFragment
import unnamed.ResultAcceptor
import unnamed.SuccessResultCallback
import unnamed.Result2
import androidx.core.view.doOnNextLayout
import unnamed.isNotExpired
import unnamed.obtainViewModel
import unnamed.setTouchListenerRecursively
import unnamed.showErrorSnackbar
import unnamed.checkConnectionSingle

/**
 * Acts as the paged source's invalidation callback, the adapter's item click listener and the shop
 * selector dialog's listener, so all three callbacks land on this instance.
 */
class ProductsFragment : BasePageFragment(), DataSource.InvalidatedCallback,
    PagedProductListAdapter.OnItemClickListener, ShopSelectorDialogFragment.ShopSelectionListener {

    /**
     * The view model is obtained on first access, not at construction.
     */
    val viewModel: ProductsViewModel by lazy { obtainViewModel(ProductsViewModel::class.java) }

    /**
     * Reading either binding before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductsBinding
    lateinit var mainFragmentBinding: MainActivityBinding
    /**
     * Holds the search query across pauses: onPause writes it, and onResume and onViewCreated read
     * it back under the key "product_search_query".
     */
    val preferences = AppHolder.component.components.userPreferences
    val scrollThreshold = 4F
    /**
     * A single listener instance is kept so that the removal in onPause matches the instance added
     * in onViewCreated and onResume.
     */
    val appBarOffsetListener: AppBarLayout.OnOffsetChangedListener = AppBarOffsetListener(this)
    /**
     * Carries the search query and scroll state for this page; it stays null until onCreateView,
     * and every use goes through a safe call.
     */
    var productsFilter: CommandQueue? = null
    /**
     * Assigned in onViewCreated; onPause and submitProductsPage read it and throw if it was never
     * set.
     */
    lateinit var pagingManager: PagingManager<ProductsFragment, ProductSummary>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the bundle that onPause stores under this class's qualified name, so the filter
        // survives leaving and re-entering the page.
        val savedFilter = pageBundle?.getBundle(ProductsFragment::class.qualifiedName)
        // The filter is rebuilt from both the fragment's saved instance state and the page bundle.
        productsFilter = CommandQueue(savedInstanceState, savedFilter)
        // Inflated with no parent, so the layout params of the root element are not applied.
        val root = inflater.inflate(R.layout.fragment_products, null, false)

        // Looks up a view of the layout, failing on the first one that is missing
        fun <T : View> requireChild(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")

        // Each lookup fails at once with the missing view's resource name, not later with a null
        // view.
        val addProductButton = requireChild<FloatingActionButtonMenuItem>(R.id.addProductButton)
        val contentLayout = requireChild<ConstraintLayout>(R.id.contentLayout)
        val coverView = requireChild<View>(R.id.coverView)
        val placeholder = requireChild<Placeholder>(R.id.placeholder)
        val productsFloatingActionButtonMenu =
            requireChild<FloatingActionButtonMenu>(R.id.productsFloatingActionButtonMenu)
        val progressView = requireChild<ProgressView>(R.id.progressView)
        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
        val scanBarcodeButton = requireChild<FloatingActionButtonMenuItem>(R.id.scanBarcodeButton)
        val scrollingTopButton = requireChild<Button>(R.id.scrollingTopButton)
        // The layout root must be a CustomSwipeRefreshLayout; any other root throws
        // ClassCastException here. It is passed to the binding both as its root and as its swipe
        // layout.
        val swipeRefreshLayout = root as CustomSwipeRefreshLayout
        val syncView = requireChild<SyncView>(R.id.syncView)
        binding = FragmentProductsBinding(
            swipeRefreshLayout, addProductButton, contentLayout, coverView, placeholder,
            productsFloatingActionButtonMenu, progressView, recyclerView, scanBarcodeButton,
            scrollingTopButton, swipeRefreshLayout, syncView
        )
        // Uses an unchecked cast, so hosting this page in anything other than a MainFragment that
        // already has a view throws here.
        mainFragmentBinding = MainActivityBinding.bind((parentFragment as MainFragment).requireView())

        return binding.root
    }

    /**
     * Observes the product count for the current query and ends the pull-to-refresh either way. On
     * failure, items already loaded keep the list on screen and only a snackbar is shown. For
     * example, with 20 loaded items a snackbar appears, while with 0 items or no list the
     * placeholder shows the error with a refresh button.
     */
    fun observeProducts() {
        productsFilter?.let { filter ->
            observeStateAndRetry(
                viewModel.observeCount(filter.query)
            ) {
                if (it is Result2.Success) {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.swipeRefreshLayout.isRefreshing = false
                } else if (it is Result2.Failure) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Reads the current value of the list LiveData for the same page key and query
                    // once, without observing it.
                    val pagedList = productsFilter?.let { currentFilter ->
                        viewModel.observeList3(currentFilter.scrollState.pageKey, currentFilter.query)
                            .value
                            ?.data
                    }
                    if (pagedList != null && pagedList.loadedCount != 0) {
                        view?.let { v -> showErrorSnackbar(v, it.throwable) }
                    } else {
                        contentManager?.showPlaceholder(null) { v -> (v as? Placeholder)?.showErrorPlaceholder(it.throwable, getString(R.string.refresh), ProductsRetryClickListener(this, it)::onClick) }
                    }
                }
            }
        }
    }

    /**
     * Both observers depend on the filter built in onCreateView; failures from either stream are
     * ignored here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        productsFilter?.let { filter ->
            observeState(
                viewModel.observeList3(filter.scrollState.pageKey, filter.query)
            ) { if (it is Result2.Success) submitProductsPage(it.data) }
        }
        productsFilter?.let { filter ->
            observeState(
                viewModel.observeTotals2(filter.query)
            ) { if (it is Result2.Success) showProductsTotals(it.data.value) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The filter is saved before super so that its entries are part of the state the base
        // class stores.
        productsFilter?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Copying the scroll position first means the filter bundle saved just below already
        // contains it.
        productsFilter?.scrollState = pagingManager.scrollState
        preferences.setProductSearchQuery(productsFilter?.query.toString())
        pageBundle?.putBundle(ProductsFragment::class.qualifiedName, productsFilter?.saveState(null))
        // The offset listener is added in onViewCreated and onResume and removed here. The safe calls skip
        // removal when the parent view is gone.
        parentFragment?.view?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    /**
     * Only an empty query is filled from preferences, so a query already set on the filter is
     * kept.
     */
    override fun onResume() {
        super.onResume()
        if (productsFilter?.query?.isEmpty() == true) {
            productsFilter?.query = preferences.preferences.getString("product_search_query", null).orEmpty()
        }
        mainFragmentBinding.searchEditText.setText(productsFilter?.query)
        mainFragmentBinding.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
    }

    /**
     * Wires views and listeners that rely on binding and mainFragmentBinding from onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainFragmentBinding.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        binding.swipeRefreshLayout.setOnRefreshListener(ProductsRefreshListener(this))
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Disabling motion event splitting keeps a multi-touch gesture from reaching two
            // product rows at once.
            isMotionEventSplittingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // This first adapter is replaced with a new one each time submitProductsPage receives
            // a page.
            adapter = PagedProductListAdapter().apply {
                listener = this@ProductsFragment
            }
            addItemDecoration(
                DividerDecoration(context, null, null, null, R.dimen.block_indent)
            )
            addOnScrollListener(ScrollButtonVisibilityListener(this@ProductsFragment))
        }
        binding.scrollingTopButton.setOnClickListener(ScrollToTopListener(this))
        binding.productsFloatingActionButtonMenu.setCoverView(binding.coverView)
        binding.addProductButton.setOnClickListener(AddProductClickListener(this))
        binding.scanBarcodeButton.setOnClickListener(ProductsBarcodeClickListener(this))
        // The content manager switches between the progress view, the list and the placeholder.
        // While progress is visible the floating menu buttons are hidden, and they come back once
        // content is shown.
        contentManager?.apply {
            bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder)
            getProgressListeners().add { isVisible ->
                setSyncViewVisible(isVisible)
            }
            getContentListeners().add {
                setSyncViewVisible(false)
            }
        }
        // contentManager is force-unwrapped here, so it must already be set by the base page class
        // when the view is created.
        pagingManager = PagingManager<ProductsFragment, ProductSummary>(this, contentManager!!, binding.recyclerView).apply {
            setListener(this@ProductsFragment)
        }
        view.setTouchListenerRecursively()
        (parentFragment as? MainFragment)?.let {
            mainFragmentBinding = MainActivityBinding.bind(it.requireView())
            // The date selector starts with empty text until showProductsTotals supplies a count.
            dateSelector = it.dateSelector?.apply {
                setState(DateSelector.Info(false, "", null))
            }
            // Unlike onResume, this overwrites the query with the stored value even when the
            // filter already holds one.
            productsFilter?.query = preferences.preferences.getString("product_search_query", null).orEmpty()
            mainFragmentBinding.searchEditText.setText(productsFilter?.query)
            productsFilter?.bindSearch(
                mainFragmentBinding.searchEditText,
                this@ProductsFragment.view,
                null as TextWatcher?,
                ProductsResetAction(this@ProductsFragment)
            )
            it.setExitSharedElementCallback(DialogBackgroundBinder())
        }
        pageBundle?.getInt("current_page_key", 1)
    }

    /**
     * Invalidation is answered by scheduling the adapter refresh on the main thread, whichever
     * thread reports it.
     */
    override fun onInvalidated() {
        SchedulerProvider.MAIN_THREAD.scheduleDirect(RefreshAdapterTask(this))
    }

    /**
     * Continues a click that had to ask for a shop: the product stored in viewModel.lastPageKey is
     * opened in the chosen shop, and if none is stored nothing happens. No shared element is used
     * here, so transitionName is null.
     */
    override fun onShopSelected(id: Long) {
        viewModel.lastPageKey?.let { product ->
            val controller = NavHostFragment.findNavController(this)
            val productDetails = ProductDetailsArgs(product.id, id, product.imageUrl)
            val bundle = Bundle()
            // Whether ProductDetailsArgs is Parcelable or Serializable decides how it goes into
            // the bundle; a type that is neither throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailsArgs::class.java)) {
                bundle.putParcelable("productDetails", productDetails as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ProductDetailsArgs::class.java)) {
                    throw UnsupportedOperationException(
                        ProductDetailsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("productDetails", productDetails as Serializable)
            }
            bundle.putString("transitionName", null)
            controller.navigate(R.id.toProductDetails, bundle, null, null)
        }
    }

    /**
     * Loads the product's assigned shops, a shop id and the connection state on the IO scheduler,
     * then delivers them on the main thread into productShops. The observer below then either
     * shows an error, asks for a shop or navigates straight to the details page.
     */
    override fun onItemClick(itemView: View, item: ProductSummary) {
        val binding = ProductItemBinding.bind(itemView)

        // Holds the Rx result as a Result2 so the shared observeStateAndRetry handling can deliver
        // it.
        val productShops = MutableLiveData<Result2<Triple<List<Long>, Long?, DbConnectionState>>>()
        checkConnectionSingle(viewModel.connectionManager.currentConnectionSet)
            .flatMap(ProductShopsFunction(viewModel, item.id))
            .subscribeOn(SchedulerProvider.IO)
            .observeOn(SchedulerProvider.MAIN_THREAD)
            .doOnSubscribe(ResultAcceptor(productShops))
            .subscribe(SuccessResultCallback(productShops), ErrorResultCallback(productShops))
            .also { viewModel.addDisposables(it) }

        observeStateAndRetry(productShops) { state ->
            if (state is Result2.Success) {
                val assignedShops = state.data.first
                var shopId = state.data.second
                val connectionState = state.data.third
                // A product with no assigned shops is reported as not existing.
                if (assignedShops.isEmpty()) {
                    view?.let { v -> showErrorSnackbar(v, ExpectedException(ExpectedException.ErrorCode.PRODUCT_NOT_EXISTS)) }
                } else {
                    // The shop from the result is kept only when no shop group is selected (-1)
                    // and it is one of the assigned shops; otherwise the connection's selected
                    // shop is used. For example, with shops [1, 2], shop 3 and group -1, the
                    // selected shop replaces 3, and if that is null the selector dialog opens.
                    if (connectionState.selectedShopGroupId != -1L || !assignedShops.contains(shopId)) {
                        shopId = connectionState.selectedShopId
                    }
                    if (shopId == null) {
                        // No shop to open the product in: let the user pick one of the assigned shops
                        viewModel.lastPageKey = item
                        val dialog = ShopSelectorDialogFragment()
                        val arguments = Bundle()
                        // The dialog receives only the assigned shop ids to choose from.
                        arguments.putLongArray("assigned_shops", assignedShops.toLongArray())
                        dialog.arguments = arguments
                        dialog.show(childFragmentManager, null)
                    } else {
                        val controller = findNavController()
                        val productDetails = ProductDetailsArgs(item.id, shopId, item.imageUrl)
                        // The image's transition name is passed along with the shared element so
                        // the details page can match the animation.
                        val transitionName = binding.imageView.transitionName
                        val extras = FragmentNavigatorExtras(
                            binding.imageView to binding.imageView.transitionName
                        )
                        val bundle = Bundle()
                        if (Parcelable::class.java.isAssignableFrom(ProductDetailsArgs::class.java)) {
                            bundle.putParcelable("productDetails", productDetails as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(ProductDetailsArgs::class.java)) {
                                throw UnsupportedOperationException(
                                    ProductDetailsArgs::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("productDetails", productDetails as Serializable)
                        }
                        bundle.putString("transitionName", transitionName)
                        controller.navigate(R.id.toProductDetails, bundle, null, extras)
                    }
                }
            } else if (state is Result2.Failure) {
                view?.let { v -> showErrorSnackbar(v, state.throwable) }
            }
        }
    }

    /**
     * Hides the floating menu buttons while isVisible is true and shows them otherwise; it is
     * called from the content manager's progress and content listeners.
     */
    private fun setSyncViewVisible(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                productsFloatingActionButtonMenu.hideButtons()
            } else {
                productsFloatingActionButtonMenu.showButtons()
            }
        }
    }

    /**
     * Handles each delivered page: it pre-sets the empty-list message, installs a fresh adapter,
     * restores the saved scroll position and applies the thumbnail setting. With an empty query
     * and product data older than isNotExpired allows, it also starts observeProducts to refresh
     * the count.
     */
    private fun submitProductsPage(pagedList: PagedList<ProductSummary>) {
        binding.placeholder.showMessagePlaceholder(
            PlaceholderImage.NO_PRODUCTS,
            binding.placeholder.context.getString(R.string.there_are_no_products)
        )
        binding.recyclerView.apply {
            adapter = PagedProductListAdapter().apply {
                listener = this@ProductsFragment
            }
            // The layout listener runs once, after the next layout of the list.
            doOnNextLayout { ProductsLayoutListener(this@ProductsFragment).invoke(it) }
        }
        productsFilter?.let {
            pagingManager.restoreScrollState(pagedList, it.scrollState)
        }
        pagingManager.setListener(this)
        // The connection set comes from either data source type, and any other source throws. Its
        // second element must be DbConnectionSettings and its third DbConnectionState, or the
        // casts below throw.
        val connectionSet = when (val dataSource = pagedList.dataSource) {
            is ProductsDataSource -> dataSource.connectionSet
            is ProductsPagingSource -> dataSource.set
            else -> throw ClassCastException("unexpected dataSource type: $dataSource")
        }
        (binding.recyclerView.adapter as? PagedProductListAdapter)?.showImages =
            (connectionSet.second as DbConnectionSettings).showProductsThumbnails
        // The count refresh only runs for an unfiltered list; searches never trigger it.
        if (productsFilter?.query?.isEmpty() == true) {
            if (!isNotExpired((connectionSet.third as DbConnectionState).lastProductsUpdateTimestamp)) {
                observeProducts()
            }
        }
    }

    /**
     * Non-null totals show a plural count string, where a count of 1 and a count of 5 pick
     * different plural forms. Null totals show the no-totals text.
     */
    private fun showProductsTotals(totals: DbProductsTotals?) {
        totals?.let { productsTotals ->
            dateSelector?.setState(
                DateSelector.Info(
                    false, resources.getQuantityString(
                        R.plurals.text_products_count, productsTotals.count, productsTotals.count
                    ), null
                )
            )
        } ?: dateSelector?.setState(DateSelector.Info(false, getString(R.string.no_totals), null))
    }

    companion object {
        const val defaultValue = 0
    }
}
