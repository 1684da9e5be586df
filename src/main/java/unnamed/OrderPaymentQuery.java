/*
 * Abstract data-access base for DbOrderPayment rows that adds a query for the payments of one
 * order within one connection.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderPayment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderPaymentQuery extends EntityDao2<DbOrderPayment> {
    public abstract List<OrderPaymentInList> findPayments(String connectionId, long orderId);

    public OrderPaymentQuery(AppDatabase appDatabase) {
        super(appDatabase);
        // This check runs after super, so the parent constructor sees the database first.
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }
}
