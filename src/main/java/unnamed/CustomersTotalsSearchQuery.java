package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomersTotalsSearchQuery extends Lambda implements Function1 {
    public final String $searchText;

    public CustomersTotalsSearchQuery(String searchText) {
        super(1);
        this.$searchText = searchText;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        // The connection's SEARCH-type customers count (the stored totals of its last search); totals
        // of other types are ignored.
        return appDatabase.customersTotalsRepository().observeCustomersCount(this.$searchText, DbCustomersTotals.CustomersTotalsType.SEARCH);
    }
}
