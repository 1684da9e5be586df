/*
 * A one-argument Kotlin lambda that, given an `AppDatabase`, returns a `Completable` which writes
 * an order and its related records. No work is done until that `Completable` is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderPayment;
import com.melvirix.databaseSchema.entities.DbOrderProduct;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.List;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertOrderWithDetailsAction extends Lambda<Completable> implements Function1<AppDatabase, Completable> {

    /**
     * Holds the order, its products with their id lists, two addresses, payments and a timeline
     * entry, in that type order.
     */
    public final ConnectionStateHolder<DbOrder, List<ComponentResult<DbOrderProduct, List<Long>>>, DbAddress, DbAddress, List<DbOrderPayment>, DbOrderTimeline> orderWithDetails;

    public InsertOrderWithDetailsAction(ConnectionStateHolder<DbOrder, List<ComponentResult<DbOrderProduct, List<Long>>>, DbAddress, DbAddress, List<DbOrderPayment>, DbOrderTimeline> orderWithDetails) {
        // The argument 1 is the lambda's arity.
        super(1);
        this.orderWithDetails = orderWithDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public Completable invoke(AppDatabase modify) {
        Intrinsics.checkNotNullParameter(modify, "$this$modify");
        // `fromCallable` runs the callable on each subscription and reports any exception it
        // throws as an error.
        return Completable.fromCallable(new OrderItemUpdateCallable(modify, this.orderWithDetails));
    }
}
