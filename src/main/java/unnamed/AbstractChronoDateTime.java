/*
 * Abstract date-time that combines a local date-time, a ZoneOffset from getZone() and a ZoneId
 * from getOffset(), and builds field reads, queries, ordering and epoch conversion on top of them.
 * Subclasses supply getDateTimeField, getZone, getOffset and the with/minus methods, and
 * everything else is derived from those. toDate and getTimeField both read through
 * getDateTimeField. ChronoField ordinals 28 and 29 are answered from epoch seconds and from
 * getZone().totalSeconds, and every other ChronoField is passed to the local date-time. Ordering
 * compares the instant first, then nano, local date-time, the getOffset id and chronology, and
 * equals reuses that ordering.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class AbstractChronoDateTime<D extends AbstractChronoDate2> extends AbstractChronoTemporal implements TemporalAdjustable, Comparable<AbstractChronoDateTime<?>> {
    @Override
    public AbstractChronoDateTime<D> withAdjuster(TemporalAdjuster adjuster) {
        // The adjuster acts on this object, and the date's chronology then turns the returned
        // temporal back into a date-time of this chronology.
        return toDate().getChronology().ensureChronoZonedDateTime(adjuster.adjustInto(this));
    }

    @Override
    public int get(TemporalField field) {
        // A field outside ChronoField is read through getLong and checked against range(field),
        // which throws unless the value lies in range and fits an int.
        if (!(field instanceof ChronoField)) {
            return range(field).checkValidIntValue(getLong(field), field);
        }
        int ordinal = ((ChronoField) field).ordinal();
        // getLong answers ordinal 28 with toEpochSecond, so this method rejects it as too large
        // for an int. Ordinal 29 returns getZone().totalSeconds, and any other ChronoField goes to
        // the local date-time.
        if (ordinal != 28) {
            if (ordinal != 29) {
                return getDateTimeField().get(field);
            }
            return getZone().totalSeconds;
        } else {
            throw new UnsupportedTemporalTypeException(StringUtils2.concat("Field too large for an int: ", field));
        }
    }

    @Override
    public long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            // A field outside ChronoField reads its own value from this object.
            return field.getFrom(this);
        }
        int ordinal = ((ChronoField) field).ordinal();
        if (ordinal == 28) {
            return toEpochSecond();
        }
        if (ordinal != 29) {
            return getDateTimeField().getLong(field);
        }
        return (long) getZone().totalSeconds;
    }

    @Override
    public int hashCode() {
        // Mixes the local date-time hash, the offset seconds and the getOffset hash rotated left
        // by three bits, so values that agree in all three parts hash alike.
        return getDateTimeField().hashCode() ^ getZone().totalSeconds ^ Integer.rotateLeft(getOffset().hashCode(), 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality means compareTo returns 0, which needs the same instant, nano, local date-time,
        // getOffset id and chronology.
        if ((obj instanceof AbstractChronoDateTime) && compareTo((AbstractChronoDateTime) obj) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        // Both zone queries are answered with getOffset(), while OFFSET is answered with
        // getZone(). LOCAL_DATE builds an ISO LocalDate from the epoch day, so a date in another
        // chronology is converted rather than returned as it is.
        if (query == TemporalQueries.ZONE_ID || query == TemporalQueries.ZONE) {
            return (R) getOffset();
        }
        if (query == TemporalQueries.CHRONO) {
            return (R) toDate().getChronology();
        }
        if (query == TemporalQueries.PRECISION) {
            return (R) ChronoUnit.NANOS;
        }
        if (query == TemporalQueries.OFFSET) {
            return (R) getZone();
        }
        if (query == TemporalQueries.LOCAL_DATE) {
            return (R) LocalDate.ofEpochDay(toDate().toEpochDay());
        }
        if (query == TemporalQueries.LOCAL_TIME) {
            return (R) getTimeField();
        }
        return super.query(query);
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            // Instant seconds and offset seconds have fixed ranges that do not depend on this
            // value. Any other ChronoField takes its range from the local date-time.
            if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.OFFSET_SECONDS) {
                return field.range();
            }
            return getDateTimeField().range(field);
        }
        return field.rangeRefinedBy(this);
    }

    public abstract ZoneOffset getZone();

    public abstract ZoneId getOffset();

    @Override
    public AbstractChronoDateTime<D> plus(long amount, TemporalUnit unit) {
        // The generic addition result is passed through the chronology so that it comes back as
        // this date-time type.
        return toDate().getChronology().ensureChronoZonedDateTime(super.plus(amount, unit));
    }

    public long toEpochSecond() {
        // Seconds since the epoch are epoch day × 86400 plus second of day, minus the offset
        // seconds. For example, epoch day 1 at 01:00 with an offset of +3600 gives 86400 + 3600 −
        // 3600 = 86400.
        return (toDate().toEpochDay() * 86400L) + getTimeField().toSecondOfDay() - getZone().totalSeconds;
    }

    public D toDate() {
        return getDateTimeField().toLocalDate();
    }

    public LocalTime getTimeField() {
        return getDateTimeField().toLocalTime();
    }

    public abstract ChronoLocalDateTime<D> getDateTimeField();

    @Override
    public abstract AbstractChronoDateTime<D> minus(long amount, TemporalUnit unit);

    @Override
    public abstract AbstractChronoDateTime<D> withField(TemporalField field, long value);

    @Override
    public int compareTo(AbstractChronoDateTime<?> other) {
        // Nano-of-second is compared only when the epoch seconds are equal. Each nano lies in
        // 0..999,999,999, so the plain subtraction cannot overflow an int.
        int epochCompare = StringUtils.compareLongs(toEpochSecond(), other.toEpochSecond());
        if (epochCompare != 0) {
            return epochCompare;
        }
        int nanoCompare = getTimeField().nano - other.getTimeField().nano;
        if (nanoCompare != 0) {
            return nanoCompare;
        }
        // Equal instants can still differ in local date-time when their offsets differ, so the
        // local date-time breaks the tie first, then the getOffset id, then the chronology.
        int compareTo = getDateTimeField().compareTo(other.getDateTimeField());
        if (compareTo != 0) {
            return compareTo;
        }
        int compareTo2 = getOffset().getId().compareTo(other.getOffset().getId());
        return compareTo2 == 0 ? toDate().getChronology().compareTo(other.toDate().getChronology()) : compareTo2;
    }

    public abstract AbstractChronoDateTime<D> withOffsetSameInstant(ZoneId zone);

    public abstract AbstractChronoDateTime<D> withZoneSameInstant(ZoneId zone);

    @Override
    public String toString() {
        // Prints the local date-time followed by getZone's id. The getOffset text is added in
        // brackets only when getOffset is not the very same object as getZone.
        String text = getDateTimeField().toString() + getZone().id;
        if (getZone() == getOffset()) {
            return text;
        }
        return text + '[' + getOffset().toString() + ']';
    }
}
