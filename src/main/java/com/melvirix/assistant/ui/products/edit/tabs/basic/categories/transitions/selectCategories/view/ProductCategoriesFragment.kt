/*
 * Shows a product's categories as a paged, indented list the user can drill into, with a
 * horizontal breadcrumb row that tracks the path from the top level. Opening a category adds a
 * crumb and requests page 1 of its children. Clicking a crumb trims the crumbs after it and
 * requests page 1 for that level. Ticking a category flips its selected flag and saves it through
 * the shared view model, and failures appear as a snackbar. The list's scroll state is read on
 * pause, on save and when the data source is invalidated, and is used to re-request or re-apply
 * the page the user was on.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import unnamed.AppSchedulers
import unnamed.BlockIndentDecoration
import androidx.lifecycle.LifecycleOwner
import unnamed.NavigationCategoryAdapter
import unnamed.CategoryAdapter
import unnamed.CategoryChangeListener
import unnamed.ChildCategoryInfo
import unnamed.ErrorConsumer
import unnamed.ErrorPlaceholderHandler
import unnamed.FragmentProductCategoriesBinding
import unnamed.HomeClickListener
import unnamed.Result2
import unnamed.ProductCategoriesRefreshListener
import unnamed.SimpleDialogFragment
import unnamed.RestoreScrollObserver
import unnamed.ReturnConfirmationDialog
import unnamed.SaveCategoriesMenuListener
import unnamed.ScrollState
import unnamed.StateSavingFragment
import unnamed.ToolbarHelper
import unnamed.ToolbarNavigationClickListener
import unnamed.showErrorSnackbar
import unnamed.applyPagedState
import unnamed.showPlaceholderDefaults
import androidx.paging.PagedList
import unnamed.getFragmentViewModel
import unnamed.getScrollState
import androidx.paging.DataSource

/**
 * Registers itself as the listener for both adapters, the dialogs and data-source invalidation, so
 * each of those callbacks lands in a method of this class.
 */
