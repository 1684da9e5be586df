/*
 * Supplies a spinner's rows from a fixed list of (value, title) pairs instead of ArrayAdapter's
 * own backing list. Count and items come from that list, and the closed view and the dropdown rows
 * both go through one binding step that writes the title and tags the row with its value.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melvirix.assistant.prestashop.R

/**
 * The customization field editor's type spinner: the shop's two field types by value (0 file, 1 text), the one
 * in the field (selectedValue) highlighted in the dropdown.
 */
class TypeAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.list_item_simple_text, R.id.nameTextView) {

    /**
     * Position indexes this list, so position 0 carries value 0 and position 1 carries value 1.
     */
    val items: List<Pair<Int, String>> = listOf(
        0 to context.getString(R.string.file),
        1 to context.getString(R.string.text)
    )

    var selectedValue: Int? = null

    /**
     * ArrayAdapter was built without objects, so its own list is empty; without these overrides
     * the spinner would show no rows.
     */
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position].second

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindView(position, convertView, parent)

    private fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates or reuses the row and already writes getItem's title into nameTextView; the
        // steps below write it again and add the value as the tag.
        val view = super.getView(position, convertView, parent)
        // For position 1, value is 1 and title is the text string.
        val (value, title) = items[position]
        (view.findViewById<View>(R.id.nameTextView) as? TextView ?: view as? TextView)?.apply {
            text = title
            tag = value
        }
        return view
    }
}
