/*
 * A one-argument function that databaseMediator.modify calls with the database. It returns a
 * Completable that saves one page of a product's combinations for a connection and shop. invoke
 * only packs the captured values into a CombinationsPageSaveCallable. The save itself runs when
 * the Completable is subscribed, once for each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SaveCombinationsTransaction extends Lambda implements Function1 {

    public final String connectionId;
    public final Long shopId;
    public final long productId;
    /**
     * Each list entry is a combination row with its image links and shop links; the Integer beside
     * the list is passed on untouched.
     */
    public final ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data;

    public SaveCombinationsTransaction(String connectionId, Long shopId, long productId,
            ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data) {
        // Sets the Lambda's arity to one, matching Function1's single argument.
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.data = data;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        // The argument must be a non-null AppDatabase; any other type fails the cast.
        Intrinsics.checkNotNullParameter(database, "$this$modify");

        String connectionId = this.connectionId;
        Long shopId = this.shopId;
        long productId = this.productId;
        ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data = this.data;

        // The insert itself lives in CombinationsPageSaveCallable; shopId may be null and is
        // passed through unchanged.
        CombinationsPageSaveCallable combinationsPageSaveCallable = new CombinationsPageSaveCallable(database, connectionId, shopId, productId, data);

        // Creating the Completable does not touch the database; an exception thrown by the
        // callable reaches subscribers as an error.
        CompletableFromCallable completable = new CompletableFromCallable(combinationsPageSaveCallable);

        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                aggregators.productEditCombinationsAggregator\n                    .insert(connectionId, shopId, productId, data)\n            }");
        return completable;
    }
}
