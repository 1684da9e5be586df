package com.melvirix.assistant.core.components.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps a screen's subscriptions by the lifecycle event that ends them: when the event comes, the
 * subscriptions kept for it are disposed. The lifecycle is read from the provider on first use
 * (addDisposable in AppUtils), because a fragment's lifecycle is not there when the manager is built.
 */
class DisposablesManager(val lifecycleProvider: () -> Lifecycle) : LifecycleEventObserver {
    var lifecycle: Lifecycle? = null
    val disposables: MutableMap<Lifecycle.Event, CompositeDisposable> = mutableMapOf()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        disposables[event]?.dispose()
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.values.forEach { it.dispose() }
            source.lifecycle.removeObserver(this)
            lifecycle = null
        }
    }
}
