/*
 * Click handler for a calendar cell. It builds a day from the cell position and outer.c.r0.r,
 * clamps it into outer.c.q0, selects it with B2 and passes CalendarSelector.DAY to C2.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class DayClickListener2 implements View.OnClickListener {

    public final mta outer;
    public final int position;

    public DayClickListener2(mta outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        eta day = eta.d(position, outer.c.r0.r);

        nsa range = outer.c.q0;
        // Clamp example: a day before range.p becomes range.p, and a day after range.q becomes
        // range.q.
        if (day.compareTo(range.p) < 0) {
            day = range.p;
        } else if (day.compareTo(range.q) > 0) {
            day = range.q;
        }
        outer.c.B2(day);
        outer.c.C2(MaterialCalendar.CalendarSelector.DAY);
    }
}
