/*
 * Plain mutable holder of five long counters with no logic. All five start at zero.
 */
package unnamed;

public final class MetricsSnapshot {
    public long totalCount;
    public long successCount;
    public long failureCount;
    public long skippedCount;
    public long retryCount;
}
