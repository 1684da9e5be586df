/*
 * A date filter is either a named period, whose bounds are recomputed from the current clock on
 * every read, or a CUSTOM range, whose stored bounds are returned as they are. getStartDate and
 * getEndDate choose between the two. For a named period, the Companion truncates now to midnight
 * and moves to the period's first day. For the end it then steps one period forward and subtracts
 * a millisecond. Equality ignores the stored bounds of named periods, and Serializer converts a
 * range to and from a short string for storage.
 */
package com.melvirix.databaseSchema.types;

import java.util.Calendar;

/**
 * A date filter: a named period, counted from today each time its bounds are read, or a CUSTOM
 * range with fixed bounds. FULL_PERIOD means no date filter at all. Bounds are epoch milliseconds,
 * from the first millisecond of the start day to the last millisecond of the end day (local time).
 */
public final class DateRange {

    /**
     * The single shared instance that the static helpers of DateRange delegate to.
     */
    public static final Companion Companion = new Companion();

    /** In the order of the period titles (AppUtilsKt.getPeriodTitleRes goes by ordinal: 10 full period, 11 custom). */
    public enum Period {
        TODAY, YESTERDAY, THIS_WEEK, PREVIOUS_WEEK, THIS_MONTH, PREVIOUS_MONTH, THIS_QUARTER,
        PREVIOUS_QUARTER, THIS_YEAR, PREVIOUS_YEAR, FULL_PERIOD, CUSTOM
    }

    /**
     * Fixed once built, but startDate and endDate stay writable. For a CUSTOM range, changing them
     * changes equals and hashCode, so the range must not change while it is a hash key.
     */
    public final Period period;
    /** The bounds of a CUSTOM range; named periods compute theirs. */
    public long startDate;
    public long endDate;

    public DateRange(Period period) {
        // The zero bounds are never read for a named period, because the getters compute the
        // bounds. With CUSTOM, this constructor yields the range 0 to 0.
        this(period, 0L, 0L);
    }

    public DateRange(Period period, long startDate, long endDate) {
        // Fails here rather than later, since the getters, equals and hashCode all dereference
        // period.
        if (period == null) throw new NullPointerException("period");
        this.period = period;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final long getStartDate() {
        // For a named period the result depends on today's date, so the same object can return
        // different values on different days.
        return period == Period.CUSTOM ? startDate : startDateOfPeriod(period);
    }

    public final long getEndDate() {
        return period == Period.CUSTOM ? endDate : endDateOfPeriod(period);
    }

    /** The period's bounds under the names the orders request's callable reads (ConnectionStateCallable). */
    public final long getStart() {
        return getStartDate();
    }

    public final long getEnd() {
        return getEndDate();
    }

    public static long startDateOfPeriod(Period period) {
        // Always the current period, because previous is passed as false.
        return Companion.startDateOfPeriod(period, false);
    }

    public static long endDateOfPeriod(Period period) {
        return Companion.endDateOfPeriod(period, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateRange)) return false;
        DateRange that = (DateRange) other;
        if (period != that.period) return false;
        // Named periods compare by period alone, so new DateRange(TODAY, 5, 9) equals new
        // DateRange(TODAY). Only CUSTOM ranges also compare their stored bounds.
        return period != Period.CUSTOM || (startDate == that.startDate && endDate == that.endDate);
    }

