/*
 * Contract for a time unit: add amounts, measure spans, report date-basedness.
 */
package unnamed;

public interface TemporalUnit {
    <R extends TemporalAdjustable> R addTo(R r, long j);

    long between(TemporalAdjustable temporalAdjustable, TemporalAdjustable temporalAdjustable2);

    boolean isDateBased();
}
