/*
 * Gives chronology-based dates generic unit arithmetic by reducing each supported unit to one of
 * three abstract primitives, plusDays, plusMonths and plusYears, which subclasses implement. Both
 * plus and plusUnit route to plusUnit2, and until converts the end date into this date's
 * chronology before measuring.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.temporal.ChronoUnit;

public abstract class AbstractChronoDate<D extends AbstractChronoDate2> extends AbstractChronoDate2 implements TemporalAdjustable, izd, Serializable {
    @Override
    public dyd<?> atTime(TimeOfDay localTime) {
        return new eyd<>(this, localTime);
    }

    /**
     * Weeks, decades, centuries and millennia are scaled before the call, so plusUnit2(3, WEEKS)
     * becomes plusDays(21) and plusUnit2(2, CENTURIES) becomes plusYears(200); any other
     * ChronoUnit, time units included, throws kxd naming the unit and the chronology id.
     */
    public AbstractChronoDate<D> plusUnit2(long amount, ozd unit) {
        if (!(unit instanceof ChronoUnit)) {
            // A unit that is not a ChronoUnit does its own addition, and ensureChronoLocalDate
            // checks the result against this chronology.
            return (AbstractChronoDate) getChronology().ensureChronoLocalDate(unit.addTo(this, amount));
        }
        // cases are the ordinals of ChronoUnit.DAYS through ChronoUnit.MILLENNIA
        switch (((ChronoUnit) unit).ordinal()) {
            case 7:
                return plusDays(amount);
            case 8:
                return plusDays(SafeMath.multiplyExact(amount, 7));
            case 9:
                return plusMonths(amount);
            case 10:
                return plusYears(amount);
            case 11:
                return plusYears(SafeMath.multiplyExact(amount, 10));
            case 12:
                return plusYears(SafeMath.multiplyExact(amount, 100));
            case 13:
                return plusYears(SafeMath.multiplyExact(amount, 1000));
            default:
                throw new kxd(unit + " not valid for chronology " + getChronology().getId());
        }
    }

    public abstract AbstractChronoDate<D> plusDays(long days);

    public abstract AbstractChronoDate<D> plusMonths(long months);

    public abstract AbstractChronoDate<D> plusYears(long years);

    @Override
    public TemporalAdjustable plus(long amount, ozd unit) {
        return plusUnit2(amount, unit);
    }

    @Override
    public long until(TemporalAdjustable endDate, ozd unit) {
        AbstractChronoDate2 end = getChronology().date(endDate);
        if (unit instanceof ChronoUnit) {
            return ChronoUtils.of(this).until(end, unit);
        }
        return unit.between(this, end);
    }

    @Override
    public AbstractChronoDate2 plusUnit(long amount, ozd unit) {
        return plusUnit2(amount, unit);
    }
}
