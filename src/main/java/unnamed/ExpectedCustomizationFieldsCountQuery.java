package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The number of customization fields the shop counts for a product, as its stored options row holds it (0 when the
 * product's options are not stored): CustomizationFieldsDataSource.getExpectedCount.
 * NOT IN THE FIRST COMMIT: only the call is; written from it.
 */
public final class ExpectedCustomizationFieldsCountQuery extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final long productId;

    public ExpectedCustomizationFieldsCountQuery(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        return new SingleFromCallable<>(() -> {
            DbProductOptions options = database.productOptionsDao().findOption(connectionId, productId);
            return options == null ? 0 : options.customizationsCount;
        });
    }
}
