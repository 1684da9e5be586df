/*
 * Runs one database read when called: call() asks the customers-totals repository for the totals
 * of one connection and one list kind, then wraps the result in a BundleWrapper. The database and
 * connection id are fixed at construction, and the kind stays GENERAL unless the three-argument
 * constructor sets it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersTotalsCallable implements Callable {
    public final AppDatabase $this_modify;
    public final String $connectionId;
    /** GENERAL for the plain list, SEARCH for the search list. */
    public DbCustomersTotals.CustomersTotalsType type = DbCustomersTotals.CustomersTotalsType.GENERAL;

    /**
     * Runs the two-argument constructor first, so the given type replaces the GENERAL default only
     * after both captured values are set.
     */
    public CustomersTotalsCallable(AppDatabase appDatabase, String str, DbCustomersTotals.CustomersTotalsType type) {
        this(appDatabase, str);
        this.type = type;
    }

    public CustomersTotalsCallable(AppDatabase appDatabase, String str) {
        this.$this_modify = appDatabase;
        this.$connectionId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.$this_modify;
        String connectionId = this.$connectionId;
        // Either null check throws before the repository is touched.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return new BundleWrapper<>(appDatabase.customersTotalsRepository().selectCustomersTotals(connectionId, type));
    }
}
