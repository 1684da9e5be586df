/*
 * Read-only contract exposing a metric's name, value, duration, timestamp and validity flag.
 */
package unnamed;

public interface MetricSnapshot {

    String getName();

    double getValue();

    long getDuration();

    long getTimestamp();

    boolean isValid();
}
