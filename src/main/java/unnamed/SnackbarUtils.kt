package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The error snackbar under the name the dashboard calls it by. */
object SnackbarUtils {
    fun showError(view: View, throwable: Throwable, callback: Snackbar.Callback?, duration: Int, mask: Int) =
        unnamed.showError(view, throwable, callback, duration, mask)
}
