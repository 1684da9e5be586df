/*
 * Given an AppDatabase as its one argument, returns a Completable that, once subscribed, runs
 * ProductDescriptionSaveTask with the description data, keep flag and connection id captured at
 * construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The short descriptions' store after the shop saved them (ProductDescriptionUpdate's counterpart): the
 * database's modify runs ProductDescriptionSaveTask.
 */
public final class ProductShortDescriptionUpdate extends Lambda implements Function1 {
    public final ProductDescriptionDto dto;
    public final boolean keepExisting;
    public final String connectionId;

    public ProductShortDescriptionUpdate(ProductDescriptionDto dto, boolean keepExisting, String connectionId) {
        super(1);
        this.dto = dto;
        this.keepExisting = keepExisting;
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object obj) {
        // Building the Completable writes nothing; each subscription calls the task again, and an
        // argument that is not an AppDatabase fails the cast here with ClassCastException.
        return new CompletableFromCallable(new ProductDescriptionSaveTask(dto, keepExisting, (AppDatabase) obj, connectionId));
    }
}
