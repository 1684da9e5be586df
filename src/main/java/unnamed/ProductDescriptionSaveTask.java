/*
 * Writes a product's short descriptions, per language and shop, from a DTO into the database, then
 * returns Unit. A language entry with shop id -1 upserts one description for that language and
 * calls countLanguageValuesForShop. Any other shop id inserts a row for that single shop and calls
 * updateAllLanguageValues. Both paths pass a flag saying whether the description is non-empty.
 * After the loop, unless keepExisting is set, the product's rows in the description DAO are
 * deleted for the connection.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDescriptionSaveTask implements Callable {
    public final ProductDescriptionDto $dto;
    public final boolean $keepExisting;
    public final AppDatabase $this_modify;
    public final String $connectionId;

    public ProductDescriptionSaveTask(ProductDescriptionDto dto, boolean keepExisting, AppDatabase database, String connectionId) {
        this.$dto = dto;
        this.$keepExisting = keepExisting;
        this.$this_modify = database;
        this.$connectionId = connectionId;
    }

    @Override
    public final Object call() {
        ProductDescriptionDto $dto = this.$dto;
        boolean $keepExisting = this.$keepExisting;
        AppDatabase $this$modify = this.$this_modify;
        String $connectionId = this.$connectionId;
        Intrinsics.checkNotNullParameter($dto, "$dto");
        Intrinsics.checkNotNullParameter($this$modify, "$this_modify");
        Intrinsics.checkNotNullParameter($connectionId, "$connectionId");
        Iterable iterable = $dto.getLanguages();
        // A null language list skips straight to the delete step, so with keepExisting false the
        // product's descriptions are still removed.
        if (iterable != null) {
            for (ProductDescriptionLanguageDto language : (Iterable<ProductDescriptionLanguageDto>) iterable) {
                boolean descriptionEmpty = false;
                // Shop id -1 selects the write without a shop id; any other value is written only
                // for that shop.
                if (language.getShopId() == -1L) {
                    String description = language.getDescription();
                    // A null description throws here, before anything is written for this
                    // language; entries already processed are not undone by this method.
                    Intrinsics.checkNotNull(description);
                    $this$modify.getProductShortDescriptionDao().upsertDescription($connectionId, language.getLanguageId(), $dto.getProductId(), description);
                    ProductEditLanguageValuesDao productEditLanguageValuesDao = $this$modify.getProductEditLanguageValuesDao();
                    long languageId = language.getLanguageId();
                    long productId = $dto.getProductId();
                    String desc = language.getDescription();
                    // The flag passed on is true only for a non-empty description, so "" gives
                    // false and "Soft cotton" gives true.
                    if (desc == null || desc.length() == 0) {
                        descriptionEmpty = true;
                    }
                    productEditLanguageValuesDao.countLanguageValuesForShop($connectionId, languageId, productId, !descriptionEmpty);
                } else {
                    EntityDao2<DbProductShortDescriptionToLanguage> shortDescriptionDao = $this$modify.getProductShortDescriptionDao();
                    long entityShopId = language.getShopId();
                    long entityLanguageId = language.getLanguageId();
                    long entityProductId = $dto.getProductId();
                    String description = language.getDescription();
                    Intrinsics.checkNotNull(description);
                    // Uses insert rather than the upsert of the -1 path, so the result for an
                    // existing row with the same keys depends on this DAO's insert.
                    shortDescriptionDao.insert(new DbProductShortDescriptionToLanguage($connectionId, entityShopId, entityLanguageId, entityProductId, description, 0L, 32));
                    ProductEditLanguageValuesDao productEditLanguageValuesDao = $this$modify.getProductEditLanguageValuesDao();
                    long shopId = language.getShopId();
                    long languageId = language.getLanguageId();
                    long productId = $dto.getProductId();
                    String desc = language.getDescription();
                    if (desc == null || desc.length() == 0) {
                        descriptionEmpty = true;
                    }
                    productEditLanguageValuesDao.updateAllLanguageValues($connectionId, shopId, languageId, productId, !descriptionEmpty);
                }
            }
        }

        // Runs after the loop and deletes through the description DAO, which is a different DAO
        // from the short-description one written above.
        if (!$keepExisting) {
            $this$modify.getProductDescriptionDao().deleteByProductId($connectionId, $dto.getProductId());
        }

        // Unit is returned because the callable produces no value of its own.
        return Unit.INSTANCE;
    }
}
