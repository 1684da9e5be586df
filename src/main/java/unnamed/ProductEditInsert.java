/*
 * Wraps the save of a product edit as a Callable: call() unpacks the six-part holder and runs
 * ProductEditInsertTask inside the database's runInTransaction, so an exception from any insert
 * rolls back the whole batch rather than leaving a partial edit. The holder's slot order differs
 * from the task's parameter order, and call() maps them by type.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Stores a product's edit data in one transaction: the product row, its combinations (with image and
 * shop rows), its shop rows (with their carriers), language values, images (with shop and language
 * rows) and pack items.
 */
public final class ProductEditInsert implements Callable<Object> {
    public final AppDatabase database;
    /**
     * Slots by type: first is the product row, second its combinations, third its shops, fourth
     * the language values, fifth the images and sixth the pack items.
     */
    public final ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>,
            List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>, List<DbProductEditLanguageValues>,
            List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>, List<DbPackItem>> productWithRelations;

    public ProductEditInsert(AppDatabase database, ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>,
            List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>, List<DbProductEditLanguageValues>,
            List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>, List<DbPackItem>> productWithRelations) {
        this.database = database;
        this.productWithRelations = productWithRelations;
    }

    @Override
    public Object call() {
        // Passed as first, fourth, sixth, second, third, fifth to match the task's parameters
        // (product, languages, pack items, combinations, shops, images); swapping two list slots
        // would feed lists to the wrong writers.
        database.runInTransaction(new ProductEditInsertTask(database, productWithRelations.first, productWithRelations.fourth,
                productWithRelations.sixth, productWithRelations.second, productWithRelations.third, productWithRelations.fifth));
        // Returns Unit.INSTANCE, so callers learn only that the save completed and get no row ids
        // back.
        return Unit.INSTANCE;
    }
}
