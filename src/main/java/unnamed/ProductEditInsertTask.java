/*
 * Writes a full product edit to the database in a fixed sequence when run() is called: the
 * DbProductEdit row, its language values, its pack items, then combinations, shop links and
 * images. The last three go through DAOs taken from the database's DAO factory. Combinations are
 * inserted in one transaction, while each shop entry and each image entry gets its own
 * runInTransaction call. All inputs are fixed at construction, so the caller chooses the thread on
 * which the inserts happen.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditInsertTask implements Runnable {
    public final AppDatabase database;
    public final List combinations;
    public final List images;
    public final List languages;
    public final List packItems;
    public final DbProductEdit productEdit;
    public final List shops;

    public ProductEditInsertTask(AppDatabase appDatabase, DbProductEdit dbProductEdit, List languages, List packItems, List combinations, List shops, List images) {
        this.database = appDatabase;
        this.productEdit = dbProductEdit;
        this.languages = languages;
        this.packItems = packItems;
        this.combinations = combinations;
        this.shops = shops;
        this.images = images;
    }

    @Override
    public final void run() {
        AppDatabase appDatabase = this.database;
        DbProductEdit dbProductEdit = this.productEdit;
        List languages = this.languages;
        List packItems = this.packItems;
        List combinations = this.combinations;
        Iterable shops = this.shops;
        Iterable images = this.images;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_apply");
        Intrinsics.checkNotNullParameter(dbProductEdit, "$dbProductEdit");
        Intrinsics.checkNotNullParameter(languages, "$languages");
        Intrinsics.checkNotNullParameter(packItems, "$packItems");
        Intrinsics.checkNotNullParameter(combinations, "$combinations");
        Intrinsics.checkNotNullParameter(shops, "$shops");
        Intrinsics.checkNotNullParameter(images, "$images");
        // The id returned by insertAndReturnId is not used here; the later lists are inserted
        // exactly as passed in.
        appDatabase.getProductEditDao().insertAndReturnId(dbProductEdit);
        appDatabase.getProductEditLanguageValuesDao().insertAll(languages);
        appDatabase.getPackItemDao().insertAll(packItems);
        // The DAO comes from getValue() on the factory field, and requireNonNull ends the run with
        // a NullPointerException if that yields null, after the earlier inserts have already been
        // made.
        ProductEditCombinationDao combinationDao = (ProductEditCombinationDao) appDatabase.getDaoFactory().combinationDao.getValue();
        Objects.requireNonNull(combinationDao);
        Intrinsics.checkNotNullParameter(combinations, "items");
        // CombinationsInsertTask receives the whole combinations list, so all combination rows are
        // written inside this single transaction.
        combinationDao.database.runInTransaction(new CombinationsInsertTask(combinations, combinationDao));
        ProductEditShopDao shopDao = (ProductEditShopDao) appDatabase.getDaoFactory().shopDao.getValue();
        Objects.requireNonNull(shopDao);
        Intrinsics.checkNotNullParameter(shops, "items");
        // Each shop entry is a ComponentResult: its first slot is the DbProductEditToShop link and
        // its second slot is the list of rows stored with it. An empty shops list skips this step.
        for (ComponentResult item : (Iterable<ComponentResult>) shops) {
            Intrinsics.checkNotNullParameter(item, "item");
            DbProductEditToShop productEditToShop = (DbProductEditToShop) item.first;
            List shopRows = (List) item.second;
            // A new transaction is opened per shop entry, so a failure here stops the loop and
            // leaves later entries unwritten.
            shopDao.database.runInTransaction(new ShopInsertTask(shopDao, productEditToShop, shopRows));
        }
        ProductEditImageDao imageDao = (ProductEditImageDao) appDatabase.getDaoFactory().imageDao.getValue();
        Objects.requireNonNull(imageDao);
        Intrinsics.checkNotNullParameter(images, "items");
        // Each image entry is a ConnectionSet: first the DbProductEditImage, then two row lists
        // that ImageInsertTask receives together. An empty images list skips this step.
        for (ConnectionSet item : (Iterable<ConnectionSet>) images) {
            Intrinsics.checkNotNullParameter(item, "item");
            DbProductEditImage productEditImage = (DbProductEditImage) item.first;
            List firstRows = (List) item.second;
            List secondRows = (List) item.third;
            imageDao.database.runInTransaction(new ImageInsertTask(imageDao, productEditImage, firstRows, secondRows));
        }
    }
}
