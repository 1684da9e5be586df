/*
 * Backs a spinner with a carrier list. setCarriers swaps the list and notifies the spinner,
 * getCount reports 0 while no list is set so no view is requested, and bind fills both the closed
 * and the dropdown views with the carrier's name using the platform's simple spinner layouts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The carriers of the edit shipment dialog's spinner, by name; null until they are loaded. */
public final class CarrierAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Replaced as a whole by setCarriers; null before the first call.
     */
    public List<Carrier> carriers;

    public CarrierAdapter(Context context) {
        this.context = context;
    }

    public void setCarriers(List<Carrier> carriers) {
        this.carriers = carriers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return carriers == null ? 0 : carriers.size();
    }

    @Override
    public Carrier getItem(int position) {
        return carriers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The carrier's own id serves as the item id, so a spinner's selected item id is the
        // carrierId.
        return getItem(position).carrierId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused and only its text1 is rewritten; a new one is inflated from
        // the given layout without attaching it to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).name);
        return view;
    }
}
