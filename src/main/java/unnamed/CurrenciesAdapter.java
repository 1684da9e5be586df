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

/**
 * The specific price's currency spinner (id 0 = all currencies). Rows come from items, not from ArrayAdapter's own list; each row's text view is tagged with the item's id,
 * which the spinner's listener reads off the selected row. The drop-down highlights the row whose id is selectedValue.
 */
public final class CurrenciesAdapter extends ArrayAdapter<Currency> {
    public final List<Currency> items = new ArrayList<>();
    public long selectedValue;

    public CurrenciesAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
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
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }
        Currency item = items.get(position);
        long id = item.currencyId;
        TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        nameTextView.setText(item.name);
        nameTextView.setTag(Long.valueOf(id));
        if (highlightSelected) {
            view.setBackgroundColor(id == selectedValue
                    ? MiscUtils.resolveThemeColor(view.getContext(), R.attr.colorFragmentBackground)
                    : ContextCompat.getColor(view.getContext(), android.R.color.transparent));
        }
        return view;
    }
}
