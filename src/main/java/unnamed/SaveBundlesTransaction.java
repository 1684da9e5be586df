/*
 * run walks an index i over parallel lists, and entry i of every list belongs to
 * connections.get(i). The nine lists are cast without checks, so a wrong element type fails with a
 * ClassCastException at its cast. A list shorter than connections throws an
 * IndexOutOfBoundsException partway through. Rows written for earlier indices stay unless a
 * surrounding transaction rolls them back.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCarrier;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Writes the loaded bundles of several connections (ModifyBundlesCallable splits them into parallel
 * lists, one entry per connection): each connection with its settings and state, then its
 * currencies, order statuses, shop groups each with its shops, languages, and carriers each with
 * their per-language texts, in the order DataBindRunnable writes one bundle.
 */
public final class SaveBundlesTransaction implements Runnable {
    /**
     * run uses only this holder's database field.
     */
    public final ConnectionsDao holder;
    public final List connections;
    public final List settings;
    public final List states;
    /** The ids of the connections written. */
    public final Set connectionIds;
    public final List currencies;
    public final List orderStatuses;
    public final List shopGroups;
    public final List languages;
    public final List carriers;

    public SaveBundlesTransaction(ConnectionsDao holder, List connections, List settings, List states, Set connectionIds,
                                  List currencies, List orderStatuses, List shopGroups, List languages, List carriers) {
        this.holder = holder;
        this.connections = connections;
        this.settings = settings;
        this.states = states;
        this.connectionIds = connectionIds;
        this.currencies = currencies;
        this.orderStatuses = orderStatuses;
        this.shopGroups = shopGroups;
        this.languages = languages;
        this.carriers = carriers;
    }

    @Override
    public void run() {
        // The loop count comes from connections alone, so every other list needs at least as many
        // entries.
        for (int i = 0; i < connections.size(); i++) {
            // For each connection the order is fixed: the connection row, then its settings and
            // its state, and only then the data that belongs to it.
            holder.database.connectionDao().insert((DbConnection) connections.get(i));
            holder.database.connectionSettingsDao().insert((DbConnectionSettings) settings.get(i));
            holder.database.connectionStateDao().insert((DbConnectionState) states.get(i));
            holder.database.currencyDao().insertAll((List<DbCurrency>) currencies.get(i));
            holder.database.getOrderStatusDao().insertOrderStatuses((List<DbOrderStatus>) orderStatuses.get(i));
            // Each shop-group entry is a ComponentResult with the group in first and its shops in
            // second. The group row is written before its shops. For example, two groups with 3
            // and 1 shops make two single-group inserts and two insertAll calls of 3 and 1 rows.
            for (Object item : (List<?>) shopGroups.get(i)) {
                ComponentResult shopGroup = (ComponentResult) item;
                // singletonList wraps the one group, because this DAO insert takes a list.
                holder.database.getShopGroupDao().insert(Collections.singletonList((DbShopGroup) shopGroup.first));
                holder.database.getShopDao().insertAll((List<DbShop>) shopGroup.second);
            }
            holder.database.languageDao().insert((List<DbLanguage>) languages.get(i));
            // Carriers follow the same pattern: each carrier row, then its per-language rows from
            // second.
            for (Object item : (List<?>) carriers.get(i)) {
                ComponentResult carrier = (ComponentResult) item;
                holder.database.getCarrierDao().insertCarriers(Collections.singletonList((DbCarrier) carrier.first));
                holder.database.getCarrierLanguageDao().insertAll((List<DbCarrierLanguage>) carrier.second);
            }
        }
    }
}
