/*
 * Holds lists loaded for a connection and, when run, writes each one through its own DAO on the
 * holder's database. The order is connections, settings, states, currencies, order statuses, shop
 * groups with shops, languages, and carriers with languages. A save that throws stops the run, so
 * lists later in that order are not written by this call.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/*
 * Saves the loaded connection data to the database
 */
public final class ProductSettingsSaveRunnable implements Runnable {
    public final ConnectionsDao holder;
    public final List connections;
    public final List settings;
    public final List states;
    public final List currencies;
    public final List orderStatuses;
    public final List shopGroupsWithShops;
    public final List languages;
    public final List carriersWithLanguages;

    public ProductSettingsSaveRunnable(ConnectionsDao connectionsDao, List connections, List settings,
                                       List states, List currencies, List orderStatuses,
                                       List shopGroupsWithShops, List languages, List carriersWithLanguages) {
        this.holder = connectionsDao;
        this.connections = connections;
        this.settings = settings;
        this.states = states;
        this.currencies = currencies;
        this.orderStatuses = orderStatuses;
        this.shopGroupsWithShops = shopGroupsWithShops;
        this.languages = languages;
        this.carriersWithLanguages = carriersWithLanguages;
    }

    @Override
    public final void run() {
        ConnectionsDao holder = this.holder;
        List connections = this.connections;
        List settings = this.settings;
        List states = this.states;
        List currencies = this.currencies;
        List orderStatuses = this.orderStatuses;
        List shopGroupsWithShops = this.shopGroupsWithShops;
        List languages = this.languages;
        List carriersWithLanguages = this.carriersWithLanguages;
        // All null checks run before the first save, so a null list aborts the run with nothing
        // written.
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(connections, "$connections");
        Intrinsics.checkNotNullParameter(settings, "$settings");
        Intrinsics.checkNotNullParameter(states, "$states");
        Intrinsics.checkNotNullParameter(currencies, "$currencies");
        Intrinsics.checkNotNullParameter(orderStatuses, "$orderStatuses");
        Intrinsics.checkNotNullParameter(shopGroupsWithShops, "$shopGroupsWithShops");
        Intrinsics.checkNotNullParameter(languages, "$languages");
        Intrinsics.checkNotNullParameter(carriersWithLanguages, "$carriersWithLanguages");
        holder.database.connectionDao().saveAll(connections);
        holder.database.settingDao().saveAll(settings);
        holder.database.stateDao().saveAll(states);
        // The last five lists go through CollectionsKt.toList, which hands each DAO a new list
        // with the same elements instead of the captured list. The first three are passed as they
        // are.
        holder.database.currencyDao().saveAll(CollectionsKt.toList(currencies));
        holder.database.orderStatusDao().saveAll(CollectionsKt.toList(orderStatuses));
        holder.database.relationsDao().shopGroupsWithShopsDao().saveAll(CollectionsKt.toList(shopGroupsWithShops));
        holder.database.languageDao().saveAll(CollectionsKt.toList(languages));
        holder.database.relationsDao().carriersWithLanguagesDao().saveAll(CollectionsKt.toList(carriersWithLanguages));
    }
}
