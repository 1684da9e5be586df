/*
 * Click handler for the day cells of a MaterialCalendar month grid. Clicks outside the adapter's
 * in-month range are ignored. Otherwise the day is checked with q0's validator and, if valid,
 * selected on p0. Each listener in m0 then gets p0's selection, and the adapters of v0 and u0 are
 * told to redraw.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialCalendar$d;
import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Iterator;

public class DayClickListener implements AdapterView.OnItemClickListener {
    public final CalendarHost host;
    public final MaterialCalendarGridView gridView;

    public DayClickListener(CalendarHost host, MaterialCalendarGridView gridView) {
        this.host = host;
        this.gridView = gridView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds come from the adapter. For example, with a first position of 3 and a last of
        // 33, clicks at positions 0–2 or 34 and above have no effect.
        MonthGridAdapter adapter = this.gridView.getAdapter();
        // Only days inside the displayed month react to clicks
        if (position >= adapter.firstPositionInMonth() && position <= adapter.lastPositionInMonth()) {
            MaterialCalendar.e listener = this.host.onDayClickListener;
            long day = this.gridView.getAdapter().getItem(position);
            // This cast requires the host's listener to be a MaterialCalendar$d. Any other type
            // throws ClassCastException.
            MaterialCalendar$d dayListener = (MaterialCalendar$d) listener;
            // An invalid day changes nothing, and no listener is notified.
            if (dayListener.this$0.q0.validator.isValid(day)) {
                dayListener.this$0.p0.select(day);
                for (Iterator iterator = dayListener.this$0.m0.iterator(); iterator.hasNext();) {
                    SelectionListener selectionListener = (SelectionListener) iterator.next();
                    // select runs before this loop, so every listener sees the selection that
                    // already includes the clicked day.
                    selectionListener.onSelectionChanged(dayListener.this$0.p0.getSelection());
                }
                dayListener.this$0.v0.getAdapter().notifyDataSetChanged();
                RecyclerView yearSelector = dayListener.this$0.u0;
                // u0 may be null, and it is refreshed only when it is present.
                if (yearSelector != null) {
                    yearSelector.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }
}
