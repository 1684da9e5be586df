package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import unnamed.BaseViewModel
import unnamed.Result2
import unnamed.StateSavingFragment

/*
 * The screen helpers the pricing settings screen calls by these names: the way it feeds and watches its live data, over the members of StateSavingFragment and
 * BaseViewModel. Its content manager calls are unnamed/ContentManagerExtensions.kt and ProductEditFragmentNames.kt.
 */

/** Watches the state of a refresh the screen started, while the view exists. */
fun <T> StateSavingFragment.observeRefreshState(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) =
    observeState(liveData, action)

/**
 * Registers a live data the screen shows. Nothing to do: the next observeSource (BaseViewModel.bind) starts
 * the source again when the live data's last state is a failure.
 */
@Suppress("UNUSED_PARAMETER")
fun BaseViewModel.addLiveData(liveData: LiveData<*>) {
}

/** Feeds the live data from the subscription [source] starts, once per view model (BaseViewModel.bind). */
fun <T> BaseViewModel.observeSource(liveData: MutableLiveData<T>, source: Function0<*>) =
    bind(liveData) { source.invoke() as Disposable }
