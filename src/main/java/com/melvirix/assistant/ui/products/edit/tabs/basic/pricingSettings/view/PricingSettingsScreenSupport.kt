package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvirix.extensions_android.components.ui.ContentManager
import io.reactivex.disposables.Disposable
import unnamed.BaseViewModel
import unnamed.Result2
import unnamed.StateSavingFragment

/*
 * The screen helpers the pricing settings screen calls by these names (NOT IN THE FIRST COMMIT: only the
 * calls are): its content manager and the way it feeds and watches its live data, over the members of
 * StateSavingFragment, BaseViewModel and ContentManager.
 */

/** The content manager of the screen's view (StateSavingFragment.contentManager); null while there is no view. */
fun StateSavingFragment.getContentManager(): ContentManager? = contentManager

/** Shows the progress view (default transition). */
fun ContentManager.showProgress() = ContentManager.showProgress(this, null, null, 1)

/** Shows the content view (default transition). */
fun ContentManager.showContent() = ContentManager.showContent(this, null, null, 3)

/** Shows the placeholder (default transition); [configure] first gets the placeholder view to fill it. */
fun ContentManager.showPlaceholder(configure: (View) -> Unit) =
    ContentManager.showPlaceholder(this, null, configure, 1)

/** Watches the state of a refresh the screen started, while the view exists. */
fun <T> StateSavingFragment.observeRefreshState(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) =
    observeState(liveData, action)

/**
 * Registers a live data the screen shows: one whose last state is a failure loses its finished source,
 * so the next observeSource starts it again.
 */
fun BaseViewModel.addLiveData(liveData: LiveData<*>) {
    if (liveData.value is Result2.Failure<*>) {
        unbind(liveData)
    }
}

/** Feeds the live data from the subscription [source] starts, once per view model (BaseViewModel.bind). */
fun <T> BaseViewModel.observeSource(liveData: MutableLiveData<T>, source: Function0<*>) =
    bind(liveData) { source.invoke() as Disposable }
