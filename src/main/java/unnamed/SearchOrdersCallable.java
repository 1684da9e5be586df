/*
 * Runs an order search when called: the captured connection id, connection state, limit, offset
 * and search phrase go unchanged to findOrders on the database's orderDao, and its result is
 * returned. All inputs are fixed at construction, so each call repeats the same query on whatever
 * thread invokes it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SearchOrdersCallable implements Callable {
   public SearchOrdersCallable(
         final AppDatabase database,
         final String connectionId,
         final DbConnectionState connectionState,
         final int limit,
         final int offset,
         final String searchPhrase) {
      this.database = database;
      this.connectionId = connectionId;
      this.connectionState = connectionState;
      this.limit = limit;
      this.offset = offset;
      this.searchPhrase = searchPhrase;
   }

   @Override
   public final Object call() throws IOException {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      DbConnectionState connectionState = this.connectionState;
      int limit = this.limit;
      int offset = this.offset;
      String searchPhrase = this.searchPhrase;
      // Limit and offset are passed exactly as given, with no checks on their range.
      return database.orderDao().findOrders(connectionId, connectionState, limit, offset, searchPhrase);
   }

   public final AppDatabase database;
   public final String connectionId;
   public final DbConnectionState connectionState;
   public final int limit;
   public final int offset;
   public final String searchPhrase;
}
