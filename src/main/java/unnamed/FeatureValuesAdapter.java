package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner of the edit feature screen: the connection's features (the first item, id 0, asks to choose one), and
 * the chosen feature's values (the first item, id 0, is a custom value typed in); the screen imports it for the
 * feature spinner as FeaturesAdapter. selectedId is the id the screen selects in it.
 */
public final class FeatureValuesAdapter extends BaseAdapter {
    public final Context context;
    public final List<SimpleTextItem> items = new ArrayList<>();
    public long selectedId;

    public FeatureValuesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SimpleTextItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The spinner asks for the id at its selection even while the list is empty (no feature chosen yet).
        return position >= 0 && position < items.size() ? items.get(position).id : android.widget.AdapterView.INVALID_ROW_ID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        ((TextView) view).setText(items.get(position).text);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        ((TextView) view).setText(items.get(position).text);
        return view;
    }
}
