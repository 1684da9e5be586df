/*
 * When called, writes a product's per-language descriptions into the local database. Unless told
 * to skip, it then deletes the product's feature rows and returns Unit. A shop id of -1 updates
 * the description row keyed without a shop. Any other shop id inserts a new row for that shop.
 * Each branch then passes a non-empty flag to a language-values DAO method.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDescriptionSaver implements Callable {
  public final ProductDescriptionDto dto;
  public final boolean skipCleanup;

  public final AppDatabase database;

  public final String connectionId;

  @Override // java.util.concurrent.Callable
  public final Object call() {
    ProductDescriptionDto dto = this.dto;
    boolean skipCleanup = this.skipCleanup;
    AppDatabase database = this.database;
    String connectionId = this.connectionId;
    Intrinsics.checkNotNullParameter(dto, "$dto");
    Intrinsics.checkNotNullParameter(database, "$this_modify");
    Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
    Iterable<ProductDescriptionLanguageDto> descriptions = dto.getDescriptions();
    // A null description list skips the loop and goes straight to the feature cleanup.
    if (descriptions != null) {
      for (ProductDescriptionLanguageDto link : descriptions) {
        // -1 selects the path keyed by connection, language and product only; any other id is
        // stored with its shop.
        if (link.getShopId() == -1) {
          String description = link.getDescription();
          // A null description throws here, aborting the call midway. Languages processed earlier
          // in the loop stay written, since nothing here undoes them.
          Intrinsics.checkNotNull(description);
          database.getProductDescriptionDao().updateDescription(connectionId, link.getLanguageId(), dto.getProductId(), description);
          // The flag is true only for a non-null description of length above zero. Since null
          // already failed above, only a zero-length text yields false.
          database.getProductEditLanguageValuesDao().countLanguageValues(connectionId, link.getLanguageId(), dto.getProductId(), !(link.getDescription() == null || link.getDescription().length() == 0));
        } else {
          String description = link.getDescription();
          Intrinsics.checkNotNull(description);
          database.getProductDescriptionDao().insert(new DbProductDescriptionToLanguage(connectionId, link.getShopId(), link.getLanguageId(), dto.getProductId(), description, 0L, 32));
          database.getProductEditLanguageValuesDao().updateLanguageValues(connectionId, link.getShopId(), link.getLanguageId(), dto.getProductId(), !(link.getDescription() == null || link.getDescription().length() == 0));
        }
      }
    }
    // With skipCleanup true, the product's feature rows are left untouched.
    if (!skipCleanup) {
      database.getProductFeatureDao().deleteByProduct(connectionId, dto.getProductId());
    }
    return Unit.INSTANCE;
  }

  public ProductDescriptionSaver(ProductDescriptionDto productDescriptionDto, boolean z, AppDatabase appDatabase, String str) {
    this.dto = productDescriptionDto;
    this.skipCleanup = z;
    this.database = appDatabase;
    this.connectionId = str;
  }
}
