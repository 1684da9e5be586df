/*
 * Reads a field's range and its int or long value, runs queries, and reports field support.
 */
package unnamed;

public interface FieldAccessor {

    public abstract Range range(Field field);

    public abstract int get(Field field);

    public abstract long getLong(Field field);

    public abstract <R> R query(Query <R> query);

    public abstract boolean isSupported(Field field);
}
