/*
 * Given the AppDatabase, returns a Single that reads one page through the address DAO's findPage
 * with the captured connection, customer, limit and offset.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One page of a customer's stored addresses (limit rows from offset). */
public final class AddressPageQuery extends Lambda<Single<List<DbAddress>>> implements Function1<AppDatabase, Single<List<DbAddress>>> {
    public final String connectionId;
    public final long customerId;
    public final int limit;
    /**
     * Rows skipped before the page: limit 20 with offset 40 asks for the third page of 20.
     */
    public final int offset;

    public AddressPageQuery(String connectionId, long customerId, int limit, int offset) {
        super(1);
        this.connectionId = connectionId;
        this.customerId = customerId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Single<List<DbAddress>> invoke(AppDatabase database) {
        // fromCallable defers the query until subscription and runs it again on each subscribe, on
        // the subscriber's thread; an exception thrown by the DAO, or a null result, arrives as
        // onError.
        return Single.fromCallable(() -> database.getAddressDao().findPage(connectionId, customerId, limit, offset));
    }
}
