/*
 * Backs a spinner-style list of TitledValue entries drawn with list_item_simple_text. The adapter
 * reads its own items list rather than ArrayAdapter's storage, so callers fill and change items
 * directly and then notify the adapter. The collapsed view and the drop-down rows share
 * bindItemView. Only drop-down rows mark the entry whose value matches selectedId. The collapsed
 * view instead has its left padding removed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextAdapter2 extends ArrayAdapter<TitledValue> {

    /**
     * These are the entries that are actually shown; getCount and bindItemView read this list, not
     * the ArrayAdapter's own storage.
     */
    public final List<TitledValue> items;
    /**
     * Compared against each item's value to pick the drop-down row that gets the highlight.
     */
    public long selectedId;

    public SimpleTextAdapter2(Context context) {
        super(context, R.layout.list_item_simple_text);
        Intrinsics.checkNotNullParameter(context, "context");

        items = new ArrayList<>();
    }

    /**
     * The count comes from items, so entries added through ArrayAdapter's add methods are not
     * counted.
     */
    public int getCount() {
        return items.size();
    }

    /**
     * Drop-down rows get the selection highlight.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return bindItemView(position, convertView, parent, true);
    }

    /**
     * The collapsed view gets no highlight, and its left padding is dropped.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return bindItemView(position, convertView, parent, false);
    }

    public final View bindItemView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        // A recycled view is reused as it is; only a missing one is inflated, without attaching it
        // to parent.
        convertView = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        TitledValue item = items.get(position);
        long value = item.value;
        String title = item.title;
        TextView nameView = (TextView) convertView.findViewById(R.id.nameTextView);
        nameView.setText(title);
        // The value is kept as the text view's tag, so a click handler can read the id back from
        // the view.
        nameView.setTag(value);
        if (!highlightSelected) {
            Intrinsics.checkNotNullExpressionValue(nameView, "");
            // Only the left padding is set to 0; the top, right and bottom padding stay as they
            // are.
            nameView.setPadding(0, nameView.getPaddingTop(), nameView.getPaddingRight(), nameView.getPaddingBottom());
        }

        if (highlightSelected) {
            // The selected row gets the theme's fragment background colour, and every other row
            // gets a transparent one. A recycled row has its colour reset here, so a row that was
            // highlighted before does not keep it.
            int color = value == this.selectedId ? MiscUtils.getThemeColor(convertView.getContext(), R.attr.colorFragmentBackground) : ColorCompat.getColor(convertView.getContext(), android.R.color.transparent);
            convertView.setBackgroundColor(color);
        }

        // Only checks that the view is not null before returning it.
        Intrinsics.checkNotNullExpressionValue(convertView, "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val (value, title) = items[position]\n\n                findViewById<TextView>(R.id.nameTextView).apply {\n                    text = title\n                    tag = value\n\n                    if (!highlightSelected) {\n                        updatePadding(0)\n                    }\n                }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (value == selectedValue) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return convertView;
    }
}
