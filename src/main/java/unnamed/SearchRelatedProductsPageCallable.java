/*
 * Callable that fetches one page of related-product search results for a connection from
 * searchRelatedProductDao. The database, connection id, start index and count are fixed at
 * construction. The query runs only when call is invoked, so it can be handed to an executor or
 * another caller that runs Callables.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRelatedProductsPageCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final int startIndex;
    public final int count;

    public SearchRelatedProductsPageCallable(AppDatabase database, String connectionId, int startIndex, int count) {
        this.database = database;
        this.connectionId = connectionId;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object call() {
        // Fields are copied into locals before use.
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        int startIndex = this.startIndex;
        int count = this.count;
        // The null checks happen here at call time, not in the constructor, so a null argument
        // fails only when the query runs.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // startIndex and count are passed through without any range check.
        return database.searchRelatedProductDao().getProductPage(connectionId, startIndex, count);
    }
}
