/*
 * Writes one connection's data into the local database as a Runnable. run first inserts the
 * connection record, its info and its state from the holder's first slot, a ConnectionSet. Then,
 * for each child table, it loads the rows already stored for the connection id and hands the
 * stored list, the new list and an id property reference to MiscUtils.dispatchListDiff. Shops and
 * carriers arrive as lists of pairs that are unzipped, so the parents and the flattened children
 * each reach their own table.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionDataUpdater implements Runnable {
    public final ConnectionsDao target;
    public final ConnectionStateHolder connectionData;
    public final String connectionId;

    public ConnectionDataUpdater(ConnectionsDao connectionsDao, ConnectionStateHolder connectionStateHolder, String str) {
        this.target = connectionsDao;
        this.connectionData = connectionStateHolder;
        this.connectionId = str;
    }

    @Override
    public final void run() {
        ConnectionsDao target = this.target;
        ConnectionStateHolder connectionData = this.connectionData;
        String connectionId = this.connectionId;
        // These checks throw before any database write if a captured value is null.
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(connectionData, "");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // The connection, its info and its state are inserted before any child table is reconciled
        // against the same connection id.
        target.database.connectionDao().insert(((ConnectionSet) connectionData.first).first);
        target.database.connectionInfoDao().insert(((ConnectionSet) connectionData.first).second);
        target.database.connectionStateDao().insert(((ConnectionSet) connectionData.first).third);
        // Each dispatchListDiff call gets the DAO, the rows now stored for this connection and the
        // fresh list, plus a property reference that supplies the id used to match the two lists.
        MiscUtils.dispatchListDiff(target.database.currencyDao(), target.database.currencyDao().getByConnectionId(connectionId), (List) connectionData.second, CurrencyIdPropertyReference.INSTANCE);
        MiscUtils.dispatchListDiff(target.database.orderStatusDao(), target.database.orderStatusDao().getByConnectionId(connectionId), (List) connectionData.third, OrderStatusIdProperty2.INSTANCE);
        // The fourth slot holds pairs; the first list becomes the shop parents, and the second
        // list holds one shop list per parent, which flatten merges into a single list for the
        // shop table.
        ComponentResult unzipped = MiscUtils.unzipPairs((List) connectionData.fourth);
        List firstList = (List) unzipped.first;
        List secondList = (List) unzipped.second;
        MiscUtils.dispatchListDiff(target.database.shopParentDao(), target.database.shopParentDao().getByConnectionId(connectionId), firstList, ShopParentIdProperty.INSTANCE);
        MiscUtils.dispatchListDiff(target.database.shopDao(), target.database.shopDao().getByConnectionId(connectionId), CollectionsKt.flatten(secondList), ShopIdPropertyReference.INSTANCE);
        MiscUtils.dispatchListDiff(target.database.connectionItemDao(), target.database.connectionItemDao().getByConnectionId(connectionId), (List) connectionData.fifth, ConnectionItemIdProperty.INSTANCE);
        // Carriers are split the same way: parents come from the first list, and their children
        // are flattened from the second.
        ComponentResult unzipped2 = MiscUtils.unzipPairs((List) connectionData.sixth);
        List thirdList = (List) unzipped2.first;
        List fourthList = (List) unzipped2.second;
        MiscUtils.dispatchListDiff(target.database.carrierDao(), target.database.carrierDao().getByConnectionId(connectionId), thirdList, CarrierIdAccessor.INSTANCE);
        MiscUtils.dispatchListDiff(target.database.carrierChildDao(), target.database.carrierChildDao().getByConnectionId(connectionId), CollectionsKt.flatten(fourthList), CarrierChildIdProperty.INSTANCE);
    }
}
