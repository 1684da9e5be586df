/*
 * Pairs a chronology-specific date with a LocalTime and does date-time work by routing each field
 * or unit. Time-based ChronoFields and units go to the LocalTime and date-based ones go to the
 * date. Any other field or unit handles itself, and the result is passed back through the date's
 * chronology. Every change builds a new object through withDateAndTime. Time-based additions go
 * through plusWithOverflow, which folds overflowing time into whole days before the date moves.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class ChronoLocalDateTimeImpl<D extends AbstractChronoDate2>
        extends AbstractChronoLocalDateTime<D>
        implements TemporalAdjustable, TemporalAdjuster, Serializable {

    public final D date;
    public final LocalTime time;

    /**
     * Both parts are required, so a null date or time is rejected before any field is set.
     */
    public ChronoLocalDateTimeImpl(final D from, final LocalTime localTime) {
        StringUtils.requireNonNull(from, "date");
        StringUtils.requireNonNull(localTime, "time");
        this.date = from;
        this.time = localTime;
    }

    /**
     * Java serialization writes a SerialProxy tagged 12 in place of this object, so these fields
     * are not serialized directly.
     */
    private Object writeReplace() {
        return new SerialProxy((byte) 12, this);
    }

    @Override
    public D toLocalDate() {
        return this.date;
    }

    @Override
    public LocalTime toLocalTime() {
        return this.time;
    }

    /**
     * A date replaces only the date and a LocalTime replaces only the time. A whole date-time of
     * this class is passed through the chronology's ensureDateTime as is. Any other adjuster
     * adjusts this object, and that result goes through ensureDateTime.
     */
    @Override
    public ChronoLocalDateTimeImpl<D> withAdjuster(final TemporalAdjuster temporalAdjuster) {
        if (temporalAdjuster instanceof AbstractChronoDate2) {
            return this.withDateAndTime((AbstractChronoDate2) temporalAdjuster, this.time);
        }
        if (temporalAdjuster instanceof LocalTime) {
            return this.withDateAndTime(this.date, (LocalTime) temporalAdjuster);
        }
        if (temporalAdjuster instanceof ChronoLocalDateTimeImpl) {
            return (ChronoLocalDateTimeImpl<D>) this.date.getChronology().ensureDateTime((ChronoLocalDateTimeImpl<?>) temporalAdjuster);
        }
        return (ChronoLocalDateTimeImpl<D>) this.date.getChronology().ensureDateTime((ChronoLocalDateTimeImpl<?>) temporalAdjuster.adjustInto(this));
    }

    /**
     * A time-based ChronoField is set on the time and any other ChronoField on the date, leaving
     * the other part unchanged. Non-ChronoFields adjust this object themselves.
     */
    @Override
    public ChronoLocalDateTimeImpl<D> withField(final TemporalField temporalField, final long n) {
        if (temporalField instanceof ChronoField) {
            if (temporalField.isTimeBased()) {
                return this.withDateAndTime(this.date, this.time.withField(temporalField, n));
            }
            return this.withDateAndTime(this.date.withField(temporalField, n), this.time);
        } else {
            return (ChronoLocalDateTimeImpl<D>) this.date.getChronology().ensureDateTime(temporalField.adjustInto(this, n));
        }
    }

    /**
     * For fields outside ChronoField, the long value is read and then checked against the field's
     * range so that it fits in an int.
     */
    @Override
    public int get(final TemporalField temporalField) {
        if (!(temporalField instanceof ChronoField)) {
            return this.range(temporalField).checkValidIntValue(this.getLong(temporalField), temporalField);
        } else if (temporalField.isTimeBased()) {
            return this.time.get(temporalField);
        } else {
            return this.date.get(temporalField);
        }
    }

    @Override
    public long getLong(final TemporalField temporalField) {
        if (!(temporalField instanceof ChronoField)) {
            return temporalField.getFrom(this);
        } else if (temporalField.isTimeBased()) {
            return this.time.getLong(temporalField);
        } else {
            return this.date.getLong(temporalField);
        }
    }

    /**
     * A ChronoField is supported when it is date-based or time-based. Other fields decide for
     * themselves, and a null field gives false.
     */
    @Override
    public boolean isSupported(final TemporalField temporalField) {
        if (!(temporalField instanceof ChronoField)) {
            return temporalField != null && temporalField.isSupportedBy(this);
        }
        return temporalField.isDateBased() || temporalField.isTimeBased();
    }

    @Override
    public ValueRange range(final TemporalField temporalField) {
        if (!(temporalField instanceof ChronoField)) {
            return temporalField.rangeRefinedBy(this);
        } else if (temporalField.isTimeBased()) {
            return this.time.range(temporalField);
        } else {
            return this.date.range(temporalField);
        }
    }

    /**
     * The end is first converted into a date-time of this chronology. Non-ChronoUnits measure
     * themselves. Date-based units compare only the dates, and time-based units work from epoch
     * days plus the time of day.
     */
    @Override
    public long until(final TemporalAdjustable temporalAdjustable, final TemporalUnit temporalUnit) {
        final AbstractChronoLocalDateTime<?> end = this.date.getChronology().localDateTime(temporalAdjustable);
        if (!(temporalUnit instanceof ChronoUnit)) {
            return temporalUnit.between(this, end);
        }
        if (!((ChronoUnit) temporalUnit).isTimeBased()) {
            final AbstractChronoDate2 localDate = end.toLocalDate();
            AbstractChronoDate2 endDate = localDate;
            // The last day is not complete yet when the end time lies before this time
            if (end.toLocalTime().compareTo(this.time) < 0) {
                // Example: from 10:00 on day 1 to 09:00 on day 4, the end date becomes day 3, so 2
                // days are counted.
                endDate = localDate.minusUnit(1L, ChronoUnit.DAYS);
            }
            return this.date.until(endDate, temporalUnit);
        }
        // The epoch-day difference is scaled to the requested unit and then corrected by the
        // time-of-day difference from time.until. A negative time part takes back part of a day
        // that was counted too many.
        long n = end.getLong(ChronoField.EPOCH_DAY) - this.date.getLong(ChronoField.EPOCH_DAY);
        // Convert the whole days into the requested unit
        switch (((ChronoUnit) temporalUnit).ordinal()) {
            // The ordinals follow ChronoUnit: 0 nanos, 1 micros, 2 millis, 3 seconds, 4 minutes, 5
            // hours and 6 half days. Each factor is the number of that unit in one day, for
            // example 86400 seconds.
            case 0: {
                n = StringUtils.multiplyExact(n, 86400000000000L);
                break;
            }
            case 1: {
                n = StringUtils.multiplyExact(n, 86400000000L);
                break;
            }
            case 2: {
                n = StringUtils.multiplyExact(n, 86400000L);
                break;
            }
            case 3: {
                n = StringUtils.multiplyExact(n, 86400);
                break;
            }
            case 4: {
                n = StringUtils.multiplyExact(n, 1440);
                break;
            }
            case 5: {
                n = StringUtils.multiplyExact(n, 24);
                break;
            }
            case 6: {
                n = StringUtils.multiplyExact(n, 2);
                break;
            }
        }
        // Example in HOURS: from day 1 at 22:00 to day 2 at 02:00, the day part gives 24, and a
        // time part of -20 hours brings the result to 4.
        return StringUtils.addExact(n, this.time.until(end.toLocalTime(), temporalUnit));
    }

    @Override
    public ChronoLocalDateTimeImpl<D> plus(final long n, final TemporalUnit temporalUnit) {
        if (temporalUnit instanceof ChronoUnit) {
            switch (((ChronoUnit) temporalUnit).ordinal()) {
                default: {
                    return this.withDateAndTime(this.date.plusUnit(n, temporalUnit), this.time);
                }
                // Half days are split into blocks of 256, which are 128 days, plus a remainder in
                // hours. For example, n = 3 adds no days and 36 hours, which plusWithOverflow
                // carries into 1 day and 12 hours.
                case 6: {
                    final ChronoLocalDateTimeImpl<D> plusDays = this.plusDays(n / 256L * 128L);
                    return plusDays.plusWithOverflow(plusDays.date, n % 256L * 12L, 0L, 0L, 0L);
                }
                case 5: {
                    return this.plusWithOverflow(this.date, n, 0L, 0L, 0L);
                }
                case 4: {
                    return this.plusWithOverflow(this.date, 0L, n, 0L, 0L);
                }
                case 3: {
                    return this.plusWithOverflow(this.date, 0L, 0L, n, 0L);
                }
                case 2: {
                    // Millis and micros are split into whole days plus the rest in nanos. For
                    // example, 90,000,000 ms gives 1 day plus 3,600,000 ms, which is 3.6e12 ns, or
                    // one hour.
                    return this.plusDays(n / 86400000L).plusNanos(n % 86400000L * 1000000L);
                }
                case 1: {
                    return this.plusDays(n / 86400000000L).plusNanos(n % 86400000000L * 1000L);
                }
                case 0: {
                    return this.plusNanos(n);
                }
            }
        } else {
            return (ChronoLocalDateTimeImpl<D>) this.date.getChronology().ensureDateTime(temporalUnit.addTo(this, n));
        }
    }

    public final ChronoLocalDateTimeImpl<D> plusDays(final long n) {
        return this.withDateAndTime(this.date.plusUnit(n, ChronoUnit.DAYS), this.time);
    }

    public final ChronoLocalDateTimeImpl<D> plusNanos(final long n) {
        return this.plusWithOverflow(this.date, 0L, 0L, 0L, n);
    }

    /**
     * obj is the starting date, and n to n4 are hours, minutes, seconds and nanos to add, of any
     * sign. Each amount is split into whole days and a nano remainder. The remainders are added to
     * the current nano-of-day, and floorDiv and floorMod carry any excess, including a negative
     * one, into days.
     */
    public final ChronoLocalDateTimeImpl<D> plusWithOverflow(final D obj, final long n, final long n2, final long n3, final long n4) {
        AbstractChronoDate2 newDate = obj;
        final AbstractChronoDate2 abstractChronoDate2 = newDate;
        LocalTime localTime;
        if ((n | n2 | n3 | n4) == 0L) {
            localTime = this.time;
        } else {
            // Whole days carried over from hours, minutes, seconds and nanos
            final long n5 = n / 24L + (n4 / 86400000000000L + n3 / 86400L + n2 / 1440L);
            final long n6 = n4 % 86400000000000L + n3 % 86400L * 1000000000L + n2 % 1440L * 60000000000L + n % 24L * 3600000000000L;
            final long nanoOfDay = this.time.toNanoOfDay();
            final long n7 = n6 + nanoOfDay;
            final long n8 = n5 + StringUtils.floorDiv(n7, 86400000000000L);
            final long floorMod = StringUtils.floorMod(n7, 86400000000000L);
            // When the time of day comes out unchanged, the same LocalTime instance is kept.
            if (floorMod == nanoOfDay) {
                localTime = this.time;
            } else {
                // Example: 23:00 plus 2 hours adds 7,200e9 ns to 82,800e9, giving 90,000e9.
                // floorDiv by one day gives 1 and floorMod gives 3,600e9, so the result is 01:00
                // on the next day.
                localTime = LocalTime.ofNanoOfDay(floorMod);
            }
            newDate = abstractChronoDate2.plusUnit(n8, ChronoUnit.DAYS);
        }
        return this.withDateAndTime(newDate, localTime);
    }

    /**
     * Returns this when both parts are the very same objects. Otherwise the date goes through the
     * chronology's ensureDate before a new instance is built.
     */
    public final ChronoLocalDateTimeImpl<D> withDateAndTime(final TemporalAdjustable temporalAdjustable, final LocalTime time) {
        if (this.date == temporalAdjustable && this.time == time) {
            return this;
        }
        return new ChronoLocalDateTimeImpl<D>((D) this.date.getChronology().ensureDate(temporalAdjustable), time);
    }

    /**
     * Zone resolution is handed to ZonedDateTimeFactory.ofBest, with null as its third argument.
     */
    @Override
    public AbstractChronoDateTime<D> atZone(final ZoneId zoneId) {
        return ZonedDateTimeFactory.ofBest(this, zoneId, null);
    }

}
