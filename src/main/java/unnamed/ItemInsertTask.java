/*
 * Runnable that replaces stored data for one connection. It deletes the connection's categories,
 * then inserts the item's products and customers through the owner's database DAOs.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemInsertTask implements Runnable {
    public final ConnectionOwner owner;
    public final CategorySet item;

    @Override
    public final void run() {
        ConnectionOwner owner = this.owner;
        CategorySet item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Categories are cleared before products and customers are written.
        owner.database.getCategoryDao().deleteByConnectionId(item.connectionId);
        owner.database.getProductDao().insert((List) item.products);
        owner.database.getCustomerDao().insert((List) item.customers);
    }

    public ItemInsertTask(ConnectionOwner owner, CategorySet item) {
        this.owner = owner;
        this.item = item;
    }
}
