/*
 * Shows PredefinedOrderMessage items by name, reading them from its own items field instead of
 * ArrayAdapter's internal storage. getView and getDropDownView both build rows through
 * createItemView. Only drop-down rows highlight an item whose selected flag is TRUE, using the
 * theme's fragment background color. getCount also reads items, so that field alone decides how
 * many rows exist.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom adapter for Carriers list displaying
 */

public final class CarrierListAdapter extends ArrayAdapter<PredefinedOrderMessage> {
    /**
     * Backing data for every row; null is treated as an empty list, and positions passed in must
     * be valid indexes into it.
     */
    public List<PredefinedOrderMessage> items;

    /**
     * Reuses convertView when one is given, otherwise inflates the carrier row layout, then fills
     * in the name and background.
     */
    public final View createItemView(int position, View convertView, ViewGroup parent, boolean highlightSelected) {
        View view = null;

        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_edit_tracking_number_carrier, parent, false);
        } else {
            view = convertView;
        }

        List<PredefinedOrderMessage> messages = items;

        // With items null the row shows no text instead of failing.
        PredefinedOrderMessage message = messages == null ? null : messages.get(position);
        ((TextView) view.findViewById(R.id.nameTextView)).setText(message == null ? null : message.name);

        // Highlighting needs both the flag from the caller and selected being exactly TRUE; a null
        // or false selected value falls through to transparent.
        if (highlightSelected && Intrinsics.areEqual(message == null ? null : message.selected, Boolean.TRUE)) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            view.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorFragmentBackground));
        } else {
            // The background is reset explicitly because a recycled convertView may still carry
            // the highlight from another position.
            view.setBackgroundColor(Color.TRANSPARENT);
        }

        Intrinsics.checkNotNullExpressionValue(view, "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_edit_tracking_number_carrier, parent, false))\n            .apply {\n                val message = messages?.get(position)\n                findViewById<TextView>(R.id.nameTextView).text = message?.name\n\n                if (highlightSelected && message?.selected == true) {\n                    setBackgroundColor(context.getThemeColor(R.attr.colorFragmentBackground))\n                }\n            }");
        return view;
    }

    @Override
    public int getCount() {
        List<PredefinedOrderMessage> messages = this.items;
        // ArrayAdapter's own storage stays empty, so the count must come from items; for example,
        // null items yields 0 rows.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Drop-down rows are the only ones that highlight the selected item.
        View view = createItemView(position, convertView, parent, true);

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The closed view never highlights, whatever the item's selected flag.
        View view = createItemView(position, convertView, parent, false);

        return view;
    }

    public CarrierListAdapter(Context context) {
        // createItemView inflates its own row layout, so the layout id given here is not used by
        // the shown row building.
        super(context, R.layout.list_item_predefined_order_message);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
