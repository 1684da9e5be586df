/*
 * Adapter for tax rules groups whose rows come only from its public items list and selectedId.
 * This class changes neither. Both the closed view and the drop-down rows are built by
 * bindItemView. Only drop-down rows get a background, which marks the row whose id equals
 * selectedId.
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

public final class TaxRulesGroupsAdapter extends ArrayAdapter<TaxRulesGroupKey> {
    /**
     * getCount and bindItemView read only this list. Items added through ArrayAdapter's own
     * methods are therefore neither counted nor shown.
     */
    public final List<TaxRulesGroupKey> items = new ArrayList<>();

    /**
     * Compared with each row's taxRulesGroupId when highlighting. It starts at 0, so a group with
     * id 0 is highlighted until another id is set.
     */
    public long selectedId;

    public TaxRulesGroupsAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
    }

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
        // A recycled view is reused as is, so text, tag and, in drop-down mode, background are all
        // set again for every row.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }

        // position must lie within items, otherwise get throws IndexOutOfBoundsException.
        TaxRulesGroupKey item = items.get(position);
        long id = item.taxRulesGroupId;
        String title = item.name;

        TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        nameTextView.setText(title);
        // The group id is stored as a Long tag on the name view, so code holding the view can read
        // the id back.
        nameTextView.setTag(Long.valueOf(id));
        if (highlightSelected) {
            int color;
            // Non-selected rows are set to transparent, which also clears a highlight left on a
            // recycled view.
            if (id == selectedId) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                color = MiscUtils.resolveThemeColor(context, R.attr.colorFragmentBackground);
            } else {
                color = ContextCompat.getColor(view.getContext(), android.R.color.transparent);
            }

            view.setBackgroundColor(color);
        }

        Intrinsics.checkNotNullExpressionValue(view,
                "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_simple_text, parent, false))\n            .apply {\n                val (id, title) = items[position]\n\n                findViewById<TextView>(R.id.nameTextView).apply {\n                    text = title\n                    tag = id\n                }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (id == selectedId) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return view;
    }
}
