/*
 * Wraps storing a page of orders with its totals as a one-argument function: given the database,
 * it returns a Completable that runs InsertOrdersWithTotalsCallable on the stored pair.
 * OrdersRepository.insertOrdersWithTotals builds it and hands it to DatabaseMediator.modify.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertOrdersCallback extends Lambda implements Function1 {

    public final Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals;

    public InsertOrdersCallback(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        super(1);
        this.ordersWithTotals = ordersWithTotals;
    }

    @Override
    public Object invoke(Object receiver) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // The pair goes through whole, orders and totals together, and is written only when the
        // Completable is subscribed.
        final InsertOrdersWithTotalsCallable insertOrdersWithTotalsCallable = new InsertOrdersWithTotalsCallable(appDatabase, this.ordersWithTotals);
    	final CompletableFromCallable completable = new CompletableFromCallable(insertOrdersWithTotalsCallable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.ordersWithTotals.insert(ordersWithTotals) }");
    	return completable;
    }
}
