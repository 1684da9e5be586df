/*
 * Callable that returns the dao's countForShop result for one connection id and row id; it fails
 * fast if the dao or the connection id is null.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionQueryTask implements Callable {

    public final CustomerDaoBase dao;
    public final String connectionId;
    public final long rowId;

    public ConnectionQueryTask(CustomerDaoBase customerDaoBase, String str, long j) {
        super();
        this.dao = customerDaoBase;
        this.connectionId = str;
        this.rowId = j;
    }

    @Override
    public final Object call() {
        CustomerDaoBase customerDaoBase = this.dao;
        String str = this.connectionId;
        long j = this.rowId;
        Intrinsics.checkNotNullParameter(customerDaoBase, "this$0");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return customerDaoBase.countForShop(str, j);
    }
}