    @Override
    public int hashCode() {
        // Mixes in the bounds only for CUSTOM, mirroring equals, so equal ranges hash alike.
        int result = period.hashCode();
        if (period == Period.CUSTOM) {
            result = 31 * result + Long.hashCode(startDate);
            result = 31 * result + Long.hashCode(endDate);
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints the computed bounds, so the text of a named period changes with the clock.
        return "DateRange(period=" + period + ", startDate=" + getStartDate() + ", endDate=" + getEndDate() + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * True when [start, end] are exactly the bounds the period has today.
         */
        public boolean matches(long start, long end, Period period) {
            // Both bounds are recomputed on each call, so a start and end that matched TODAY when
            // saved stop matching once the day has changed.
            return start == startDateOfPeriod(period, false) && end == endDateOfPeriod(period, false);
        }

        /**
         * The first millisecond of the period; with previous set, of the period one step before it
         * (the day before TODAY, the week before THIS_WEEK...). FULL_PERIOD starts at 0.
         */
        public long startDateOfPeriod(Period period, boolean previous) {
            // FULL_PERIOD ignores previous and always starts at epoch 0.
            if (period == Period.FULL_PERIOD) return 0L;
            Calendar calendar = periodStart(period);
            if (previous) stepBack(calendar, period);
            // For example, THIS_MONTH read on 17 March at 14:05 gives 1 March 00:00:00.000, and
            // with previous set it gives 1 February 00:00:00.000.
            return calendar.getTimeInMillis();
        }

        /**
         * The last millisecond of the period (or of the one before it, with previous set).
         * FULL_PERIOD ends now.
         */
        public long endDateOfPeriod(Period period, boolean previous) {
            // Reads the clock again on every call, so the end of FULL_PERIOD keeps moving forward.
            if (period == Period.FULL_PERIOD) return System.currentTimeMillis();
            Calendar calendar = periodStart(period);
            if (previous) stepBack(calendar, period);
            // Moves to the first millisecond of the following period, and the subtraction below
            // gives the last millisecond of this one. For example, THIS_MONTH in March steps to 1
            // April 00:00, so its end is 31 March 23:59:59.999. With previous set on
            // PREVIOUS_MONTH, the range is two months back.
            stepForward(calendar, period);
            return calendar.getTimeInMillis() - 1L;
        }

        public static long startDateOfPeriod$default(Companion companion, Period period, boolean previous, int defaultsMask) {
            // Mask bit 2 = 1 << 1 marks previous, argument 1, as defaulted, and the default is
            // false. period has no default.
            return companion.startDateOfPeriod(period, (defaultsMask & 2) != 0 ? false : previous);
        }

        public static long endDateOfPeriod$default(Companion companion, Period period, boolean previous, int defaultsMask) {
            return companion.endDateOfPeriod(period, (defaultsMask & 2) != 0 ? false : previous);
        }

        public static long startMillis(Companion companion, Period period, boolean previous, int defaultsMask) {
            // Gives the same result as startDateOfPeriod$default under another name.
            return startDateOfPeriod$default(companion, period, previous, defaultsMask);
        }

        public static long endMillis(Companion companion, Period period, boolean previous, int defaultsMask) {
            // Gives the same result as endDateOfPeriod$default under another name.
            return endDateOfPeriod$default(companion, period, previous, defaultsMask);
        }

        private static Calendar periodStart(Period period) {
            // Calendar.getInstance uses the default time zone and locale, so the midnights and the
            // first day of the week follow those settings.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            switch (period) {
                case YESTERDAY:
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    break;
                case THIS_WEEK:
                case PREVIOUS_WEEK:
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                    // If setting the first weekday resolves to a date after now, the calendar
                    // moves back one week, so the current week starts on or before today.
                    if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                        calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    }
                    // PREVIOUS_WEEK is counted from the current week as settled by the check
                    // above.
                    if (period == Period.PREVIOUS_WEEK) calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    break;
                case THIS_MONTH:
                case PREVIOUS_MONTH:
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    if (period == Period.PREVIOUS_MONTH) calendar.add(Calendar.MONTH, -1);
                    break;
                case THIS_QUARTER:
                case PREVIOUS_QUARTER:
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    // Integer division maps a 0-based month to the first month of its quarter. May
                    // is 4, and 4 / 3 * 3 = 3, which is April; December is 11, giving 9, which is
                    // October.
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
                    // Calendar.add carries into the year, so PREVIOUS_QUARTER read in February,
                    // whose quarter starts in January, goes to October of the previous year.
                    if (period == Period.PREVIOUS_QUARTER) calendar.add(Calendar.MONTH, -3);
                    break;
                case THIS_YEAR:
                case PREVIOUS_YEAR:
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    if (period == Period.PREVIOUS_YEAR) calendar.add(Calendar.YEAR, -1);
                    break;
                // TODAY keeps midnight of today. CUSTOM, if passed to the Companion directly, is
                // treated the same way.
                default:
                    break;
            }
            return calendar;
        }

        private static void stepForward(Calendar calendar, Period period) {
            move(calendar, period, 1);
        }

        private static void stepBack(Calendar calendar, Period period) {
            move(calendar, period, -1);
        }

        /**
         * steps is +1 or -1 from the two callers. TODAY, YESTERDAY and any other period not listed
         * move by one day per step.
         */
        private static void move(Calendar calendar, Period period, int steps) {
            switch (period) {
                case THIS_WEEK:
                case PREVIOUS_WEEK:
                    calendar.add(Calendar.WEEK_OF_YEAR, steps);
                    break;
                case THIS_MONTH:
                case PREVIOUS_MONTH:
                    calendar.add(Calendar.MONTH, steps);
                    break;
                case THIS_QUARTER:
                case PREVIOUS_QUARTER:
                    calendar.add(Calendar.MONTH, 3 * steps);
                    break;
                case THIS_YEAR:
                case PREVIOUS_YEAR:
                    calendar.add(Calendar.YEAR, steps);
                    break;
                default:
                    calendar.add(Calendar.DAY_OF_MONTH, steps);
                    break;
            }
        }
    }

    /**
     * Room type converter of DbConnectionState.dateRange: "PERIOD" for a named period,
     * "CUSTOM;start;end" for a custom range.
     */
    public static final class Serializer {

        public String serialize(DateRange dateRange) {
            // A null range maps to null.
            if (dateRange == null) return null;
            if (dateRange.period == Period.CUSTOM) {
                // Only CUSTOM writes its bounds: CUSTOM from 1000 to 2000 becomes
                // CUSTOM;1000;2000, while THIS_MONTH becomes THIS_MONTH and drops any stored
                // bounds.
                return dateRange.period.name() + ";" + dateRange.startDate + ";" + dateRange.endDate;
            }
            return dateRange.period.name();
        }

        public DateRange deserialize(String value) {
            if (value == null) return null;
            String[] parts = value.split(";");
            // An unknown name, including an empty string, makes Period.valueOf throw
            // IllegalArgumentException. A malformed bound below throws NumberFormatException.
            Period period = Period.valueOf(parts[0]);
            // CUSTOM without exactly two bounds falls back to the one-argument constructor, giving
            // bounds 0 and 0. Any extra parts after a named period are ignored.
            if (period == Period.CUSTOM && parts.length == 3) {
                return new DateRange(period, Long.parseLong(parts[1]), Long.parseLong(parts[2]));
            }
            return new DateRange(period);
        }
    }
}
