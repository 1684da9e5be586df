/*
 * An RxJava mapper that saves a ComponentResult through the owner's repository, then emits the
 * count held by the DbCustomersTotals in its second slot.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomersTotals;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class CustomersTotalsMapper implements Function {
    public final CustomerPagingSource owner;

    @Override
    public final Object apply(Object o) {
        CustomerPagingSource owner = this.owner;
        ComponentResult result = (ComponentResult) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        // andThen subscribes to Single.just only after the save completes, so a failed save ends
        // the stream with its error and no count is emitted. The count itself is read when apply
        // runs, not when the save finishes.
        return owner.repository.saveCustomers(result).andThen(Single.just(((DbCustomersTotals) result.second).count));
    }

    public CustomersTotalsMapper(CustomerPagingSource owner) {
        this.owner = owner;
    }
}
