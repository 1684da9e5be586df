package unnamed

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Helpers of the product editor's screen (ProductEditFragment).
 */

/** Observes [data] for the life of the fragment's view; [observer] gets every value. */
fun <T> StateSavingFragment.observeData(data: LiveData<T>, observer: (T) -> Any?) {
    data.observe(viewLifecycleOwner, Observer { observer(it) })
}

/** Gives this view group and every view inside it [listener] as touch listener. */
fun ViewGroup.setTouchListenersRecursively(listener: View.OnTouchListener) {
    setOnTouchListener(listener)
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) child.setTouchListenersRecursively(listener) else child.setOnTouchListener(listener)
    }
}

/** Enables or disables two items of [menu]; an item the menu lacks is skipped. */
fun setMenuItemsEnabled(menu: Menu, firstId: Int, firstEnabled: Boolean, secondId: Int, secondEnabled: Boolean) {
    menu.findItem(firstId)?.isEnabled = firstEnabled
    menu.findItem(secondId)?.isEnabled = secondEnabled
}
