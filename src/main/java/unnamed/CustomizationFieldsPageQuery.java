/*
 * Given the app database, builds a deferred read of one page of a product's customization fields
 * joined with their labels. The six values captured at construction are passed, in the same order,
 * to the DAO's getFieldsWithLanguage.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One page of a product's stored customization fields, each with its label in the given shop and language
 * (CustomizationFieldsDataSource.fetchFromDatabase2).
 */
public final class CustomizationFieldsPageQuery extends Lambda<Single<List<FieldWithLanguage>>> implements Function1<AppDatabase, Single<List<FieldWithLanguage>>> {
    public final String connectionId;
    public final long shopId;
    public final long languageId;
    public final long productId;
    /**
     * Together with offset, passed to the DAO as the page bounds.
     */
    public final int limit;
    public final int offset;

    public CustomizationFieldsPageQuery(String connectionId, long shopId, long languageId, long productId, int limit, int offset) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productId = productId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Single<List<FieldWithLanguage>> invoke(AppDatabase database) {
        // SingleFromCallable runs nothing until the Single is subscribed, and runs the DAO query
        // again on each subscription.
        return new SingleFromCallable<>(() -> database.getProductCustomizationFieldDaoBase()
                .getFieldsWithLanguage(connectionId, shopId, languageId, productId, limit, offset));
    }
}
