/*
 * Runnable that applies a list of per-target key changes to a TargetChangeHandler, in list order.
 * Added keys become local view references for the target. Each removed key is dropped from the
 * persistence reference delegate and then from the local view references. A target whose change
 * isn't limbo-free gets its TargetData rebuilt.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TargetChangeApplier implements Runnable {
    public final TargetChangeHandler changeHandler;
    public final List changes;

    public TargetChangeApplier(TargetChangeHandler targetChangeHandler, List list) {
        this.changeHandler = targetChangeHandler;
        this.changes = list;
    }

    @Override
    public void run() {
        TargetChangeHandler targetChangeHandler = this.changeHandler;
        List list = this.changes;
        int i = TargetChangeHandler.INITIAL_STATE;
        for (TargetChange targetChange : (List<TargetChange>) list) {
            int targetId = targetChange.targetId;
            targetChangeHandler.localViewReferences.addReferences(targetChange.addedKeys, targetId);
            PersistentKeySet<KeyPath2> persistentKeySet = targetChange.removedKeys;
            Iterator<KeyPath2> iterator = persistentKeySet.iterator();
            while (true) {
                PersistentKeySet.KeyIterator<KeyPath2> keyIterator = (PersistentKeySet.KeyIterator) iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                KeyPath2 keyPath = keyIterator.next();
                // Removed keys go to the reference delegate one at a time, and are then removed
                // from the local view references as a whole set.
                targetChangeHandler.persistence.getReferenceDelegate().removeReference(keyPath);
            }
            targetChangeHandler.localViewReferences.removeReferences(persistentKeySet, targetId);
            if (!targetChange.isLimboFree) {
                TargetData targetData = targetChangeHandler.targetDataById.get(targetId);
                // An unknown target id fails this assertion, with the id included in the message.
                Assert.c(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(targetId));
                SnapshotVersion snapshotVersion = targetData.e;
                // The rebuilt TargetData copies every field, except that the snapshot version from
                // e fills both the fifth and the sixth positions; it is stored under the same id.
                TargetData targetData2 = new TargetData(targetData.a, targetData.b, targetData.c, targetData.d, snapshotVersion, snapshotVersion, targetData.g);
                targetChangeHandler.targetDataById.put(targetId, targetData2);
            }
        }
    }
}
