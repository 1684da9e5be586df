package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the product's maximal upload size (DbProductEdit.maxFileUploadSize, stored with the edited
 * product) for the attached file edit screen; null when the product is not stored.
 */
public final class ProductAttachedFileQuery implements Function1<AppDatabase, Single<BundleWrapper<Long>>> {
    public final String connectionId;
    public final long productId;

    public ProductAttachedFileQuery(String connectionId, long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Single<BundleWrapper<Long>> invoke(AppDatabase database) {
        return new SingleFromCallable<>(() -> new BundleWrapper<>(DaoSupport.longOrNull(database,
                "SELECT maxFileUploadSize FROM DbProductEdit WHERE connectionId = ? AND productId = ?", connectionId, productId)));
    }
}
