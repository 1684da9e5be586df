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
        // Only SEARCH-type totals for this exact search text are returned; totals of other types
        // are ignored.
        return appDatabase.customersTotalsDao().get(this.$searchText, DbCustomersTotals.CustomersTotalsType.SEARCH);
    }
}
