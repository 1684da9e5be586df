package unnamed;

import com.melvirix.databaseSchema.types.DateRange;

/** The period's title under the name the date selector calls it by. */
public final class DateRangeUtils {
    private DateRangeUtils() {
    }

    public static int periodName(DateRange.Period period) {
        return AppUtilsKt.getPeriodTitleRes(period);
    }
}
