package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.melvirix.assistant.prestashop.R;

/**
 * Marker of the dashboard sales chart: shows the value of the highlighted point.
 */
public final class DashboardMarkerView extends MarkerView {
    private final TextView valueTextView;

    public DashboardMarkerView(Context context) {
        super(context, R.layout.view_dashboard_marker);
        this.valueTextView = (TextView) findViewById(R.id.valueTextView);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        float value = entry.getY();
        // Whole values (counts) without decimals, totals with two.
        this.valueTextView.setText(value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value));
        super.refreshContent(entry, highlight);
    }
}
