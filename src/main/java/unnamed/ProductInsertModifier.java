/*
 * Kotlin function object that, given a database, wraps the insert of one product and its related
 * rows in a deferred Completable. Nothing is written when invoke runs. ProductWriteTask does the
 * work only when the Completable is subscribed, and it runs again on each subscription.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handed an AppDatabase and returns the FromCallable wrapper, not an insert result; the product,
 * languages, images and shop links travel together as one DownloadRecord to ProductWriteTask.
 */
public final class ProductInsertModifier extends Lambda implements Function1 {
    /**
     * Every invoke reads this field, so the same record is inserted whichever database is passed.
     */
    public final DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>> productWithRelations;

    public ProductInsertModifier(DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>> productWithRelations) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.productWithRelations = productWithRelations;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an AppDatabase fails this cast.
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        CompletableFromCallable fromCallable = new CompletableFromCallable(new ProductWriteTask(appDatabase, this.productWithRelations));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable { aggregators.productAggregator.insert(productWithRelations) }");
        return fromCallable;
    }
}
