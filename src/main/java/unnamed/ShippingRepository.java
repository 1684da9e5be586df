/*
 * Exposes one product's shipping data as a stream from the local database. observeShipping hands
 * DatabaseMediator a set of entity tables and a mapper. Each time the mediator reacts to those
 * tables, the mapper builds a one-shot Flowable around a new ShippingDataCallable. The repository
 * holds no state besides the two mediators set in the constructor.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCarrier;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;
import com.melvirix.databaseSchema.entities.DbShop;
import io.reactivex.Flowable;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * A product's shipping settings (product editing). Components builds it once (a kotlin Lazy); ProductEditShippingViewModel reads it from Components.shippingRepositoryLazy.
 */
public final class ShippingRepository {

    public final RestCallWithTokenRetry restClientMediator;

    /**
     * Source of the table-change notifications and reads behind observeShipping.
     */
    public final DatabaseMediator databaseMediator;

    /**
     * Both mediators must be non-null; a null argument fails here instead of at first use.
     */
    public ShippingRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The shipping tab's data of one product for a shop and language (see ShippingDataCallable), read
     * again after every change of the tables it comes from.
     */
    public final Flowable<DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>>> observeShipping(String connectionId, String cartVersion, long productId, long shopId, long languageId) {
        // Only connectionId is checked; cartVersion is passed unchanged to ShippingDataCallable.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // A change to any of these eight tables re-runs the read, so a table the callable reads
        // but that is missing here would leave the stream stale.
        Set<KClass<? extends Object>> tables = SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbProductEdit.class), Reflection.getOrCreateKotlinClass(DbProductEditToShop.class),
                Reflection.getOrCreateKotlinClass(DbProductEditLanguageValues.class), Reflection.getOrCreateKotlinClass(DbShop.class),
                Reflection.getOrCreateKotlinClass(DbCurrency.class), Reflection.getOrCreateKotlinClass(DbCarrier.class),
                Reflection.getOrCreateKotlinClass(DbCarrierLanguage.class), Reflection.getOrCreateKotlinClass(DbProductCarrier.class));
        // The changes argument is ignored: every notification rebuilds the whole record from the
        // same five keys.
        return databaseMediator.<DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>>>observeMapped(tables, true,
                (database, changes) -> Flowable.fromCallable(new ShippingDataCallable(database, connectionId, cartVersion, productId, shopId, languageId)));
    }
}
