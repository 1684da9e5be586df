package unnamed;

import com.melvirix.databaseSchema.entities.DbCustomersTotals;

public final class CustomersTotalsMapper implements tfc {
    public final CustomerPagingSource owner;

    @Override
    public final Object apply(Object o) {
        CustomerPagingSource owner = this.owner;
        ComponentResult result = (ComponentResult) o;
        tpc.e(owner, "this$0");
        tpc.e(result, "it");
        return owner.repository.save(result).f(zec.h(((DbCustomersTotals) result.data).count));
    }

    public CustomersTotalsMapper(CustomerPagingSource owner) {
        this.owner = owner;
    }
}
