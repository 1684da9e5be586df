package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class DayOfWeekAdjuster implements TemporalAdjuster {

    public final int mode;
    public final int dayOfWeekValue;

    public DayOfWeekAdjuster(int relative, DayOfWeek dayOfWeek, jzd marker) {
        hod.v(dayOfWeek, "dayOfWeek");
        this.mode = relative;
        // ISO numbering, Monday 1 through Sunday 7, the same scale as DAY_OF_WEEK.
        this.dayOfWeekValue = dayOfWeek.getValue();
    }

    @Override
    public Temporal adjustInto(Temporal temporal) {
        int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
        int i = this.mode;
        // Modes below 2 keep a date that already falls on the target day.
        if (i < 2 && calDow == this.dayOfWeekValue) {
            return temporal;
        }
        // The lowest bit of the mode picks the direction of the shift.
        if ((i & 1) == 0) {
            int daysDiff = calDow - this.dayOfWeekValue;
            // The amount is always 1 to 7. From day 5 toward day 1, the diff is 4, giving 3; the
            // same day gives 7, a full week.
            return temporal.k(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
        }
        int daysDiff2 = this.dayOfWeekValue - calDow;
        // Mirror of the even case with the difference reversed, so again 1 to 7.
        return temporal.i(daysDiff2 >= 0 ? 7 - daysDiff2 : -daysDiff2, ChronoUnit.DAYS);
    }
}
