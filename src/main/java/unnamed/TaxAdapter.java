/*
 * Both the closed spinner and its drop-down rows are built by bindItemView from the fixed
 * two-entry items list. getCount reads that list, not ArrayAdapter's own storage. Only drop-down
 * rows get a background: the row whose flag equals selectedValue gets the theme's fragment
 * background, and the other is cleared to transparent.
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

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * The specific price's tax spinner (shown for amount reductions): two rows keyed by the tax-included flag, tax
 * included first. Each row's text view is tagged with its flag, which TaxSelectedListener reads off the selected row.
 */
public final class TaxAdapter extends ArrayAdapter<Pair<? extends Boolean, ? extends String>> {
    public final List<Pair<Boolean, String>> items;
    /**
     * Starts true, so the tax-included row is highlighted until this value is changed.
     */
    public boolean selectedValue = true;

    public TaxAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
        // The order fixes the positions: position 0 is tax included (true) and position 1 is tax
        // excluded (false).
        items = CollectionsKt.mutableListOf(
                new Pair<>(Boolean.TRUE, context.getString(R.string.tax_incl)),
                new Pair<>(Boolean.FALSE, context.getString(R.string.tax_excl)));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent, false);
    }

    public final View bindItemView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        View view = convertView;
        if (view == null) {
            // Inflated only when no recycled view is passed in; a reused view has its text, tag
            // and background set again below.
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }
        Pair<Boolean, String> item = items.get(position);
        boolean value = item.getFirst();
        TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        nameTextView.setText(item.getSecond());
        // The tag holds the flag, not the position, so a reader gets the tax choice directly from
        // the view.
        nameTextView.setTag(Boolean.valueOf(value));
        if (highlightSelected) {
            // With selectedValue false, position 0 (true) turns transparent and position 1 (false)
            // gets the fragment background; clearing the other row keeps a recycled view from
            // showing an old highlight.
            view.setBackgroundColor(value == selectedValue
                    ? MiscUtils.resolveThemeColor(view.getContext(), R.attr.colorFragmentBackground)
                    : ContextCompat.getColor(view.getContext(), android.R.color.transparent));
        }
        return view;
    }
}
