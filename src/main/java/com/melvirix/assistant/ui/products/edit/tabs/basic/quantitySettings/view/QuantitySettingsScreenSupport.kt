package com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view

import androidx.lifecycle.LiveData
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import kotlin.Pair
import unnamed.Language2
import unnamed.ProductTypeItem
import unnamed.Result2
import unnamed.StateSavingFragment

/*
 * The screen helpers the quantity settings screen calls by these names: the editor's states it watches, over the members of ProductEditSharedViewModel (its placeholder:
 * unnamed/ContentManagerExtensions.kt).
 */

/** The editor's selected shop (its id, null for the default shop) with the language being edited. */
val ProductEditSharedViewModel.productEditState: LiveData<Result2<Pair<Long, Language2>>>
    get() = mergedLiveData

/** The edited product's type (and whether it has combinations). */
val ProductEditSharedViewModel.productState: LiveData<Result2<ProductTypeItem>>
    get() = productTypeLive

/** Watches an editor state with an observer written as an untyped function (ProductObserver). */
fun <T> StateSavingFragment.observeState(liveData: LiveData<Result2<T>>, observer: Function1<Any?, Any?>) =
    observeState(liveData) { state -> observer.invoke(state) }
