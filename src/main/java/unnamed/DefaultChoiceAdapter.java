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
 * A spinner of choices by value (0 .. titles - 1) followed by the shop's default, whose row also names the choice
 * it stands for (defaultValue). The quantity settings' out-of-stock behaviour and pack stock type spinners.
 */
public abstract class DefaultChoiceAdapter extends ArrayAdapter<String> {

    /** The title of each choice, by value. */
    public final int[] titles;

    /** The value (position) of the row highlighted in the dropdown. */
    public int selectedValue;

    /** The choice the shop uses by default. */
    public int defaultValue;

    public DefaultChoiceAdapter(Context context, int... titles) {
        super(context, R.layout.list_item_simple_text);
        this.titles = titles;
    }

    /** The title of each value; the default row also names the choice it stands for. */
    public final String getTitle(int value) {
        Context context = getContext();
        if (value >= 0 && value < titles.length) {
            return context.getString(titles[value]);
        }
        return context.getString(R.string.use_default_behavior) + " (" + getTitle(defaultValue >= 0 && defaultValue < titles.length ? defaultValue : 0) + ")";
    }

    @Override
    public int getCount() {
        return titles.length + 1;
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
