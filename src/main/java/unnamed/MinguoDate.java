/*
 * Represents a Minguo calendar date by wrapping an ISO date and offsetting years by 1911, so
 * Minguo year 1 is ISO 1912. Years before that fall in an earlier era that counts backwards. Day,
 * month and year arithmetic runs on the ISO date and is rewrapped through withDate, which reuses
 * this instance when the ISO date is unchanged. Year, era and proleptic-month fields are computed
 * here, other chrono fields go to the ISO date, and non-chrono fields handle themselves. Equality
 * and hashing depend only on the wrapped ISO date.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.chrono.MinguoEra;
import org.threeten.bp.temporal.ChronoField;

public final class MinguoDate extends ChronoDateBase<MinguoDate> implements Serializable {
    public final IsoDate date;

    public MinguoDate(IsoDate date) {
        Checks.requireNonNull(date, "date");
        this.date = date;
    }

    @Override
    public AbstractChronoDate2 adjustDate(DateAdjuster adjuster) {
        // The adjuster works on this date, and its result is converted back through the Minguo
        // chronology.
        return (MinguoDate) MinguoChronology.INSTANCE.date(adjuster.adjustInto(this));
    }

    @Override
    public AdjustableTemporal withAdjuster2(DateAdjuster adjuster) {
        return (MinguoDate) MinguoChronology.INSTANCE.date(adjuster.adjustInto(this));
    }

    @Override
    public ChronoDateBase plusUnit2(long amountToAdd, TemporalUnit unit) {
        return (MinguoDate)super.plusUnit2(amountToAdd, unit);
    }

    @Override
    public ChronoDateBase plusDays(long days) {
        // Both calendars share months and days, so shifting the ISO date gives the same shift in
        // Minguo terms.
        return withDate(date.plusDays(days));
    }

    @Override
    public ChronoDateBase plusMonths(long months) {
        return withDate(date.plusMonths(months));
    }

    @Override
    public ChronoDateBase plusYears(long years) {
        return withDate(date.plusYears(years));
    }

    public final long prolepticMonth() {
        // Counts months from Minguo year 0, month 1. For example, Minguo 100 (ISO 2011) in month 3
        // gives 100*12+3-1 = 1202.
        return (yearOfEra() * 12L + date.month) - 1;
    }

    // The Minguo year is the ISO year minus 1911.
    public final int yearOfEra() {
        // Can be zero or negative, for example ISO 1911 gives 0. getLong turns such values into a
        // positive year of era.
        return date.year - 1911;
    }

    @Override
    public long toEpochDay() {
        return date.toEpochDay();
    }

    @Override
    public MinguoDate withField(DateField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            // Setting a field to its current value returns this same instance.
            if (getLong(f) == newValue) {
                return this;
            }
            switch (f) {
                case PROLEPTIC_MONTH: {
                    MinguoChronology.INSTANCE.rangeOf(f).checkValidValue(newValue, f);
                    // After validation, the date moves by the month difference, so going from 1202
                    // to 1205 adds three months.
                    return withDate(date.plusMonths(newValue - prolepticMonth()));
                }
                case YEAR_OF_ERA:
                case YEAR:
                case ERA: {
                    int nvalue = MinguoChronology.INSTANCE.rangeOf(f).checkValidIntValue(newValue, f);
                    switch (f) {
                        case YEAR_OF_ERA:
                            // The current era is kept. In era 1, year 5 becomes ISO 1916; in the
                            // earlier era, year 5 becomes (1-5)+1911 = ISO 1907.
                            return withDate(date.withYear(this.yearOfEra() >= 1 ? nvalue + 1911 : (1 - nvalue) + 1911));
                        case YEAR:
                            // YEAR is the proleptic Minguo year, so 0 becomes ISO 1911.
                            return withDate(date.withYear(nvalue + 1911));
                        case ERA:
                            // Only a different era gets here, because an equal value returned
                            // earlier. The year is mirrored: Minguo 5 (ISO 1916) becomes proleptic
                            // -4, which is ISO 1907.
                            return withDate(date.withYear((1 - this.yearOfEra()) + 1911));
                    }
                }
            }
            // Other chrono fields, such as month or day, are set directly on the ISO date.
            return withDate(date.withField(field, newValue));
        }
        return field.adjustInto(this, newValue);
    }

    @Override
    public long getLong(DateField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case PROLEPTIC_MONTH:
                    return prolepticMonth();
                case YEAR_OF_ERA: {
                    int yoe = yearOfEra();
                    // Before Minguo 1, counting runs backwards: proleptic 0 is year of era 1, and
                    // -1 is year of era 2.
                    return (yoe < 1 ? 1 - yoe : yoe);
                }
                case YEAR:
                    return yearOfEra();
                case ERA: {
                    // Era 1 runs from Minguo year 1 (ISO 1912) onward, and era 0 covers everything
                    // before.
                    return (yearOfEra() < 1 ? 0 : 1);
                }
                default: {
                    return date.getLong(field);
                }
            }
        }
        return field.getFrom(this);
    }

    @Override
    public ValueRange range(DateField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                ChronoField f = (ChronoField) field;
                switch (f) {
                    case DAY_OF_MONTH:
                    case DAY_OF_YEAR:
                    case ALIGNED_WEEK_OF_MONTH:
                        // These ranges vary with the month and year, so the ISO date supplies
                        // them.
                        return date.range(field);
                    case YEAR_OF_ERA: {
                        ValueRange range = ChronoField.YEAR.range();
                        // The upper bound depends on the era. In era 1 it is the ISO maximum year
                        // minus 1911; in the earlier era it is the negated ISO minimum plus 1 plus
                        // 1911.
                        long max = (yearOfEra() <= 0 ? -range.minimum + 1 + 1911 : range.maximum - 1911);
                        return ValueRange.of(1, max);
                    }
                    default:
                        return MinguoChronology.INSTANCE.rangeOf(f);
                }
            }
            // A supported check fails for non-date ChronoFields as well, and each such failure
            // throws here.
            throw new DateException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

    /**
     * Combines this date with a time to create a date-time.
     *
     * @param localTime the local time to use, not null
     * @return the local date-time formed from this date and the specified time, not null
     */
    @Override
    public final ChronoDateTime<MinguoDate> atTime(TimeOfDay localTime) {
        return new ChronoDateTimeImpl<>(this, localTime);
    }

    @Override
    public ChronologyBase getChronology() {
        return MinguoChronology.INSTANCE;
    }

    /**
     * Gets the era applicable at this date.
     *
     * @return the {@code MinguoEra} of this date
     */
    @Override
    public CalendarEra getEra() {
        return (MinguoEra) super.getEra();
    }

    /**
     * Returns this instance if the ISO date is unchanged, else a new {@code MinguoDate} for it.
     *
     * @param date the ISO date to wrap, not null
     * @return a {@code MinguoDate} for the given ISO date, not null
     */
    public final MinguoDate withDate(IsoDate date) {
        return date.equals(this.date) ? this : new MinguoDate(date);
    }

    @Override
    public AbstractChronoDate2 plusUnit(long amountToAdd, TemporalUnit unit) {
        return (MinguoDate)super.plusUnit(amountToAdd, unit);
    }

    @Override
    public AbstractChronoDate2 minusUnit(long amountToSubtract, TemporalUnit unit) {
        return (MinguoDate)super.plusUnit2(amountToSubtract, unit);
    }

    @Override
    public AdjustableTemporal plusTemporal(long amountToAdd, TemporalUnit unit) {
        return (MinguoDate)super.plusUnit(amountToAdd, unit);
    }

    @Override
    public AdjustableTemporal minusTemporal(long amountToSubtract, TemporalUnit unit) {
        return (MinguoDate)super.plusUnit2(amountToSubtract, unit);
    }

    private Object writeReplace() {
        // Serialization writes a SerialForm tagged with type 5 and this date in place of this
        // object.
        return new SerialForm((byte) 5, this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MinguoDate) {
            MinguoDate otherDate = (MinguoDate) obj;
            return this.date.equals(otherDate.date);
        }
        return false;
    }

    public int hashCode() {
        MinguoChronology chronology = MinguoChronology.INSTANCE;
        // Mixes the ISO hash with a fixed constant. This stays consistent with equals because only
        // the ISO date is used.
        return 0x89605dcf ^ this.date.hashCode();
    }
}
