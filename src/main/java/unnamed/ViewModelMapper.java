/*
 * Maps each incoming Pair to the result of insertOrdersWithTotals on the data source's repository.
 * A mapping step in a stream therefore performs the insert.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelMapper implements ThrowingFunction {
    public final SearchOrdersDataSource dataSource;

    @Override
    public final Object apply(Object obj) {
        SearchOrdersDataSource searchOrdersDataSource = this.dataSource;
        // Any input other than a Pair throws ClassCastException here.
        Pair componentResult = (Pair) obj;
        Intrinsics.checkNotNullParameter(searchOrdersDataSource, "this$0");
        Intrinsics.checkNotNullParameter(componentResult, "it");
        return searchOrdersDataSource.repository.insertOrdersWithTotals(componentResult);
    }

    public ViewModelMapper(SearchOrdersDataSource searchOrdersDataSource) {
        this.dataSource = searchOrdersDataSource;
    }
}
