/*
 * Loads one page of order list items for the connection held in a ConnectionSet and recolours each
 * item's status from that connection's settings. The set's first element supplies the connection
 * id, its third the state passed to the DAO, and its second the settings whose status-colour map
 * overrides item colours. The items are changed in place, and the DAO's own list is returned.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/** Executes the query that fetches a list of orders */
public final class ConnectionsQueryCallable implements Callable<Object> {
  public final AppDatabase database;
  public final ConnectionSet connectionSet;
  public final int offset;
  public final int limit;
  public final String searchPhrase;

  public ConnectionsQueryCallable(
      AppDatabase database, ConnectionSet connectionSet, int offset, int limit,
      String searchPhrase
  ) {
    this.database = database;
    this.connectionSet = connectionSet;
    this.offset = offset;
    this.limit = limit;
    this.searchPhrase = searchPhrase;
  }

  @Override
  public final Object call() throws IOException {
    AppDatabase db = this.database;
    ConnectionSet set = this.connectionSet;
    int offset = this.offset;
    int limit = this.limit;
    String phrase = this.searchPhrase;
    Intrinsics.checkNotNullParameter(db, "$this_select");
    Intrinsics.checkNotNullParameter(set, "$set");
    Intrinsics.checkNotNullParameter(phrase, "$searchPhrase");
    // findOrders takes limit before offset, the reverse of this class's field order.
    Iterable<OrderListItem> list = db.orderDao()
        .findOrders(((DbConnection) set.first).id, (DbConnectionState) set.third, limit, offset, phrase);
    for (OrderListItem item : list) {
      // The key is the item's status id, so a map entry for status 3 replaces the colour the DAO
      // returned for every item in status 3.
      Integer num = ((DbConnectionSettings) set.second).getOrderStatusesColors().get(item.statusId);
      if (num == null) {
        // Without a colour chosen for the status, the status keeps its own colour.
        num = Integer.valueOf(item.statusColor);
      }
      item.statusColor = num.intValue();
    }
    return list;
  }
}
