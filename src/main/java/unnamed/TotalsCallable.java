package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class TotalsCallable implements Callable {
    public final Long shopId;
    public final AppDatabase database;
    public final String connectionId;
    public final long timestamp;

    public TotalsCallable(Long shopId, AppDatabase database, String connectionId, long timestamp) {
        this.shopId = shopId;
        this.database = database;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
    }

    // CountriesQuery's body: the countries of the shop (all countries for no shop) with their names in the
    // language; timestamp holds the language id.
    @Override
    public final Object call() {
        // A null or zero shopId means no shop filter, so the totals come from select. Any other id
        // queries that shop only.
        return shopId != null && shopId.longValue() != 0L
                ? database.countryDao().findByConnectionRange(connectionId, shopId.longValue(), timestamp)
                : database.countryDao().findByConnection(connectionId, timestamp);
    }
}
