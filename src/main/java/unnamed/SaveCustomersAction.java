/*
 * Acts as a function for the database mediator's modify call: given the AppDatabase, it returns a
 * Completable that inserts the captured customers and totals. The insert goes through
 * InsertCustomersCallable inside CompletableFromCallable. That means it runs only on subscription,
 * and an exception from the insert arrives as onError rather than being thrown to the caller.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SaveCustomersAction extends Lambda implements Function1 {
    /**
     * The page of customers and totals handed over by CustomersRepository.saveCustomers.
     */
    public final ComponentResult<List<DbCustomer>, DbCustomersTotals> $customersWithTotals;

    public SaveCustomersAction(ComponentResult<List<DbCustomer>, DbCustomersTotals> componentResult) {
        super(1);
        this.$customersWithTotals = componentResult;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object appDatabase) {
        AppDatabase database = (AppDatabase) appDatabase;
        // The receiver check mirrors the Kotlin extension receiver of modify.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        InsertCustomersCallable callable = new InsertCustomersCallable(database, this.$customersWithTotals);
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.customersWithTotals.insertSync(customersWithTotals) }");
        return completable;
    }
}
