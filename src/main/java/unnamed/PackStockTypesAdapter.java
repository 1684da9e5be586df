package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.melvirix.assistant.prestashop.R;

/**
 * How selling a pack decreases stock, by value: 0 the pack only, 1 the products in the pack only, 2 both, 3
 * the shop's default (defaultValue tells which of the first three it is).
 */
public final class PackStockTypesAdapter extends ArrayAdapter<String> {

    /** The value (position) of the row highlighted in the dropdown. */
    public int selectedValue;

    /** The type the shop uses by default (0, 1 or 2). */
    public int defaultValue;

    public PackStockTypesAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
    }

    /** The title of each value; the default row also names the behaviour it stands for. */
    public final String getTitle(int value) {
        Context context = getContext();
        if (value == 0) {
            return context.getString(R.string.pack_stock_type_pack_only);
        }
        if (value == 1) {
            return context.getString(R.string.pack_stock_type_products_only);
        }
        if (value == 2) {
            return context.getString(R.string.pack_stock_type_both);
        }
        return context.getString(R.string.use_default_behavior) + " (" + getTitle(defaultValue >= 0 && defaultValue <= 2 ? defaultValue : 0) + ")";
    }

    @Override
    public int getCount() {
        return 3 + 1;
    }

    @Override
    public String getItem(int position) {
        return getTitle(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, true);
    }

    /** Only dropdown rows are highlighted: the selected one with the fragment background, the others transparent. */
    public final View bindView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.nameTextView);
        textView.setText(getTitle(position));
        if (highlightSelected) {
            convertView.setBackgroundColor(position == selectedValue
                    ? MiscUtils.resolveThemeColor(convertView.getContext(), R.attr.colorFragmentBackground)
                    : ContextCompat.getColor(convertView.getContext(), android.R.color.transparent));
        }
        return convertView;
    }
}
