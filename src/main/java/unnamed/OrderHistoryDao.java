/*
 * Data access for stored order history. Subclasses supply two queries: one fetches items by key
 * and ids, the other counts orders by key and id. This class adds a concrete delete by connection
 * id, which runs through DaoSupport on the database inherited from EntityDao2.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderHistory;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderHistoryDao extends EntityDao2<DbOrderHistory> {
   public abstract List<OrderHistoryItem> getOrdersByIds(String key, List<Long> ids);

   public abstract int countOrders(String key, long id);

   public OrderHistoryDao(AppDatabase database) {
      super(database);
      // This null check runs only after super has already received the database.
      Intrinsics.checkNotNullParameter(database, "database");
   }

   /** Deletes the connection's stored order history (DELETE FROM DbOrderHistory WHERE connectionId = ?). */
   public final int deleteByConnectionId(String connectionId) {
      return DaoSupport.execute(database, "DELETE FROM DbOrderHistory WHERE connectionId = ?", connectionId);
   }
}
