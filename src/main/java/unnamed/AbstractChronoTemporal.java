package unnamed;

public abstract class AbstractChronoTemporal extends AbstractTemporalAccessor implements TemporalAdjustable {

    /**
     * Subtraction is addition of the negated amount.
     */
    @Override
    public TemporalAdjustable minus(final long n, final TemporalUnit temporalUnit) {
        if (n != Long.MIN_VALUE) {
            return this.plus(-n, temporalUnit);
        }
        // Long.MIN_VALUE cannot be negated, so add in two steps
        return this.plus(Long.MAX_VALUE, temporalUnit).plus(1L, temporalUnit);
    }

}
