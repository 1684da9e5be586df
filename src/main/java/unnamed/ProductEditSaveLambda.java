/*
 * Function passed to the database mediator when a product edit is saved. Given an AppDatabase, it
 * returns a Completable that inserts the captured product and all its related rows through
 * ProductEditInsert. The insert runs only when that Completable is subscribed, and again on each
 * subscription, so building this lambda or calling invoke writes nothing.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductEditSaveLambda extends Lambda implements Function1 {
    /**
     * The product edit and its related rows, in the holder's type order: combinations with their
     * images and shops, per-shop data with carriers, language values, images with their shops and
     * language values, and pack items.
     */
    public final ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>,
            List<DbProductCombinationToShop>>>, List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>,
            List<DbProductEditLanguageValues>, List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>,
            List<DbPackItem>> productWithRelations;

    @Override
    public Object invoke(Object value) {
        AppDatabase database = (AppDatabase) value;
        // The database arrives as the function's single argument, and a null one throws here.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>,
                List<DbProductCombinationToShop>>>, List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>,
                List<DbProductEditLanguageValues>, List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>,
                List<DbProductEditImageLanguageValues>>>, List<DbPackItem>> productWithRelations = this.productWithRelations;
        // The insert callable receives both the database and the holder. This lambda does no
        // database work itself.
        ProductEditInsert insert = new ProductEditInsert(database, productWithRelations);
        // CompletableFromCallable calls the insert on each subscription and discards its return
        // value. An exception thrown by the insert becomes onError.
        CompletableFromCallable completable = new CompletableFromCallable(insert);
        // Throws only on null, which a newly created object never is.
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                aggregators.productEditAggregator.insert(productWithRelations)\n            }");
        return completable;
    }

    public ProductEditSaveLambda(ConnectionStateHolder<DbProductEdit, List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>, List<DbProductEditLanguageValues>, List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>, List<DbPackItem>> connectionStateHolder) {
        // Arity 1 for Kotlin's Lambda base, matching the single database argument.
        super(1);
        this.productWithRelations = connectionStateHolder;
    }
}
