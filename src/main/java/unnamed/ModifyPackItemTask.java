package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;

/**
 * ModifyPackItemCallable's transaction: a product the shop added to the pack is stored as a pack item with the pack's
 * new products count, and leaves the stored results of the pack's product search (their totals one less).
 */
public final class ModifyPackItemTask implements Runnable {
    public final AppDatabase database;
    public final DbPackItem packItem;
    public final int count;

    public ModifyPackItemTask(AppDatabase database, DbPackItem packItem, int count) {
        this.database = database;
        this.packItem = packItem;
        this.count = count;
    }

    @Override
    public final void run() {
        String connectionId = packItem.connectionId;
        database.getPackItemDao().insertItem(packItem);
        database.getProductEditDao().updatePackProductsCount(connectionId, packItem.productId, count);
        database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM DbSearchProductToAddInPack WHERE connectionId = ? AND productId = ? AND productItemId = ? AND productAttributeId = ?",
                new Object[]{connectionId, packItem.productId, packItem.productItemId, packItem.productAttributeItemId});
        Integer totals = database.searchPackProductsTotalsDao().getTotalsCount(connectionId);
        if (totals != null) {
            database.searchPackProductsTotalsDao().updateTotalsCount(connectionId, totals - 1);
        }
    }
}
