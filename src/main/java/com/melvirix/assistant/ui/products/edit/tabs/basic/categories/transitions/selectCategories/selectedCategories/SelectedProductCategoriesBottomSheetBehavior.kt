/*
 * Drives the bottom sheet that lists a product's selected categories inside the category picker,
 * and is registered as a lifecycle observer of that fragment. On each resume it rebuilds the
 * toolbar and list and observes a paged list from the selected-categories view model, which fills
 * the adapter and the header count. Row actions come back through the adapter listener: delete
 * asks the shared categories view model to unassign, and a click stores a main-category choice in
 * the database. Reloads all go through submitSelectedPosition, which runs on resume, on
 * data-source invalidation and on popup dismissal. Both fragment view models copy the product and
 * shop ids from the activity-scoped product edit view model on first access, so that model must
 * already hold a product id.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter.AssignedProductCategoriesAdapter
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.BlockIndentDecoration
import unnamed.BottomSheetStateListener
import unnamed.MainCategoryChoice
import unnamed.Category
import unnamed.FragmentProductCategoriesBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.PopupCallback
import unnamed.Result2
import unnamed.AppSchedulers
import unnamed.CategoryClickAction
import unnamed.getScrollState
import unnamed.submitPagedList
import unnamed.getFragmentViewModel
import unnamed.observeResource
import unnamed.observeWithPrevious
import unnamed.onNextLayout
import unnamed.showSnackbar
import unnamed.showErrorSnackbar

class SelectedProductCategoriesBottomSheetBehavior(
    private val fragment: ProductCategoriesFragment,
    private val binding: FragmentProductCategoriesBinding
) : AssignedProductCategoriesAdapter.OnCategoryActionListener,
    PopupCallback,
    LifecycleObserver {

    // Activity-scoped view model: reuses the stored instance or creates and stores a new one
    private val productEditViewModel by lazy {
        val activity = fragment.requireActivity()
        val store = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        // Local and anonymous classes have no canonical name, so the lookup fails fast with an
        // exception instead of building a bad key.
        val canonicalName = ProductEditSharedViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the default-key pattern of ViewModelProvider, so this lookup resolves to
        // the same activity instance as a plain class-based get.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val viewModel = androidx.lifecycle.ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel::class.java)
        viewModel as ProductEditSharedViewModel
    }

    private val categoriesSharedViewModel by lazy {
        fragment.getFragmentViewModel(ProductCategoriesSharedViewModel::class.java).apply {
            // Throws if the edit view model has no product id yet; the shop id stays null while
            // shop data is not loaded.
            productId = productEditViewModel.productId!!
            shopId = productEditViewModel.shopIdData.value?.data?.value
        }
    }

    private val selectedViewModel by lazy {
        fragment.getFragmentViewModel(SelectedProductCategoriesViewModel::class.java).apply {
            productId = productEditViewModel.productId!!
            shopId = productEditViewModel.shopIdData.value?.data?.value
        }
    }

    /**
     * One listener instance is kept, so every resume hands the sheet the same callback object.
     */
    private val bottomSheetListener by lazy { BottomSheetStateListener(this) }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResumed() {
        with(binding.selectedCategories) {
            bottomSheet.run {
                // Clearing first keeps repeated resumes from stacking duplicate menu items.
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.fragment_product_edit_categories_selected)
                toolbar.setNavigationOnClickListener { BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED }
                toolbar.setOnMenuItemClickListener {
                    // Every menu item collapses the sheet, whichever one was tapped.
                    collapse()
                    true
                }

                val productsAdapter = AssignedProductCategoriesAdapter().apply {
                    listener = this@SelectedProductCategoriesBottomSheetBehavior
                }

                categoriesList.apply {
                    layoutManager = LinearLayoutManager(context)
                    // With splitting off, only one row at a time receives a touch sequence.
                    setMotionEventSplittingEnabled(false)
                    // Without this guard, each resume would add another indent decoration to the
                    // same list.
                    if (itemDecorationCount == 0) addItemDecoration(BlockIndentDecoration(context, null, null, null, R.dimen.block_indent))
                    adapter = productsAdapter
                }

                header.apply {
                    // The sheet callback is attached only after the header's next layout pass.
                    onNextLayout {
                        BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(bottomSheetListener)
                    }

                    setOnClickListener { BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED }
                }

                with(selectedViewModel) {
                    (categoriesList.adapter as? AssignedProductCategoriesAdapter)?.getScrollState()?.also {
                        // The adapter's scroll state supplies the page key, and the observer is
                        // bound to the fragment's lifecycle.
                        observeList2(it.pageKey, productId).observeResource(fragment) { state ->
                            // The sheet lists the chosen categories; its header counts them.
                            if (state is Result2.Success) {
                                // When the paged data goes stale, a fresh request is submitted for
                                // the current page key.
                                state.data.dataSource.addInvalidatedCallback { submitSelectedPosition() }
                                (categoriesList.adapter as? AssignedProductCategoriesAdapter)?.submitPagedList(state.data, null)
                                // The header shows the size of the loaded paged list.
                                header.text = fragment.getString(R.string.selected_count, state.data.size)
                            } else if (state is Result2.Failure) fragment.view?.showErrorSnackbar(state.throwable)
                        }
                    }
                }
                // Asks for the list once per resume; the observer above then receives the result.
                submitSelectedPosition()
            }
        }
    }

    override fun onDeleteClick(item: Category) {
        // When the adapter reports exactly two items, the delete is refused and an error snackbar
        // is shown; any other count proceeds.
        if ((binding.selectedCategories.categoriesList.adapter as AssignedProductCategoriesAdapter).itemCount == 2) {
            fragment.view?.let { showSnackbar(it, fragment.getString(R.string.should_be_selected_1_category), R.attr.colorErrorSnackbar) }
            return
        }

        with(categoriesSharedViewModel) {
            // Passing false unassigns the category; the observer only surfaces failures, because
            // the list refreshes through invalidation.
            saveCategories(item.categoryId, false).observeWithPrevious(fragment) {
                if (it is Result2.Failure) fragment.view?.showErrorSnackbar(it.throwable)
            }
        }
    }

    override fun onCategoryClick(item: Category) {
        val model = selectedViewModel
        val categoryId = item.categoryId
        val result = MutableLiveData<Result2<Any>>()
        // The shop id is resolved, then a MainCategoryChoice with the current connection's id,
        // shop, product and category is written on the io scheduler. An exception from the lambda,
        // including a missing connection set, reaches the error branch as a Failure.
        model.getShopId()
            .flatMapCompletable { shopId -> model.repository.databaseMediator.modify(MainCategoryChoice(model.connectionManager.getCurrentConnectionSet()!!.first.id, shopId, model.productId, categoryId)) }
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe { result.value = Result2.Loading() }
            .subscribe({ result.value = Result2.Success(Unit) }, { result.value = Result2.Failure(it) })
            .also { model.addDisposables(it) }
        // Loading and success are ignored here; only a failure produces a visible snackbar.
        result.observeWithPrevious(fragment) {
            if (it is Result2.Failure) fragment.view?.showErrorSnackbar(it.throwable)
        }
    }

    fun collapse() {
        BottomSheetBehavior.from(binding.selectedCategories.bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun isCollapsed(): Boolean {
        return BottomSheetBehavior.from(binding.selectedCategories.bottomSheet).state == BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onPopupDismissed() {
        // Closing a popup re-requests the list so that it reflects changes made there.
        submitSelectedPosition()
    }

    fun submitSelectedPosition() {
        // Nothing is requested once the fragment's view is gone, so late invalidation or popup
        // callbacks cannot touch a list that is no longer shown.
        if (fragment.view != null) {
            (binding.selectedCategories.categoriesList.adapter as? AssignedProductCategoriesAdapter)?.getScrollState()?.also {
                selectedViewModel.submitListRequest(it.pageKey, selectedViewModel.productId)
            }
        }
    }

    /** True while the sheet is not pulled up (collapsed or hidden): back then leaves the screen. */
    fun isHidden(): Boolean {
        val state = BottomSheetBehavior.from(binding.selectedCategories.bottomSheet).state
        // Unlike isCollapsed, this also counts STATE_HIDDEN.
        return state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HIDDEN
    }
}
