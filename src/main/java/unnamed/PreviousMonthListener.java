/*
 * Click handler that steps a MaterialCalendar back one month, using the adapter to turn the
 * position before the one given by z2().n1() into a month.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class PreviousMonthListener implements View.OnClickListener {
        public final MaterialCalendar calendar;
        public final MonthAdapter adapter;

        public PreviousMonthListener(MaterialCalendar materialCalendar, MonthAdapter monthAdapter) {
            this.calendar = materialCalendar;
            this.adapter = monthAdapter;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            int previousPosition = this.calendar.z2().n1() - 1;
            // At position 0 the click does nothing; a reported position of 3 passes the adapter's
            // month at 2 to B2.
            if (previousPosition >= 0) {
                this.calendar.B2(this.adapter.getMonth(previousPosition));
            }
        }
    }
