/*
 * When called, returns the result of countByType for the captured connection id and the SEARCH
 * totals type.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTotalsCallable implements Callable {
    public final String $connectionId;
    public final AppDatabase $this_modify;

    public SearchTotalsCallable(AppDatabase appDatabase, String str) {
        this.$this_modify = appDatabase;
        this.$connectionId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.$this_modify;
        String str = this.$connectionId;
        // Both captured values are checked only at call time, so a null surfaces when the Callable
        // runs, not when it is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return appDatabase.productsTotalsDao().countByType(str, DbProductsTotals.ProductsTotalsType.SEARCH);
    }
}
