package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melvirix.extensions_android.components.ui.ContentManager

/** Hands each loaded value of the live data (its Success data) to the action while the owner is active. */
fun <T> observeData(liveData: LiveData<Result2<T>>, owner: LifecycleOwner, action: (T) -> Unit) {
    liveData.observe(owner, Observer { state ->
        if (state is Result2.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            action(state.getData() as T)
        }
    })
}

/** Hands each value of the live data to the action while the owner is active. */
fun <T> observeState(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) {
    liveData.observe(owner, Observer { action(it) })
}

/** Shows the content view, after the action has filled it. */
fun ContentManager.showContent(action: (View) -> Unit) = ContentManager.showContent(this, null, action, 1)
