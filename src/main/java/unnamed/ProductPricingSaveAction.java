/*
 * Kotlin one-argument lambda that takes the AppDatabase to modify and returns a Completable. The
 * Completable runs a ShopPricingUpdateTask with the captured pricing settings, new-product flag,
 * connection id and product id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductPricingSaveAction extends Lambda implements Function1 {
    public final ProductPricingSettingsDto dto;
    public final boolean isNewProduct;
    public final String connectionId;
    public final long productId;

    public ProductPricingSaveAction(ProductPricingSettingsDto productPricingSettingsDto, boolean z, String str, long j) {
        super(1);
        this.dto = productPricingSettingsDto;
        this.isNewProduct = z;
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase modify = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(modify, "$this$modify");
        // CompletableFromCallable defers the task until subscription and runs it again for every
        // subscriber, so invoke itself writes nothing.
        return new CompletableFromCallable(new ShopPricingUpdateTask(this.dto, this.isNewProduct, modify, this.connectionId, this.productId));
    }
}
