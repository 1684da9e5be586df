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
import unnamed.Category
import unnamed.CategorySelectionMapper
import unnamed.FailureStateConsumer
import unnamed.FragmentProductCategoriesBinding
import unnamed.KeyedViewModelFactory
import androidx.lifecycle.MutableLiveData
import unnamed.LifecycleObserver
import unnamed.ListObserver
import unnamed.LoadingStateConsumer
import androidx.lifecycle.OnLifecycleEvent
import unnamed.Pipeline
import unnamed.PopupCallback
import unnamed.RequeryViewModelFactory
import unnamed.Result2
import unnamed.ResultObserver
import io.reactivex.schedulers.Schedulers
import unnamed.SelectedCategoriesMapper
import unnamed.SelectedCategoriesStateHandler
import unnamed.SuccessStateConsumer
import unnamed.findSelected
import unnamed.getFragmentViewModel
import unnamed.observeResource
import unnamed.observeWithPrevious
import unnamed.onNextLayout
import unnamed.showColoredSnackbar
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
        val canonicalName = ProductEditSharedViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key format as the default ViewModelProvider key, so this finds the instance that
        // other activity-scoped lookups of ProductEditSharedViewModel store and return.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel = store.map[key]
        if (viewModel is ProductEditSharedViewModel) {
            // A reused instance is handed back to a requery-capable factory so it can refresh it.
            if (factory is RequeryViewModelFactory) {
                factory.onRequery(viewModel)
            }
        } else {
            viewModel = if (factory is KeyedViewModelFactory) factory.create(key, ProductEditSharedViewModel::class.java)
            else factory.create(ProductEditSharedViewModel::class.java)
            // put returns whatever was stored under the key before; that value is not a
            // ProductEditSharedViewModel, so it is cleared before being dropped.
            store.map.put(key, viewModel)?.clear()
        }
        viewModel as ProductEditSharedViewModel
    }

    private val categoriesSharedViewModel by lazy {
        fragment.getFragmentViewModel(ProductCategoriesSharedViewModel::class.java).apply {
            // Throws if the edit screen has no product id; because this is lazy, that happens on
            // first use, not at construction.
            productId = productEditViewModel.productId!!
            shopId = productEditViewModel.selection.value?.data?.value
        }
    }

    private val selectedViewModel by lazy {
        fragment.getFragmentViewModel(SelectedProductCategoriesViewModel::class.java).apply {
            productId = productEditViewModel.productId!!
            shopId = productEditViewModel.selection.value?.data?.value
        }
    }

    private val bottomSheetListener by lazy { BottomSheetStateListener(this) }

    /**
     * Runs on every resume, so this setup repeats each time the fragment returns to the
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResumed() {
        with(binding.selectedCategories) {
            bottomSheet.run {
                toolbar.inflateMenu(R.menu.fragment_product_edit_categories_selected)
                toolbar.setNavigationOnClickListener { BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED }
                // Every menu item collapses the sheet, and the click is always reported as
                // handled.
                toolbar.setOnMenuItemClickListener {
                    collapse()
                    true
                }

                val productsAdapter = AssignedProductCategoriesAdapter().apply {
                    listener = this@SelectedProductCategoriesBottomSheetBehavior
                }

                categoriesList.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Keeps a multi-touch gesture from reaching two category rows at once.
                    setMotionEventSplittingEnabled(false)
                    addItemDecoration(BlockIndentDecoration(context, null, null, null, R.dimen.block_indent))
                    adapter = productsAdapter
                }

                header.apply {
                    // The sheet state callback is attached only after the header's next layout
                    // pass.
                    onNextLayout {
                        BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(bottomSheetListener)
                    }

                    setOnClickListener { BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED }
                }

                with(selectedViewModel) {
                    val listData = pageKeys
                    observeData(listData, ListObserver(this))
                    listData.observeResource(fragment, ResultObserver(this@SelectedProductCategoriesBottomSheetBehavior))
                    (categoriesList.adapter as? AssignedProductCategoriesAdapter)?.findSelected()?.also {
                        observeList(it.position, productId).observeResource(
                            fragment,
                            SelectedCategoriesStateHandler(this@SelectedProductCategoriesBottomSheetBehavior)
                        )
                    }
                }
                submitSelectedPosition()
            }
        }
    }

    override fun onDeleteClick(item: Category) {
        // With an item count of two, the delete is refused with a snackbar, so the product keeps
        // at least one category.
        if ((binding.selectedCategories.categoriesList.adapter as AssignedProductCategoriesAdapter).itemCount == 2) {
            fragment.view?.showColoredSnackbar(fragment.getString(R.string.should_be_selected_1_category), R.attr.colorErrorSnackbar)
            return
        }

        with(categoriesSharedViewModel) {
            // Failures are shown as a snackbar; other results are ignored here.
            saveCategories(item.id, false).observeWithPrevious(fragment) {
                if (it is Result2.Failure) fragment.view?.showErrorSnackbar(it.throwable)
            }
        }
    }

    override fun onCategoryClick(item: Category) {
        val model = selectedViewModel
        val categoryId = item.id
        // Each click gets its own result holder, observed for the fragment's lifecycle.
        val result = MutableLiveData<Result2<Any>>()
        Pipeline.from(model.repository.categories())
            .flatMap(SelectedCategoriesMapper(model))
            .map(CategorySelectionMapper(model, categoryId))
            .subscribeOn(Schedulers.io)
            .observeOn(Schedulers.mainThread)
            .doOnSubscribe(LoadingStateConsumer(result))
            .subscribe(SuccessStateConsumer(result), FailureStateConsumer(result))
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

    /**
     * Re-sends the list request for the currently selected position once the popup closes.
     */
    override fun onPopupDismissed() {
        submitSelectedPosition()
    }

    fun submitSelectedPosition() {
        // After the fragment view is gone the binding's views are stale, so no request is
        // submitted.
        if (fragment.view != null) {
            (binding.selectedCategories.categoriesList.adapter as? AssignedProductCategoriesAdapter)?.findSelected()?.also {
                selectedViewModel.submitListRequest(it.position, selectedViewModel.productId)
            }
        }
    }
}
