/*
 * Computes, when called, a Boolean that says whether stored category data has changed for a
 * connection id and two long values, by comparing the results of two DAOs of the database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports whether the categories chosen for a product (shop fromTime, product toTime) differ from its assigned ones.
 */
public final class ConnectionChangedCallable implements Callable {
    public final AppDatabase database;
    public final long fromTime;
    public final String connectionId;
    public final long toTime;

    public ConnectionChangedCallable(AppDatabase appDatabase, String str, long j, long j2) {
        this.database = appDatabase;
        this.connectionId = str;
        this.fromTime = j;
        this.toTime = j2;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        long j = this.fromTime;
        long j2 = this.toTime;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        // True when the original main category id from the assigned DAO differs from the current
        // one in the product category DAO, or when countChanges is above zero. For example, ids 5
        // and 5 with 2 changes still give true. areEqual treats two nulls as equal, so both ids
        // missing counts as no difference.
        return Boolean.valueOf(!Intrinsics.areEqual(appDatabase.getAssignedProductCategoryDao().getOriginalMainCategoryId(str, j, j2), appDatabase.getProductCategoryDao().getMainCategoryId(str, j, j2)) || appDatabase.getAssignedProductCategoryDao().countChanges(str, j, j2) > 0);
    }
}
