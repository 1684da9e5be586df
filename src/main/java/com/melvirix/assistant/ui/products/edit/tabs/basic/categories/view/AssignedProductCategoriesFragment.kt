/*
 * Shows the product's assigned categories as a paged list, with swipe-to-refresh, removal,
 * category clicks and a save on back. On an animated entry, onCreateAnimation starts a preload and
 * defers loadCategories until the animation ends. loadCategories shows the resulting PagedList or
 * a placeholder. showCategories registers the fragment on each data source, so an invalidation
 * re-requests the list at the adapter's page key through restoreScrollPosition. User actions share
 * one chain: a connection check, AssignedCategoriesMapper, an action completable on the io
 * scheduler, then a MutableLiveData that observeStateAndRetry watches.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter.AssignedProductCategoriesAdapter
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import unnamed.AppSchedulers
import unnamed.AssignClickListener
import unnamed.AssignedCategoriesRefreshListener
import unnamed.BlockIndentDecoration
import unnamed.Category
import unnamed.CategoryClickAction
import unnamed.OrderStatusSaveErrorConsumer
import unnamed.AssignedCategoriesMapper
import unnamed.ResultCompletionConsumer
import unnamed.OrderStatusSaveCompleteAction
import unnamed.AssignedCategoriesStateHandler
import unnamed.ReturnConfirmationDialog
import unnamed.ErrorPlaceholderAction
import unnamed.FragmentProductEditCategoriesAssignedBinding
import unnamed.AssignedCategoriesMenuListener
import unnamed.PreloadCategoriesAction
import unnamed.ThrowableLogConsumer
import unnamed.ScrollState
import unnamed.SimpleDialogFragment
import unnamed.StateSavingFragment
import unnamed.ToolbarHelper
import unnamed.Result2
import unnamed.CategoryAssignMapper
import unnamed.checkConnectionSingle
import unnamed.getFragmentViewModel
import unnamed.getScrollState
import unnamed.isForbiddenOrNoConnection
import unnamed.showErrorSnackbar
import unnamed.showMessagePlaceholder
import unnamed.showSnackbar
import unnamed.showPlaceholderDefaults
import unnamed.showContent
import unnamed.submitPagedList
import unnamed.position

/**
 * Acts as the callback for data-source invalidation, both dialogs, dialog dismissal and the
 * adapter's per-item actions, so the dialogs and adapter report back here directly.
 */
