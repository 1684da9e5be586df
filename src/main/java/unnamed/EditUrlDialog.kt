/*
 * Shows a dialog for entering a URL and an optional title, then hands both to a callback the
 * caller sets. onCreateView inflates the layout and wires Cancel and OK through
 * EditUrlClickListener, and the keyboard's done action also submits. submitUrl reads the fields
 * through a per-view lookup cache. onDestroyView clears that cache, so a recreated view is not
 * served widgets from the old one.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.melvirix.assistant.prestashop.R
import androidx.fragment.app.DialogFragment

open class EditUrlDialog : DialogFragment() {
    var viewCache: HashMap<Int, View>? = null
    /**
     * Receives (url, title) from submitUrl; if it is unset, submitting only dismisses the dialog.
     */
    var onUrlSubmitted: Function2<String, String, Unit>? = null

    companion object {
        val TAG = EditUrlDialog::class.java.name
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater?.inflate(R.layout.dialog_edit_url, container)

        if (view != null) {
            view.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener(EditUrlClickListener(0, this, view))
            view.findViewById<Button>(R.id.btnOk)?.setOnClickListener(EditUrlClickListener(1, this, view))

            // The default text is selected in full so that typing replaces it.
            view.findViewById<EditText>(R.id.edtxtUrl)!!.setText(R.string.dialog_edit_url_default_value)
            view.findViewById<EditText>(R.id.edtxtUrl)!!.selectAll()

            view.findViewById<EditText>(R.id.edtxtUrl)!!.setOnEditorActionListener(object: TextView.OnEditorActionListener{
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    var result = true
                    // Submits on the IME done action, or on a key-down that arrives with IME_NULL;
                    // returning false otherwise leaves the event to default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE || (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN)) {
                        submitUrl()
                    } else {
                        result = false
                    }
                    return result
                }
            })

            view.findViewById<EditText>(R.id.edtxtUrl)!!.setOnFocusChangeListener(object: View.OnFocusChangeListener{
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        // Once the field gains focus, asks the window to keep the soft keyboard
                        // shown.
                        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)}
                }
            })
        }


        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return view
    }

    fun findCachedView(resId: Int): View? {
        if (null == viewCache) {
            viewCache = HashMap<Int, View>()
        }
        // On a cache miss, the view is looked up in the fragment view and stored, so later calls
        // skip findViewById.
        var view: View? = viewCache!!.get(resId)
        if (view == null) {
            // Before the fragment view exists, returns null without caching anything.
            val fragView = this.view ?: return null
            view = fragView.findViewById(resId)
            viewCache!!.put(resId, view)
        }
        return view
    }

    fun submitUrl() {
        val url = (findCachedView(R.id.edtxtUrl) as EditText).text.toString().trim()
        var title = (findCachedView(R.id.edtxtTitle) as EditText).text.toString().trim()
        // Both fields are trimmed first, so a title of only spaces also falls back to the URL
        // text.
        if (title.length == 0) {
            title = url
        }

        onUrlSubmitted?.invoke(url, title)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views cached from the destroyed view hierarchy.
        viewCache?.clear()
    }
}
