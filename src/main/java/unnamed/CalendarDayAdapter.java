/*
 * Grid adapter for one month of a calendar. Positions before month.k() are blank, and the next
 * month.u positions are days 1 to u, each shown as a TextView with its number and a localized date
 * description. Day positions resolve to millisecond timestamps through a Calendar from
 * wqa.V(month.p), and those timestamps drive enabling and styling. The check on constraints.s
 * decides whether a day is enabled. Then the selector's values and wqa.Y() choose among the styles
 * in dayStyles.
 */
package unnamed;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class CalendarDayAdapter extends BaseAdapter {
    public static final int maxDayCount = wqa.Z().getMaximum(4);
    /**
     * Created lazily in getView from the parent's context, since none is available at
     * construction.
     */
    public psa dayStyles;
    public final eta month;
    public final nsa constraints;
    public final qsa<?> selector;

    public CalendarDayAdapter(eta month, qsa<?> dateSelector, nsa calendarConstraints) {
        this.month = month;
        this.selector = dateSelector;
        this.constraints = calendarConstraints;
    }

    @Override
    public int getCount() {
        // Example: with k() = 3 and u = 30 the grid has 33 cells, positions 0 to 2 blank and 3 to
        // 32 holding days 1 to 30.
        return this.month.u + getFirstDayOffset();
    }

    @Override
    public Long getItem(int i) {
        // Leading blanks and positions past the last day have no date; with the example above,
        // getItem(2) is null and getItem(3) is day 1.
        if (i < this.month.k() || i > getLastDayPosition()) {
            return null;
        }
        eta month = this.month;
        int k = i - month.k();

        Calendar calendar = wqa.V(month.p);
        // Field 5 is Calendar.DAY_OF_MONTH, and the offset is zero-based, hence the +1.
        calendar.set(5, k + 1);

        return calendar.getTimeInMillis();
    }

    @Override
    public long getItemId(int i) {
        // Positions are grouped by month.t; for t = 7, positions 0 to 6 share id 0 and 7 to 13
        // share id 1.
        return i / this.month.t;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        if (this.dayStyles == null) {
            this.dayStyles = new psa(context);
        }
        TextView textView = (TextView) view;
        // Recycled views are reused; only a null view inflates a new cell.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day, viewGroup, false);
        }
        int firstDayOffset = i - getFirstDayOffset();
        if (firstDayOffset >= 0) {
            eta month = this.month;
            if (firstDayOffset < month.u) {
                int day = firstDayOffset + 1;
                textView.setTag(month);
                textView.setText(String.valueOf(day));
                Calendar calendar = wqa.V(this.month.p);
                calendar.set(5, day);
                long timeInMillis = calendar.getTimeInMillis();
                String str;
                // The year is left out of the description for days of the current year
                if (this.month.s == eta.z().s) {
                    Locale locale = Locale.getDefault();
                    // API 24 and later use an ICU skeleton in UTC; older releases fall back to the
                    // full-style java.text date in the wqa.X() time zone.
                    if (Build.VERSION.SDK_INT >= 24) {
                        DateFormat format = DateFormat.getInstanceForSkeleton("MMMEd", locale);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        str = format.format(new Date(timeInMillis));
                    } else {
                        java.text.DateFormat format = java.text.DateFormat.getDateInstance(0, locale);
                        format.setTimeZone(wqa.X());
                        str = format.format(new Date(timeInMillis));
                    }
                } else {
                    Locale locale = Locale.getDefault();
                    if (Build.VERSION.SDK_INT >= 24) {
                        DateFormat format = DateFormat.getInstanceForSkeleton("yMMMEd", locale);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        str = format.format(new Date(timeInMillis));
                    } else {
                        java.text.DateFormat format = java.text.DateFormat.getDateInstance(0, locale);
                        format.setTimeZone(wqa.X());
                        str = format.format(new Date(timeInMillis));
                    }
                }
                textView.setContentDescription(str);
                // 0 is View.VISIBLE.
                textView.setVisibility(0);
                textView.setEnabled(true);
            }
            else {
                // 8 is View.GONE; cells past the last day are hidden and disabled, as are the
                // leading blanks below.
                textView.setVisibility(8);
                textView.setEnabled(false);
            }
        }
        else {
            textView.setVisibility(8);
            textView.setEnabled(false);
        }
        Long item = getItem(i);
        if (item != null) {
            osa dayStyle;
            // This runs after the visibility code and overrides the enabled state set there, so a
            // day failing the check is disabled although visible.
            if (this.constraints.s.E(item)) {
                textView.setEnabled(true);
                Iterator<Long> it = this.selector.J().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        if (wqa.Y().getTimeInMillis() == item) {
                            dayStyle = this.dayStyles.c;
                        } else {
                            dayStyle = this.dayStyles.a;
                        }
                        dayStyle.b(textView);
                        break;
                    }
                    // The first selected value whose wqa.g result equals the day's gets style b
                    // and ends the loop; only when none match is the day compared with wqa.Y().
                    if (wqa.g(item) == wqa.g(it.next())) {
                        dayStyle = this.dayStyles.b;
                        dayStyle.b(textView);
                        break;
                    }
                }
            }
            else {
                textView.setEnabled(false);
                this.dayStyles.g.b(textView);
            }
        }
        return textView;
    }

    public int getFirstDayOffset() {
        return this.month.k();
    }

    public int getLastDayPosition() {
        return (this.month.k() + this.month.u) - 1;
    }
}
