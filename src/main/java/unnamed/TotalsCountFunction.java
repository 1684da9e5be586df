package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

/**
 * Reads the search related products totals count of a connection again on each change notification.
 */
public final class TotalsCountFunction extends Lambda implements Function2 {

    public final String connectionId;

    /**
     * The first argument must be an AppDatabase and the second is ignored. Each call wraps a new
     * callable in a new observable.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        AppDatabase appDatabase = (AppDatabase) o;

        ConnectionCountriesCallable callable = new ConnectionCountriesCallable(appDatabase, connectionId);
        return new FlowableFromCallable<>(callable);

    }

    /**
     * @param connectionId A unique identifier for the connection to be observed.
     */
    public TotalsCountFunction(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }
}
