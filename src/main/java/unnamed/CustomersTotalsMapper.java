package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomersTotals;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersTotalsMapper implements tfc {
    public final CustomerPagingSource owner;

    @Override
    public final Object apply(Object o) {
        CustomerPagingSource owner = this.owner;
        ComponentResult result = (ComponentResult) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        return owner.repository.save(result).f(zec.h(((DbCustomersTotals) result.data).count));
    }

    public CustomersTotalsMapper(CustomerPagingSource owner) {
        this.owner = owner;
    }
}
