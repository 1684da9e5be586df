/*
 * Kotlin one-argument function that, given an AppDatabase, builds a Completable that saves one
 * specific price for a connection. On subscription, a ProductSpecificPriceSaver runs inside the
 * database's runInTransaction, using the connection id, DTO, shop id and count captured here.
 * Invoking the function does no database work itself. Each subscription builds and runs a new
 * saver.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Completable;

public final class SpecificPriceSaveAction extends Lambda implements Function1 {
    public final String connectionId;
    public final Long count;
    public final ProductSpecificPriceSaveDto dto;
    public final Integer globalShopId;

    /**
     * count and globalShopId may be null and are passed on unchanged.
     * The callers (SpecificPriceRepository.saveSpecificPrice) pass the count of specific prices third and the shop
     * fourth, the order in which ProductSpecificPriceSaver takes them (count, then shop).
     */
    public SpecificPriceSaveAction(String connectionId, ProductSpecificPriceSaveDto dto, Integer globalShopId, Long count) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.connectionId = connectionId;
        this.dto = dto;
        // By this signature the shop id is the third argument and the count the fourth, and both
        // go to ProductSpecificPriceSaver after the dto in that same order.
        this.globalShopId = globalShopId;
        this.count = count;
    }

    @Override
    public Object invoke(Object o) {
        // A non-AppDatabase argument fails with ClassCastException. A null one fails the next
        // check, reported under the "$this$modify" receiver name.
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        // fromRunnable defers the work until subscription, and an exception thrown inside the
        // transaction reaches the subscriber as onError instead of being thrown from invoke.
        Completable completable = Completable.fromRunnable(() -> database.runInTransaction(new ProductSpecificPriceSaver(database, this.connectionId, this.dto, this.globalShopId, this.count)));
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                runInTransaction {\n                    val entity = productSpecificPriceDao()\n                        .selectEntity(connectionId, dto.specificPriceId!!)\n\n                    if (entity == null) {\n                        productSpecificPriceDao().insert(getInitialEntity())\n                    } else {\n                        productSpecificPriceDao().update(getPreparedEntity(entity))\n                    }\n\n                    count?.let {\n                        productPricingSettingsToShopDao().updateSpecificPricesCount(\n                            connectionId,\n                            globalShopId ?: 0,\n                            dto.productId,\n                            count\n                        )\n                    }\n                }\n            }");
        return completable;
    }
}
