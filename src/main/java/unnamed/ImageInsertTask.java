/*
 * Writes one product-edit image and the rows that depend on it, in a fixed order. The image goes
 * in first through the image DAO. Its shop links and language values follow, through DAOs taken
 * from the same database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;

import java.util.List;

/**
 * ProductEditInsertTask's images: one image of the loaded product with its shop and language rows.
 */
public final class ImageInsertTask implements Runnable {
    public final ProductEditImageDao dao;
    public final DbProductEditImage image;
    public final List<DbProductEditImageToShop> shops;
    public final List<DbProductEditImageLanguageValues> languages;

    public ImageInsertTask(ProductEditImageDao dao, DbProductEditImage image, List<DbProductEditImageToShop> shops,
                           List<DbProductEditImageLanguageValues> languages) {
        this.dao = dao;
        this.image = image;
        this.shops = shops;
        this.languages = languages;
    }

    @Override
    public final void run() {
        // dao.database is cast to AppDatabase to reach the shop-link and language DAOs, so all
        // three writes go to one database.
        AppDatabase database = (AppDatabase) dao.database;
        // The image row is inserted before its shop and language rows.
        dao.insert(image);
        database.getProductEditImageToShopDao().insertAllAndReturnIds(shops);
        database.getProductImageLanguageDao().insertAll(languages);
    }
}
