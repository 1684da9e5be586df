/*
 * ArrayAdapter over the fixed filter key-label pairs from FilterItemsFactory, which are built
 * lazily on first use. The closed view and the dropdown both build list_item_simple_text rows
 * through bindView. Only dropdown rows highlight the entry whose key equals selectedValue.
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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PrioritiesAdapter extends ArrayAdapter<Pair<? extends String, ? extends String>> {

    /**
     * Key of the row to highlight in the dropdown, compared with each pair's first value.
     */
    public String selectedValue = "";

    /**
     * Holds the pairs; getCount and getItems read this list instead of the ArrayAdapter's own.
     */
    public final Lazy itemsLazy;

    public PrioritiesAdapter(final Context context) {
        super(context, R.layout.list_item_simple_text);

        itemsLazy = LazyKt.lazy(new FilterItemsFactory(context));
    }

    public final View bindView(final int position, View convertView,
                               final ViewGroup parent, final boolean highlightSelected) {
        // Reuses a recycled row when one is given, otherwise inflates one without attaching it to
        // parent.
        convertView = convertView == null
                ? LayoutInflater.from(getContext()).inflate(R.layout.list_item_simple_text, parent, false)
                : convertView;
        // position indexes the lazy list, e.g. 0 gives the id_shop pair.
        Pair<String, String> item = getItems().get(position);
        final String value = item.getFirst();
        final String title = item.getSecond();

        TextView textView = convertView.findViewById(R.id.nameTextView);
        textView.setText(title);
        // Stores the key as the TextView's tag, next to the shown label.
        textView.setTag(value);

        // getView passes false, so the closed view never changes the background.
        if (highlightSelected) {
            // The selected row gets the theme's colorFragmentBackground, and all others are made
            // transparent.
            convertView.setBackgroundColor(
                    Intrinsics.areEqual(value, selectedValue)
                            ? MiscUtils.resolveThemeColor(
                                    convertView.getContext(),
                                    R.attr.colorFragmentBackground
                            )
                            : ContextCompat.getColor(
                                    convertView.getContext(),
                                    android.R.color.transparent
                            )
            );
        }

        return convertView;
    }

    public final List<Pair<String, String>> getItems() {
        return (List<Pair<String, String>>) itemsLazy.getValue();
    }

    /**
     * Does not refresh rows already shown; the new value applies the next time rows are bound.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup parent) {
        return bindView(position, view, parent, false);
    }

    @Override
    public View getDropDownView(final int position, final View view,
                                final ViewGroup parent) {
        return bindView(position, view, parent, true);
    }
}
