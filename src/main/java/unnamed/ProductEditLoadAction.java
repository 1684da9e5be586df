package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Flowable;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ProductEditLoader's query: the stored draft of the edited product's status (type, combinations and pack counts,
 * whether the values of the language are stored) in the editor's shop, or over all shops with the default shop's
 * values when the editor has no shop; again each time the observed tables change.
 */
public final class ProductEditLoadAction extends Lambda implements Function2 {
    public final Long shopId;
    public final String connectionId;
    public final long defaultShopId;
    public final long productId;
    public final long languageId;

    public ProductEditLoadAction(Long shopId, String connectionId, long defaultShopId, long productId, long languageId) {
        super(2);
        this.shopId = shopId;
        this.connectionId = connectionId;
        this.defaultShopId = defaultShopId;
        this.productId = productId;
        this.languageId = languageId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        Intrinsics.checkNotNullParameter((Set) obj2, "it");
        return Flowable.fromCallable(() -> new BundleWrapper<>(shopId == null
                ? database.getProductEditDao().getAllShopsStatus(connectionId, defaultShopId, productId, languageId)
                : database.getProductEditDao().getStatus(connectionId, shopId, productId, languageId)));
    }
}
