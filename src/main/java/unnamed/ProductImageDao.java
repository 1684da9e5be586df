/*
 * Declares the two product-scoped queries on top of the entity writes it inherits, for a subclass
 * to implement.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductImage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rows of DbProductImage: the images of a cached product.
 */
public abstract class ProductImageDao extends EntityDao2<DbProductImage> {
    /**
     * super(database) runs before the null check, so a null reaches EntityDao2 first.
     */
    public ProductImageDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract List<DbProductImage> findByProduct(String connectionId, long productId);

    public abstract int deleteByProduct(String connectionId, long productId);
}
