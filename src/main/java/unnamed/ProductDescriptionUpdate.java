/*
 * Kotlin function object that takes an AppDatabase and returns a Completable. When that
 * Completable is subscribed, it runs ProductDescriptionSaver with the captured description,
 * new-product flag, connection id and that database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductDescriptionUpdate extends Lambda implements Function1 {
    public ProductDescriptionUpdate(ProductDescriptionDto dto, boolean isNewProduct, String connectionId) {
        // Arity 1 for Kotlin's Lambda base, matching the single invoke argument.
        super(1);
        this.dto = dto;
        this.isNewProduct = isNewProduct;
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        return new CompletableFromCallable(new ProductDescriptionSaver(dto, isNewProduct, database, connectionId));
    }

    public final ProductDescriptionDto dto;
    public final boolean isNewProduct;
    public final String connectionId;
}
