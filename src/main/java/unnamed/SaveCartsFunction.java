/*
 * Function object that saveCarts passes to the database mediator. Given an AppDatabase, it returns
 * a Completable that runs InsertCartsCallable with the captured carts.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SaveCartsFunction extends Lambda implements Function1 {
    public final ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts;

    @Override
    public Object invoke(Object o) {
        AppDatabase db = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(db, "$this$modify");
        // Nothing is written at this point. CompletableFromCallable calls the callable on each
        // subscription, so the insert happens only when the Completable is subscribed.
        InsertCartsCallable callable = new InsertCartsCallable(db, carts);
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        // This throws only if the Completable is null. The string is just the text of that error.
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.abandonedCartsWithTotals.insertSync(carts) }");
        return completable;
    }

    public SaveCartsFunction(ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts) {
        super(1);
        this.carts = carts;
    }
}
