/*
 * Abstract Room-style DAO for DbRelatedProduct rows, whose queries are keyed by a connection id
 * and a product id. Subclasses supply the update, delete, count and paging queries, while insert
 * hands a list to the inherited insertAll.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class RelatedProductDao extends EntityDao2<DbRelatedProduct> {

    public RelatedProductDao(AppDatabase database) {
        super(database);
        // The null check runs only after super has already received the database.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract void updateRelatedProduct(String conId, long productId, long productIdRel, boolean isDeleted);

    public abstract int deleteRelatedProducts(String connectionId, long productId);

    public abstract int countRelatedProducts(String connectionId, long productId);

    /**
     * Returns one page, at most limit rows, after skipping offset rows.
     */
    public abstract List<ProductItem> getRelatedProductsPage(String conId, long productId, int limit, int offset);

    public abstract int countUnsyncedProducts(String conId, long productId);

    /** Stores the page of related products (RelatedProductsSaveTask). */
    public final List<Long> insert(List<DbRelatedProduct> items) {
        // The result comes straight from insertAll, one Long per inserted item.
        return insertAll(items);
    }
}
