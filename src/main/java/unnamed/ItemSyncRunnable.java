/*
 * Runnable that writes one ComponentResult into the owner's database. Each DownloadRecord in
 * item.first is written, one at a time, through the RecordWriter that recordWriter.getValue()
 * returns. After the loop, item.second goes to the item store. If any write throws, the records
 * already written stay and item.second is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSyncRunnable implements Runnable {

    public ItemSyncRunnable(ComponentResult item, AppDatabaseHolder3 owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ComponentResult itemStorage = this.item;
        AppDatabaseHolder3 owner = this.owner;
        Intrinsics.checkNotNullParameter(itemStorage, "$item");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        for (DownloadRecord storageItem : (Iterable<DownloadRecord>) itemStorage.first) {
            ((RecordWriter) owner.database.getRecordStore().recordWriter.getValue()).write(storageItem);
        }
        owner.database.getItemStore().store(itemStorage.second);
    }

    public final ComponentResult item;
    public final AppDatabaseHolder3 owner;
}