class ProductCategoriesFragment : StateSavingFragment(), DataSource.InvalidatedCallback,
    ReturnConfirmationDialog.ConfirmationListener, SimpleDialogFragment.Listener,
    DialogInterface.OnDismissListener, CategoryAdapter.Listener,
    NavigationCategoryAdapter.Listener {

    val toolbarHelper = ToolbarHelper()

    /**
     * Scoped to the activity's ViewModelStore, so this instance is shared with other fragments of
     * the same activity; productId must be set there before either lazy model below is first read,
     * or the !! throws NullPointerException.
     */
    private val editSharedViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(ProductEditSharedViewModel::class.java)
    }
    /**
     * productId and shopId are copied once, on first access; shopId stays null if shopIdData has
     * no value or data at that moment, and later changes to shopIdData are not picked up.
     */
    val sharedViewModel by lazy {
        val model = getFragmentViewModel(ProductCategoriesSharedViewModel::class.java)
                as ProductCategoriesSharedViewModel
        model.productId = editSharedViewModel.productId!!
        model.shopId = editSharedViewModel.shopIdData.value?.data?.value
        model
    }
    /**
     * Built with binding, so it must not be touched before onCreateView assigns binding; it is
     * first read in onResume, onPause or handleBackPress, which all run after the view exists.
     */
    val selectedCategoriesBehavior by lazy {
        SelectedProductCategoriesBottomSheetBehavior(this, binding)
    }
    val categoriesViewModel by lazy {
        val model = getFragmentViewModel(ProductCategoriesViewModel::class.java)
                as ProductCategoriesViewModel
        model.productId = editSharedViewModel.productId!!
        model.shopId = editSharedViewModel.shopIdData.value?.data?.value
        model
    }

    /**
     * Snapshot taken in onPause and used once by applySelectedItems, which then sets it back to
     * null.
     */
    var scrollState: ScrollState? = null
    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductCategoriesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductCategoriesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe call means no views are bound when contentManager is null.
        contentManager?.bindViews(
            R.id.progressView,
            R.id.recyclerView,
            R.id.placeholder
        )
        toolbarHelper.findToolbarTitle(this).setText(R.string.categories)
        findToolbar().apply {
            inflateMenu(R.menu.fragment_product_edit_categories)
            // Goes through the activity's back handling instead of navigating up directly.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            setOnMenuItemClickListener(SaveCategoriesMenuListener(this@ProductCategoriesFragment))
        }
        initCategoriesRecyclerView()
        initNavigationRecyclerView()
        binding.swipeRefreshLayout.setOnRefreshListener(ProductCategoriesRefreshListener(this))
        binding.homeLayout.apply {
            setOnClickListener(HomeClickListener(this@ProductCategoriesFragment))
            // Stays unclickable until onCategoryOpened adds a crumb and enables it.
            isClickable = false
        }
    }

    private fun initCategoriesRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                BlockIndentDecoration(context, null, null, null, R.dimen.block_indent)
            )
            adapter = CategoryAdapter().apply {
                listener = this@ProductCategoriesFragment
            }
        }
    }

    private fun initNavigationRecyclerView() {
        binding.navigationRecyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = NavigationCategoryAdapter().apply {
                listener = this@ProductCategoriesFragment
            }
            addItemDecoration(
                BlockIndentDecoration(context, R.dimen.base_small_x4, null, null, null)
            )
        }
    }

    /**
     * Example: with crumbs [A, B, C, D], clicking B gives index 1, so C and D are removed and [A,
     * B] is left. If the id is not found, indexOfFirst returns -1, drop(0) keeps every crumb, and
     * so every crumb is removed.
     */
    override fun onCategoryClick(item: NavigationCategoryAdapter.CategoryItem) {
        val adapter = binding.navigationRecyclerView.adapter as NavigationCategoryAdapter
        // Iterates a snapshot because removeItem changes adapter.items during the loop. Only the
        // crumbs after the clicked one are dropped, so the path back to higher levels is kept.
        val clickedIndex = adapter.items.indexOfFirst { it.categoryId == item.categoryId }
        adapter.items.toList().drop(clickedIndex + 1).forEach {
            adapter.removeItem(it)
        }
        // Rebinds the crumb that is now last, so it can redraw in its last-position state.
        adapter.notifyItemChanged(adapter.itemCount - 1)
        categoriesViewModel.apply {
            parentCategoryId = item.categoryId
            // Page 1 is requested because the chosen level is shown from its top.
            submitListRequest(1, categoriesViewModel.productId)
        }
    }

    // Called when the data source is invalidated: reloads the page at the current scroll position.
    override fun onInvalidated() {
        // A data source may be invalidated on the database's thread; the scroll state is read from the list's
        // views, on the main thread.
        AppSchedulers.main.scheduleDirect { saveScrollPosition() }
    }

    /**
     * Does not store anything itself: it re-submits the list request for the page key of the
     * current scroll state. It does nothing when the adapter is not a CategoryAdapter or no state
     * is returned.
     */
    fun saveScrollPosition() {
        val state = (binding.recyclerView.adapter as? CategoryAdapter)?.getScrollState()
        state?.let {
            categoriesViewModel.submitListRequest(
                state.pageKey,
                categoriesViewModel.productId
            )
        }
    }

    /**
     * Observes the list for the current page key and passes each result to RestoreScrollObserver.
     * It does nothing when there is no scroll state.
     */
    fun restoreScrollPosition() {
        val scrollState = (binding.recyclerView.adapter as? CategoryAdapter)?.getScrollState()

        scrollState?.let {
            observeState(
                categoriesViewModel.observeList2(
                    scrollState.pageKey,
                    categoriesViewModel.productId
                ),
                RestoreScrollObserver(this)
            )
        }
    }

    /**
     * In the first branch, the list's data source gets this fragment as its invalidation callback,
     * so onInvalidated fires on reload. The list is applied at the one-shot scrollState, or at the
     * adapter's current state if there is none. An empty list with no pending changes instead sets
     * hasPendingChanges and observes the count. That way the next list, even if it is empty, takes
     * the first branch rather than repeating this path.
     */
    fun applySelectedItems(list: PagedList<ChildCategoryInfo>) {
        when {
            categoriesViewModel.hasPendingChanges || list.isNotEmpty() -> {
                list.dataSource.addInvalidatedCallback(this)
                (binding.recyclerView.adapter as? CategoryAdapter)?.apply {
                    getDiffer().addPagedListListener(CategoryChangeListener(this, this@ProductCategoriesFragment))
                    applyPagedState(list, scrollState ?: getScrollState())
                    // Used once: later lists keep the position the user scrolled to since.
                    scrollState = null
                }
            }
            else -> {
                categoriesViewModel.hasPendingChanges = true
                observeCategoriesLoadState()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Dismissing any dialog this fragment listens to stops the refresh spinner.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCategoryChecked(item: ChildCategoryInfo) {
        // Flipped before the save call, so saveCategories receives the new value.
        item.selected = !item.selected
        observeStateAndRetryOnFailure(
            sharedViewModel.saveCategories(item.categoryId, item.selected)
        ) { state ->
            if (state is Result2.Failure) {
                view?.let {
                    showErrorSnackbar(
                        view = it,
                        throwable = state.error
                    )
                }
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim: Animation? = null
        // Slide transitions get translationZ 1 so this fragment draws above the other one during
        // the slide; every other transition resets it to 0.
        view?.translationZ = if (
            nextAnim == R.anim.anim_fragment_slide_left ||
            nextAnim == R.anim.anim_fragment_slide_right
        ) {
            1f
        } else {
            0f
        }

        // The animation is loaded only on the first showing, and not while the fragment is being
        // removed. Scroll restore then waits for the animation to end. In every other case restore
        // runs at once if the fragment is added, and anim stays null.
        if (nextAnim != 0 && !isRemoving && !categoriesViewModel.hasLoadedOnce) {
            anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    // Set before restoring, so later calls to onCreateAnimation take the
                    // immediate-restore branch.
                    categoriesViewModel.hasLoadedOnce = true
                    restoreScrollPosition()
                }

                override fun onAnimationStart(animation: Animation?) = Unit
            })
        } else {
            if (isAdded) {
                restoreScrollPosition()
            }
        }

        return anim
    }

    override fun onConfirmed() {
        // Categories are cleared before leaving, so nothing from this session remains in the
        // shared model.
        sharedViewModel.clearCategories()
        findNavController().navigateUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (binding.recyclerView.adapter as? CategoryAdapter)?.let {
            // Written under the key "scroll_state" before super runs; nothing is written when the
            // adapter is not a CategoryAdapter.
            outState.putSerializable("scroll_state", it.getScrollState())
        }

        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Removing the behavior here and adding it in onResume keeps it observing only while
        // resumed, and stops it from being added twice.
        super.onPause()
        (viewLifecycleOwner as LifecycleOwner).lifecycle.removeObserver(selectedCategoriesBehavior)
        // This snapshot is used by the next applySelectedItems, when the list is re-applied.
        scrollState = (binding.recyclerView.adapter as? CategoryAdapter)?.getScrollState()
    }

    override fun onResume() {
        super.onResume()
        (viewLifecycleOwner as LifecycleOwner).lifecycle.addObserver(selectedCategoriesBehavior)
    }

    /**
     * Always reports the back press as handled; handleBackPress decides whether to collapse the
     * sheet, ask for confirmation or leave.
     */
    override fun onBackPressed(): Boolean {
        handleBackPress()
        return true
    }

    override fun onCategoryOpened(item: ChildCategoryInfo) {
        val adapter = binding.navigationRecyclerView.adapter as NavigationCategoryAdapter
        // Example: with crumbs [A], opening B inserts it at position 1, rebinds position 0, which
        // is no longer last, and scrolls to position 1.
        val categoryItem = NavigationCategoryAdapter.CategoryItem(item.categoryId, item.name)
        adapter.items.add(categoryItem)
        adapter.notifyItemInserted(adapter.items.size - 1)
        adapter.notifyItemChanged(adapter.itemCount - 2)
        binding.navigationRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        binding.arrowImageView.apply {
            // The arrow is shown once there is at least one crumb below home.
            visibility = View.VISIBLE
        }
        binding.homeLayout.isClickable = true
        categoriesViewModel.apply {
            parentCategoryId = item.categoryId
            submitListRequest(1, categoriesViewModel.productId)
        }
    }

    fun handleBackPress() {
        // While the selected-categories sheet is visible, back only collapses it and does not
        // navigate.
        if (!selectedCategoriesBehavior.isHidden()) {
            selectedCategoriesBehavior.collapse()
        } else {
            observeStateAndRetryOnFailure(sharedViewModel.checkDefaultShop()) { state ->
                if (state is Result2.Success) {
                    // The result is cast to Boolean, so any other type throws ClassCastException.
                    // True opens the confirmation dialog, whose onConfirmed clears categories and
                    // navigates up; false navigates up directly.
                    if (state.data as Boolean) {
                        ReturnConfirmationDialog().show(childFragmentManager, null)
                    } else {
                        findNavController().navigateUp()
                    }
                } else if (state is Result2.Failure) {
                    view?.let {
                        showErrorSnackbar(
                            view = it,
                            throwable = state.error
                        )
                    }
                }
            }
        }
    }

    override fun onRefreshConfirmed() {
        // A confirmed refresh reloads through the same count check as the empty-list path in
        // applySelectedItems.
        observeCategoriesLoadState()
    }

    /**
     * On success it re-requests the current page and stops the spinner. On failure it stops the
     * spinner, then shows a placeholder when the list is empty or a snackbar otherwise. If the
     * adapter is not a CategoryAdapter, itemCount is null, which is not equal to 0, so the
     * snackbar path is taken.
     */
    fun observeCategoriesLoadState() {
        observeStateAndRetryOnFailure(
            categoriesViewModel.observeCount(categoriesViewModel.productId)
        ) { state ->
            if (state is Result2.Success) {
                saveScrollPosition()
                binding.swipeRefreshLayout.isRefreshing = false
            } else if (state is Result2.Failure) {
                val error = state.error
                binding.swipeRefreshLayout.isRefreshing = false
                val isRecyclerViewEmpty =
                    (binding.recyclerView.adapter as? CategoryAdapter)?.itemCount == 0
                if (isRecyclerViewEmpty) {
                    contentManager?.showPlaceholderDefaults { ErrorPlaceholderHandler(error).invoke(it) }
                } else {
                    view?.let {
                        showErrorSnackbar(
                            view = it,
                            throwable = error
                        )
                    }
                }
            }
        }
    }

    /**
     * Extension on StateSavingFragment that forwards to toolbarHelper; in onViewCreated its
     * receiver is this fragment.
     */
    fun StateSavingFragment.findToolbar(): Toolbar = toolbarHelper.findToolbar(this)
}
