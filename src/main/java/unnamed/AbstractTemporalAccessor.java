/*
 * Supplies default TemporalAccessor behaviour: get checks the long value against the field's
 * range, and range answers a ChronoField from the field itself only when isSupported agrees. Any
 * other field type refines its own range against this accessor.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;

public abstract class AbstractTemporalAccessor implements TemporalAccessor {
    @Override // unnamed.TemporalAccessor
    public int get(TemporalField field) {
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override // unnamed.TemporalAccessor
    public <R> R query(TemporalQuery<R> query) {
        // These three queries get null here instead of being passed to queryFrom.
        if (query == TemporalQueries.a || query == TemporalQueries.b || query == TemporalQueries.c) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override // unnamed.TemporalAccessor
    public ValueRange range(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            return field.range();
        }
        // A ChronoField that isSupported rejects raises UnsupportedTemporalTypeException naming
        // that field.
        throw new UnsupportedTemporalTypeException(StringUtils2.concat("Unsupported field: ", field));
    }
}
