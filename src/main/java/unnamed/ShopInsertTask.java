/*
 * When run, writes one product-to-shop row and then its carrier rows through the DAOs of the
 * database held by the given ProductEditShopDao.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;

/**
 * ProductEditInsertTask's shop rows: one shop row of the loaded product with its carriers.
 */
public final class ShopInsertTask implements Runnable {
    public final ProductEditShopDao dao;
    public final DbProductEditToShop shop;
    public final List<DbProductCarrier> carriers;

    public ShopInsertTask(ProductEditShopDao dao, DbProductEditToShop shop, List<DbProductCarrier> carriers) {
        this.dao = dao;
        this.shop = shop;
        this.carriers = carriers;
    }

    @Override
    public final void run() {
        AppDatabase database = dao.database;
        // The new row id is discarded. The shop row is written before its carriers, and no
        // transaction is opened here.
        database.getProductEditToShopDao().insertAndReturnId(shop);
        database.getCarrierDaoBase().insertCarriers(carriers);
    }
}
