/*
 * Applies a product options change to the local database for one connection, in three steps run
 * when called: the product's condition, availability and visibility, then per-shop options, then
 * translation texts. Each step reads its part of the dto, looks up existing rows by connection id
 * and product id, changes them, and writes them back through the matching DAO; missing rows are
 * skipped rather than created. The result is Unit when the dto carries a translations list and
 * null when it does not.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import com.melvirix.databaseSchema.entities.DbProductOptionsToShop;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyProductOptionsTask implements Callable {
    public final ProductOptionsDto dto;
    public final AppDatabase database;
    public final String connectionId;

    @Override
    public final Object call() {
        ProductOptionsDto dto = this.dto;
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        Intrinsics.checkNotNullParameter(dto, "$dto");
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // The product row is read only when at least one of the three fields is set, and only set
        // fields overwrite it, so a dto with just a condition keeps the stored availability and
        // visibility.
        if (!(dto.getCondition() == null && dto.getAvailability() == null && dto.getVisibility() == null)) {
            DbProductOptions options = database.productOptionsDao().find(connectionId, dto.getProductId());
            if (options != null) {
                BaseDao dao = database.productOptionsDao();
                String condition = dto.getCondition();
                if (condition != null) {
                    Intrinsics.checkNotNullParameter(condition, "<set-?>");
                    options.condition = condition;
                }
                String availability = dto.getAvailability();
                if (availability != null) {
                    Intrinsics.checkNotNullParameter(availability, "<set-?>");
                    options.availability = availability;
                }
                String visibility = dto.getVisibility();
                if (visibility != null) {
                    Intrinsics.checkNotNullParameter(visibility, "<set-?>");
                    options.visibility = visibility;
                }
                dao.update(options);
            }
        }
        Iterable shopOptionsList = dto.getShopOptions();
        if (shopOptionsList != null) {
            for (ShopOptionsDto shopOptions : (Iterable<ShopOptionsDto>) shopOptionsList) {
                long shopId = shopOptions.getShopId();
                ProductOptionsToShopDao shopDao = database.productOptionsToShopDao();
                // A shop id of -1 applies the options to every shop of the product
                if (shopId == -1L) {
                    // For shop id -1 every shop row of this product under the connection gets the
                    // same options; otherwise only the one matching row changes, and a shop with
                    // no row is passed over.
                    for (DbProductOptionsToShop shop : shopDao.findAll(connectionId, dto.getProductId())) {
                        BaseDao dao = database.productOptionsToShopDao();
                        ShopOptionsApplier.apply(shop, shopOptions);
                        dao.update(shop);
                    }
                    continue;
                }
                DbProductOptionsToShop shop = shopDao.find(connectionId, shopOptions.getShopId(), dto.getProductId());
                if (shop == null) {
                    continue;
                }
                BaseDao dao = database.productOptionsToShopDao();
                ShopOptionsApplier.apply(shop, shopOptions);
                dao.update(shop);
            }
        }
        Iterable translations = dto.getTranslations();
        Unit result;
        if (translations == null) {
            result = null;
        } else {
            for (TranslationDto translation : (Iterable<TranslationDto>) translations) {
                ProductTranslationDao translationDao = database.productTranslationDao();
                long languageId = translation.getLanguageId();
                long productId = dto.getProductId();
                String text = translation.getText();
                // A translation with a null text throws a NullPointerException here, ending the
                // task before later translations are written.
                Intrinsics.checkNotNull(text);
                translationDao.update(connectionId, languageId, productId, text);
            }
            // Unit is returned even for an empty translations list; the product and shop steps do
            // not affect the result.
            result = Unit.INSTANCE;
        }
        return result;
    }

    public ModifyProductOptionsTask(ProductOptionsDto dto, AppDatabase database, String connectionId) {
        this.dto = dto;
        this.database = database;
        this.connectionId = connectionId;
    }
}
