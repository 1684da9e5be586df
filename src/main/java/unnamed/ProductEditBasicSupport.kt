package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel

/**
 * Helpers of the product editor's basic tab (ProductEditBasicFragment and its popups).
 */

/** The fragment-scoped view model of [viewModelClass] (created on first use). */
fun <T : ViewModel> Fragment.obtainViewModel(viewModelClass: Class<T>): T =
    getFragmentViewModel(viewModelClass, null)

/** The edited product's id; the editor sets it before its tabs are shown. */
val ProductEditSharedViewModel.productIdOf: Long
    get() = getProductId()!!

/** The list a popup shows (the pair's second view). */
val RecyclerViewPair.list: RecyclerView
    get() = secondRecycler

/** The popup's root view (the pair's first view). */
val RecyclerViewPair.primary: RecyclerView
    get() = firstRecycler

/** The popup's list, as its layout names it. */
val RecyclerViewPair.recyclerView: RecyclerView
    get() = secondRecycler
