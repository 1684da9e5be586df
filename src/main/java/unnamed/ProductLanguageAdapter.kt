/*
 * Lists product languages as uppercase ISO codes, highlights the selected row and forwards taps to
 * an optional listener. Rows with the same languageId count as the same item when diffing.
 * Contents are compared by full Item equality, so a change in isSelected redraws the row in place.
 * Each view holder registers itself as its row's click listener once, when it is created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.prestashop.R
import java.util.Locale

class ProductLanguageAdapter : BaseListAdapter<ProductLanguageAdapter.Item, ProductLanguageAdapter.LanguageViewHolder>() {

    /**
     * While the listener is null, taps on rows are ignored.
     */
    var listener: LanguageSelectionListener? = null

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_simple_text, parent, false)
        )
    }

    override fun calculateDiff(
        oldList: List<Item>,
        newList: List<Item>
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Row identity comes only from languageId, so a language keeps its row when other
                // fields change.
                return oldList[oldItemPosition].language.languageId == newList[newItemPosition].language.languageId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Item is a data class, so this compares both language and isSelected.
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
    }

    inner class LanguageViewHolder(itemView: View) :
        BaseViewHolder<Item>(itemView), View.OnClickListener {

        val nameTextView: TextView

        init {
            // The listener is set once per holder, not on every bind. onClick reads the item
            // through getItem() when the tap happens.
            itemView.setOnClickListener(this)

            nameTextView = itemView.findViewById(R.id.nameTextView)
        }

        override fun onBind(item: Item) {
            with(item) {
                // For example, an ISO code of "en" is shown as "EN".
                nameTextView.text = language.isoCode.uppercase(Locale.getDefault())

                // Both branches set the text color and the background. A recycled row would
                // otherwise keep colors from its previous item.
                if (isSelected) {
                    nameTextView.setTextColor(
                        itemView.context.resolveThemeColor(R.attr.colorTextPrimaryInverse)
                    )

                    itemView.setBackgroundColor(
                        itemView.context.resolveThemeColor(R.attr.colorPrimaryLight)
                    )
                } else {
                    nameTextView.setTextColor(
                        itemView.context.resolveThemeColor(R.attr.colorTextPrimary)
                    )

                    itemView.setBackgroundColor(
                        itemView.context.resolveThemeColor(R.attr.colorDialogBackground)
                    )
                }
            }
        }

        override fun onClick(v: View) {
            // getItem() is passed to the listener, which is expected to update selection.
            listener?.onLanguageSelected(getItem())
        }
    }

    data class Item(
        val language: Language2,
        var isSelected: Boolean
    )

    interface LanguageSelectionListener {
        fun onLanguageSelected(item: Item)
    }
}
