package unnamed;

import java.util.List;

/**
 * Exposes a list of snapshot items and a single snapshot.
 */
public interface ConnectionSnapshotSource {
    List<SnapshotItem> getItems();

    Snapshot getSnapshot();
}
