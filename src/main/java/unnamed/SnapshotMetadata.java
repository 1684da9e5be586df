/*
 * Immutable value recording whether a snapshot has pending writes and whether it came from the
 * cache. Equality, hash and text use only these two flags.
 */
package unnamed;

public class SnapshotMetadata {

  public final boolean hasPendingWrites;
  public final boolean isFromCache;

  public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
    this.hasPendingWrites = hasPendingWrites;
    this.isFromCache = isFromCache;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // instanceof also accepts subclasses, because the class is not final.
    if (!(obj instanceof SnapshotMetadata)) return false;
    SnapshotMetadata metadata = (SnapshotMetadata) obj;
    return hasPendingWrites == metadata.hasPendingWrites && isFromCache == metadata.isFromCache;
  }
  @Override
  public int hashCode() {
    // Gives one of 0, 1, 31 or 32. For example, pending writes without cache gives 31 * 1 + 0 =
    // 31.
    int result = (hasPendingWrites ? 1 : 0);
    result = 31 * result + (isFromCache ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SnapshotMetadata{"
        + "hasPendingWrites="
        + hasPendingWrites
        + ", isFromCache="
        + isFromCache
        + '}';
  }
}
