package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Gives the state of the selected connection with the chosen date range in place of its own
 * (a copy; every other field is kept), and with the update stamps of the dashboard and of the lists
 * that follow the range (orders, customers, abandoned carts) cleared: what they store holds the
 * former range, so each loads anew.
 */
public final class ApplyDateRangeFunction implements Function<ConnectionSet, SingleSource<DbConnectionState>> {
    public final DateRange dateRange;

    public ApplyDateRangeFunction(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public SingleSource<DbConnectionState> apply(ConnectionSet set) {
        DbConnectionState state = (DbConnectionState) set.third;
        // Every bit but 64 (the date range) and the stamps 131072 (dashboard), 262144 (orders),
        // 524288 (customers) and 2097152 (abandoned carts), here 0, keeps the state's own value.
        return Single.just(DbConnectionState.copy(state, null, null, 0L, null, null, null, dateRange, null, null,
                null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null,
                66977727 & ~(262144 | 524288 | 2097152)));
    }
}
