/*
 * Adapter over (value, title) pairs built lazily from the search scope options. Each row shows the
 * title and carries the value as its view tag. In the dropdown, the row whose value equals
 * selectedValue gets the theme's fragment background color and the other rows are made
 * transparent.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableTextAdapter extends ArrayAdapter<Pair<? extends String, ? extends String>> {
    public final Lazy<List<Pair<String, String>>> items$delegate;
    public String selectedValue;

    @Override
    public int getCount() {
        // The count comes from the lazy list rather than the ArrayAdapter's own storage, which the
        // constructor leaves empty.
        return getItems().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, true);
    }

    public final View createItemView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is given; recycled rows have their
            // text, tag and background overwritten below.
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.list_item_simple_text, parent, false);
        }

        final Pair<String, String> item = getItems().get(position);
        final String value = item.getFirst();
        final String title = item.getSecond();

        TextView nameTextView = convertView.findViewById(R.id.nameTextView);
        nameTextView.setText(title);
        nameTextView.setTag(value);

        // Only dropdown rows change background, and rows of the closed view keep the background
        // they already have.
        if (highlightSelected) {
            // Null-safe value comparison; the initial empty selectedValue matches none of the four
            // option values.
            convertView.setBackgroundColor(Intrinsics.areEqual(value, selectedValue) ? ThemeUtils.getThemeColor(convertView.getContext(), R.attr.colorFragmentBackground) : androidx.core.content.ContextCompat.getColor(convertView.getContext(), android.R.color.transparent));
        }

        return convertView;
    }

    public final List<Pair<String, String>> getItems() {
        return items$delegate.getValue();
    }

    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public SelectableTextAdapter(Context context) {
        super(context, R.layout.list_item_simple_text);
        selectedValue = "";
        // SearchScopeOptions builds the list on the first getItems call, using this context for
        // the labels.
        items$delegate = LazyKt.lazy(new SearchScopeOptions(context));
    }
}
