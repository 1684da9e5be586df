/*
 * Lists ValueTitleItem entries with one text layout, for both the closed view and the drop-down
 * rows. Both paths go through bindItemView, which writes the title and value into the row. Only
 * drop-down rows get a background, and it marks the item whose value equals selectedValue. Callers
 * fill items and set selectedValue directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.melvirix.assistant.prestashop.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShopsAdapter extends ArrayAdapter<ValueTitleItem> {
    public final List<ValueTitleItem> items = new ArrayList<>();
    /**
     * Starts at 0, so no row is marked until it is set, unless an item's value is 0.
     */
    public long selectedValue;

    public ShopsAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
    }

    /**
     * The count comes from items, not from the list ArrayAdapter keeps itself, which the
     * constructor leaves empty.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.bindItemView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.bindItemView(position, convertView, parent, false);
    }

    public final View bindItemView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        View view = convertView;
        // A recycled row is reused as it is. Otherwise the layout is inflated without attaching
        // it, so the parent adds and lays it out.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }

        ValueTitleItem item = items.get(position);
        long value = item.value;
        String title = item.title;

        TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        nameTextView.setText(title);
        // The value is stored as a Long tag on the text view, so code holding the row can read the
        // item's value back.
        nameTextView.setTag(Long.valueOf(value));
        // Both branches set a color, so a recycled row can't keep an old highlight. With
        // selectedValue 5 and rows valued 3 and 5, row 5 gets the theme's colorFragmentBackground
        // and row 3 is transparent.
        if (highlightSelected) {
            int color;
            if (value == this.selectedValue) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                color = MiscUtils.resolveThemeColor(context, R.attr.colorFragmentBackground);
            } else {
                color = ContextCompat.getColor(view.getContext(), android.R.color.transparent);
            }

            view.setBackgroundColor(color);
        }

        // view is non-null by this point, so the check passes. The long string is only the message
        // it would report.
        Intrinsics.checkNotNullExpressionValue(view,
                "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val (value, title) = items[position]\n\n                findViewById<TextView>(R.id.nameTextView).apply {\n                    text = title\n                    tag = value\n                }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (value == selectedValue) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return view;
    }
}
