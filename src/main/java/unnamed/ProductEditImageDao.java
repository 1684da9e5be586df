/*
 * Abstract DAO for product-edit image rows. It adds a query for images keyed by connection,
 * product, shop and language, and a bulk delete by image ids that returns an int.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductEditImageDao extends EntityDao2<DbProductEditImage> {
   public ProductEditImageDao(AppDatabase database) {
      super(database);
      Intrinsics.checkNotNullParameter(database, "database");
   }

   public abstract List<ProductEditImageRow> selectImages(String connectionId, long productId, long shopId, long languageId);

   public abstract int deleteImages(String connectionId, List<Long> imageIds);
}
