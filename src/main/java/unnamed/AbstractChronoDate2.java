/*
 * Base for a date in one calendar chronology, identified by its epoch day together with its
 * chronology: equals, hashCode, compareTo and adjustInto all rest on toEpochDay, which reads the
 * EPOCH_DAY field. Results of adjusters and of plus are passed back through
 * getChronology().ensureDate so they return as this date type. Queries answer with the chronology,
 * day precision and an ISO date, and return null for time, zone and offset.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class AbstractChronoDate2
        extends AbstractChronoTemporal
        implements TemporalAdjustable, DateAdjuster, Comparable<AbstractChronoDate2> {
    public AbstractChronoDate2 withAdjuster2(DateAdjuster adjuster) {
        // The adjuster receives this date, and its result goes through this date's chronology to
        // come back as an AbstractChronoDate2.
        return getChronology().ensureDate(adjuster.adjustInto(this));
    }

    public ChronoDateTime<?> atTime(TimeOfDay time) {
        return new ChronoLocalDateTimeImpl<>(this, time);
    }

    @Override
    public String toString() {
        long yoe = getLong(ChronoField.YEAR_OF_ERA);
        long moy = getLong(ChronoField.MONTH_OF_YEAR);
        long dom = getLong(ChronoField.DAY_OF_MONTH);
        // Builds chronology id, era, then year-month-day with month and day padded to two digits,
        // so month 3 prints as -03 and month 11 as -11; the year is not padded.
        StringBuilder buf = new StringBuilder(30);
        buf.append(getChronology().getId())
                .append(" ")
                .append(getEra())
                .append(" ")
                .append(yoe)
                .append(moy < 10 ? "-0" : "-").append(moy)
                .append(dom < 10 ? "-0" : "-").append(dom);
        return buf.toString();
    }

    public long toEpochDay() {
        return getLong(ChronoField.EPOCH_DAY);
    }

    @Override
    public abstract AbstractChronoDate2 withField(DateTimeField field, long newValue);

    @Override
    public TemporalAdjustable adjustInto(TemporalAdjustable temporal) {
        // Sets only the epoch day on the target and leaves the conversion to the target's own
        // withField.
        return temporal.withField(ChronoField.EPOCH_DAY, toEpochDay());
    }

    @Override
    public TemporalAdjustable withAdjuster(DateAdjuster adjuster) {
        return withAdjuster2(adjuster);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbstractChronoDate2) {
            // Equality follows compareTo, so two dates are equal only when both epoch day and
            // chronology compare as zero.
            return compareTo((AbstractChronoDate2) obj) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long epDay = toEpochDay();
        // Folds the 64-bit epoch day into 32 bits by XORing its high and low halves, then mixes in
        // the chronology hash; for epoch day 19000 the high half is zero, so the folded value is
        // 19000.
        return getChronology().hashCode() ^ ((int) (epDay ^ (epDay >>> 32)));
    }

    @Override
    public TemporalAdjustable plus(long amountToAdd, TemporalUnit unit) {
        return plusUnit(amountToAdd, unit);
    }

    @Override
    public boolean isSupported(DateTimeField field) {
        if (field instanceof ChronoField) {
            return field.isDateBased();
        }
        // A null field is not a ChronoField and fails this null check, so it returns false.
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public TemporalAdjustable minus(long amountToSubtract, TemporalUnit unit) {
        return minusUnit(amountToSubtract, unit);
    }

    @Override
    public <R> R query(DateTimeQuery<R> query) {
        if (query == DateTimeQueries.CHRONOLOGY) {
            return (R) getChronology();
        } else if (query == DateTimeQueries.PRECISION) {
            return (R) ChronoUnit.DAYS;
        } else if (query == DateTimeQueries.LOCAL_DATE) {
            return (R) IsoDate.ofEpochDay(toEpochDay());
        } else if (query == DateTimeQueries.LOCAL_TIME || query == DateTimeQueries.ZONE
                || query == DateTimeQueries.ZONE_ID || query == DateTimeQueries.OFFSET) {
            // A date carries no time, zone or offset, so these queries answer null.
            return null;
        }
        return super.query(query);
    }

    @Override
    public int compareTo(AbstractChronoDate2 other) {
        int cmp = StringUtils.f(toEpochDay(), other.toEpochDay());
        // Only a tie on epoch day falls through to the chronology order, which keeps equal days in
        // different chronologies distinct.
        if (cmp == 0) {
            cmp = getChronology().compareTo(other.getChronology());
        }
        return cmp;
    }

    public abstract CalendarChronology getChronology();

    public CalendarEra getEra() {
        return getChronology().eraOf(get(ChronoField.ERA));
    }

    public AbstractChronoDate2 plusUnit(long amountToAdd, TemporalUnit unit) {
        return getChronology().ensureDate(super.plus(amountToAdd, unit));
    }

    public abstract AbstractChronoDate2 minusUnit(long amountToAdd, TemporalUnit unit);
}