internal class AssignedProductCategoriesFragment :
    StateSavingFragment(),
    DataSource.InvalidatedCallback,
    ReturnConfirmationDialog.ConfirmationListener,
    SimpleDialogFragment.Listener,
    DialogInterface.OnDismissListener,
    AssignedProductCategoriesAdapter.OnCategoryActionListener {

    /**
     * Assigned in onCreateView; onPause and onSaveInstanceState also read it, so they rely on the
     * view having been created.
     */
    lateinit var binding: FragmentProductEditCategoriesAssignedBinding

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get, and
     * it supplies the product and shop ids.
     */
    private val sharedViewModel: ProductEditSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductEditSharedViewModel::class.java)
    }

    /**
     * The ids are copied once, on first access, so later changes in the shared model do not reach
     * this view model. The product id must already be set or the !! throws, while the shop id may
     * stay null if its data has not loaded.
     */
    private val viewModel: AssignedProductCategoriesViewModel by lazy {
        getFragmentViewModel(AssignedProductCategoriesViewModel::class.java).also {
            it.productId = sharedViewModel.getProductId()!!
            it.shopId = sharedViewModel.getShopIdData().value?.data?.value
        }
    }

    private val titleHelper = ToolbarHelper()
    /**
     * Captured in onPause and consumed, then cleared, by the next showCategories.
     */
    private var savedScrollState: ScrollState? = null

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only the two slide animations lift the view, so it draws above the other fragment during
        // the transition; any other value, including 0 for no animation, resets it to 0.
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_left, R.anim.anim_fragment_slide_right -> 1F
            else -> 0F
        }

        // The flag lives on the view model, so after the first completed entry animation later
        // calls take the else branch and load at once.
        return if (nextAnim != 0 && !isRemoving && !viewModel.isAnimationFinished) {
            // The preload runs while the animation plays; its disposable is handed to the view
            // model rather than kept here.
            checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMap(AssignedCategoriesMapper(viewModel))
                .flatMapCompletable(PreloadCategoriesAction(viewModel))
                .doOnError(ThrowableLogConsumer.INSTANCE)
                .subscribeOn(AppSchedulers.io)
                // doOnError only logs: the error consumer keeps a failed preload from reaching RxJava's crash handler.
                .subscribe({ }, { })
                .also { viewModel.addDisposables(it) }
            // Loading waits for onAnimationEnd, so the list is not filled during the transition.
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        viewModel.isAnimationFinished = true
                        loadCategories()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        } else {
            // Without an animation the list loads immediately when attached, and null means no
            // custom Animation is supplied.
            if (isAdded) loadCategories()
            null
        }
    }

    override fun onBackPressed(): Boolean {
        // Every call also starts viewModel.saveChanges() and observes it with
        // AssignedCategoriesStateHandler as the retry, and the result is always true.
        observeStateAndRetry(viewModel.saveChanges(), AssignedCategoriesStateHandler(this))
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductEditCategoriesAssignedBinding.inflate(inflater)
        return binding.root
    }

    private fun loadCategories() {
        // Observation starts only when the adapter exists and returns a scroll state; its
        // position, held in categoryIdLevel, is passed to observeList2 with the product id.
        val adapter = binding.recyclerView.adapter as? AssignedProductCategoriesAdapter
        val scrollState = adapter?.getScrollState()
        val categoryIdLevel = scrollState?.position
        categoryIdLevel?.let {
            observeState(viewModel.observeList2(it, viewModel.productId)) { uiState ->
                when (uiState) {
                    is Result2.Success -> showCategories(uiState.getData())
                    is Result2.Failure -> {
                        val throwable = uiState.throwable
                        val list = uiState.getData()
                        // A failure that still carries a list, with an error other than forbidden
                        // or no connection, keeps the stale list on screen, and the snackbar
                        // appears only once the request is no longer pending.
                        if (list != null && !throwable.isForbiddenOrNoConnection()) {
                            if (!uiState.pending) view?.let { view -> showErrorSnackbar(view, throwable) }
                            showCategories(list)
                        } else {
                            // Otherwise the placeholder replaces the list, and the assign button
                            // is hidden only for forbidden or no-connection errors.
                            contentManager?.showPlaceholderDefaults { ErrorPlaceholderAction(throwable).invoke(it) }
                            binding.assignCategoriesButton.apply {
                                when {
                                    throwable.isForbiddenOrNoConnection() -> hide()
                                    else -> show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both outcomes stop the swipe spinner; only success re-requests the list at the saved page.
     */
    private fun refreshCategories() {
        val state = viewModel.observeCount(viewModel.productId)
        observeStateAndRetry(state) { uiState ->
            when (uiState) {
                is Result2.Success -> {
                    restoreScrollPosition()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is Result2.Failure -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    view?.let { showErrorSnackbar(it, uiState.throwable) }
                }
            }
        }
    }

    private fun restoreScrollPosition() {
        // Called from onResume, onInvalidated and a successful refresh; without an adapter scroll
        // state nothing is requested.
        val adapter = binding.recyclerView.adapter as? AssignedProductCategoriesAdapter
        val scrollState = adapter?.getScrollState()
        if (scrollState != null) {
            viewModel.submitListRequest(scrollState.pageKey, viewModel.productId)
        }
    }

    private fun showCategories(data: PagedList<Category>) {
        // Each list shown registers this fragment on its own source, so every later invalidation
        // re-requests the current page.
        data.dataSource.addInvalidatedCallback(this)
        // A source invalidated before the list reached the screen no longer calls back: reload at once.
        if (data.dataSource.isInvalid) onInvalidated()

        val adapter = binding.recyclerView.adapter as? AssignedProductCategoriesAdapter
        // The state captured in onPause takes precedence over the adapter's current one. It is
        // cleared once used, so later submissions keep the current position.
        adapter?.submitPagedList(data, savedScrollState ?: adapter.getScrollState())
        savedScrollState = null

        // An empty list shows the no-assigned-categories message instead of the list, but the
        // assign button is shown in both cases.
        if (data.isEmpty()) contentManager?.showPlaceholderDefaults { view ->
            (view as? Placeholder)?.showMessagePlaceholder(
                PlaceholderImage.NO_CONTENT,
                getString(R.string.no_assigned_categories)
            )
        } else contentManager?.showContent()

        binding.assignCategoriesButton.show()
    }

    override fun onPause() {
        super.onPause()
        val adapter = binding.recyclerView.adapter as? AssignedProductCategoriesAdapter
        // Kept in a field so the next showCategories can restore the position the user left, even
        // though the adapter's own state may have changed by then.
        savedScrollState = adapter?.getScrollState()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the list again at the adapter's page key each time the fragment returns to the
        // foreground.
        restoreScrollPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content manager switches among these three views: progress, list and placeholder.
        contentManager?.bindViews(
            R.id.progressView, R.id.recyclerView, R.id.placeholder
        )
        titleHelper.getTitleView(this).setText(R.string.assigned_categories)

        val toolbar = getToolbar()
        toolbar.inflateMenu(R.menu.fragment_product_edit_categories_assigned)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        toolbar.setOnMenuItemClickListener(AssignedCategoriesMenuListener(this))

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BlockIndentDecoration(context, null, null, null, R.dimen.block_indent))

            // The adapter is created here and not in onCreateView, so the adapter lookups in
            // loadCategories and restoreScrollPosition find nothing until this has run.
            val adapter = AssignedProductCategoriesAdapter()
            adapter.listener = this@AssignedProductCategoriesFragment
            this.adapter = adapter
        }

        binding.assignCategoriesButton.setOnClickListener(AssignClickListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(AssignedCategoriesRefreshListener(this))
    }

    override fun onDeleteClick(item: Category) {
        val adapter = binding.recyclerView.adapter as AssignedProductCategoriesAdapter
        // With exactly two adapter items the removal is refused with a snackbar and nothing is
        // sent.
        if (adapter.itemCount == 2) {
            view?.let {
                showSnackbar(it, getString(R.string.should_be_selected_1_category), R.attr.colorErrorSnackbar)
            }
            return
        }

        // Fed by the complete action and error consumer on the main thread; only failures are
        // shown, as a snackbar, and observeStateAndRetry supplies the retry.
        val result = MutableLiveData<Result2<Unit>>()
        checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
            .flatMap(AssignedCategoriesMapper(viewModel))
            .flatMapCompletable(CategoryAssignMapper(viewModel, item))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .subscribe(OrderStatusSaveCompleteAction(result), OrderStatusSaveErrorConsumer(result))
            .also { viewModel.addDisposables(it) }

        observeStateAndRetry(result) { uiState ->
            when (uiState) {
                is Result2.Failure -> view?.let { showErrorSnackbar(it, uiState.throwable) }
            }
        }
    }

    override fun onCategoryClick(item: Category) {
        val categoryId = item.categoryId
        val result = MutableLiveData<Result2<Unit>>()
        checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
            .flatMap(AssignedCategoriesMapper(viewModel))
            .flatMapCompletable(CategoryClickAction(viewModel, categoryId))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(result))
            .subscribe(OrderStatusSaveCompleteAction(result), OrderStatusSaveErrorConsumer(result))
            .also { viewModel.addDisposables(it) }

        observeStateAndRetry(result) { uiState ->
            when (uiState) {
                is Result2.Failure -> view?.let { showErrorSnackbar(it, uiState.throwable) }
            }
        }
    }

    override fun onConfirmed() {
        // Called when the return confirmation dialog is confirmed; it leaves this screen.
        findNavController().navigateUp()
    }

    /**
     * Declared as a member extension so it can reach titleHelper; onViewCreated calls it with this
     * fragment as the receiver.
     */
    fun StateSavingFragment.getToolbar(): Toolbar = titleHelper.getToolbar(this)

    override fun onRefreshConfirmed() {
        refreshCategories()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val adapter = binding.recyclerView.adapter as? AssignedProductCategoriesAdapter
        if (adapter != null) {
            // Written before super so the scroll state is in the bundle when the base class saves
            // its state.
            outState.putSerializable("scroll_state", adapter.getScrollState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onInvalidated() {
        // A data source may be invalidated on the database's thread; the scroll state is read from the list's
        // views, on the main thread.
        AppSchedulers.main.scheduleDirect { restoreScrollPosition() }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Stops the swipe spinner when a dialog closes, so a refresh that was not confirmed does
        // not leave it spinning.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
