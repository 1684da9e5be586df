/*
 * Persists one connection bundle from a ConnectionStateHolder through the DAOs of the database
 * held by the given ConnectionsDao. Each payload slot is cast to the entity or list type it holds.
 * Nested shop-group and carrier entries are ComponentResult pairs of a parent row and its child
 * list.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCarrier;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public final class DataBindRunnable implements Runnable {

    public final ConnectionsDao context;
    /**
     * Slots first to sixth are: the connection set, currencies, order statuses, shop groups,
     * languages and carriers.
     */
    public final ConnectionStateHolder payload;

    public DataBindRunnable(ConnectionsDao context, ConnectionStateHolder payload) {
        this.context = context;
        this.payload = payload;
    }

    /**
     * Writes one connection bundle, in the order it is built (ConnectionResponseMapper): the
     * connection with its settings and state, currencies, order statuses, shop groups each with
     * its shops, languages, and carriers each with their per-language texts.
     */
    @Override
    public final void run() {
        AppDatabase database = this.context.database;
        ConnectionStateHolder payload = this.payload;
        // A triple of the connection, its settings and its state, written in that order.
        ConnectionSet set = (ConnectionSet) payload.first;
        database.connectionDao().insert((DbConnection) set.first);
        database.connectionSettingsDao().insert((DbConnectionSettings) set.second);
        database.connectionStateDao().insert(set.third);
        // These list casts are unchecked, so a slot holding the wrong element type fails later,
        // when the DAO reads an element, not here.
        database.currencyDao().insertAll((List<DbCurrency>) payload.second);
        database.getOrderStatusDao().insertOrderStatuses((List<DbOrderStatus>) payload.third);
        for (Object item : (List<?>) payload.fourth) {
            ComponentResult shopGroup = (ComponentResult) item;
            // The DAO takes a list, so the single group is wrapped. Each group row is written just
            // before its own shops.
            database.getShopGroupDao().insert(Collections.singletonList((DbShopGroup) shopGroup.first));
            database.getShopDao().insertAll((List<DbShop>) shopGroup.second);
        }
        database.languageDao().insert((List<DbLanguage>) payload.fifth);
        for (Object item : (List<?>) payload.sixth) {
            ComponentResult carrier = (ComponentResult) item;
            // Same pattern as shop groups: one carrier row, then its per-language texts.
            database.getCarrierDao().insertCarriers(Collections.singletonList((DbCarrier) carrier.first));
            database.getCarrierLanguageDao().insertAll((List<DbCarrierLanguage>) carrier.second);
        }
    }
}
