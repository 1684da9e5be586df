/*
 * Field accessor that can also produce adjusted copies by adding or subtracting units, setting a
 * field or applying an adjuster, and can measure the amount until another value.
 */
package unnamed;

public interface TemporalAdjustable extends FieldAccessor {
    TemporalAdjustable minus(long amount, TemporalUnit unit);

    TemporalAdjustable plus(long amount, TemporalUnit unit);

    long until(TemporalAdjustable end, TemporalUnit unit);

    TemporalAdjustable withAdjuster(TemporalAdjuster adjuster);

    TemporalAdjustable withField(TemporalField field, long value);
}
