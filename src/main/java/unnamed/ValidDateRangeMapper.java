package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The date range of a selected connection set: the set must be a valid connection (else the
 * error), and errors travel as notifications so that the selection stream keeps running.
 */
public final class ValidDateRangeMapper implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, ObservableSource<Notification<DateRange>>> {
    public static final ValidDateRangeMapper INSTANCE = new ValidDateRangeMapper();

    @Override
    public ObservableSource<Notification<DateRange>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> wrapper) {
        Observable<DateRange> range = AppUtils.checkConnectionSingle(wrapper.value)
                .map(set -> set.third.dateRange)
                .toObservable();
        return range.materialize();
    }
}
