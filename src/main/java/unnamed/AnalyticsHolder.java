/*
 * Holds one DataSource4, supplied at construction and kept in a final field.
 */
package unnamed;

public class AnalyticsHolder {
    public final DataSource4 tracker;

    public AnalyticsHolder(DataSource4 tracker) {
        this.tracker = tracker;
    }
}
