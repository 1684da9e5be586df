/*
 * Routes a click on one of the URL dialog's buttons by kind: 0 closes the dialog, and 1 submits
 * the entered URL and title.
 */
package unnamed

import android.view.View

class EditUrlClickListener(
        private val kind: Int,
        private val owner: EditUrlDialog,
        private val root: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                owner.dismiss()
            }
            1 -> {
                owner.submitUrl()
            }
            else -> throw NullPointerException()
        }

    }
}
