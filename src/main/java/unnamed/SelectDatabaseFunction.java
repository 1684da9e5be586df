/*
 * Kotlin lambda that, given an AppDatabase, returns a Single built from a callable over that
 * database. The callable runs only when the Single is subscribed, and again on each subscription,
 * so building the lambda or the Single reads nothing.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectDatabaseFunction extends Lambda implements Function1 {
    public final String query;
    /**
     * limit and offset are stored as given, with no range checks.
     */
    public final int limit;
    public final int offset;

    public SelectDatabaseFunction(String query, int limit, int offset) {
        super(1);
        this.query = query;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        // Query, limit and offset go unchanged to SearchRelatedProductsPageCallable, together with the
        // received database.
        return new SingleFromCallable<>(new SearchRelatedProductsPageCallable(database, this.query, this.limit, this.offset));
    }
}
