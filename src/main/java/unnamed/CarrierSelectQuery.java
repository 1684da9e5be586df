/*
 * Builds a deferred Single that loads carriers for one connection and order. invoke receives an
 * AppDatabase as its receiver and takes the carrier DAO from it. It reads the connection id and
 * state from connectionSet and wraps a CarrierQueryCallable in SingleFromCallable. Because of that
 * wrapping, no database work happens until the Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CarrierSelectQuery extends Lambda implements Function1 {
   public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
   public final long orderId;

   public CarrierSelectQuery(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long orderId) {
      super(1);
      this.connectionSet = connectionSet;
      this.orderId = orderId;
   }

   @Override
   public Object invoke(Object value) {
      AppDatabase database = (AppDatabase)value;
      Intrinsics.checkNotNullParameter(database, "$this$select");
      CarrierDao carrierDao = database.getCarrierDao();
      ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = this.connectionSet;
      // The id and the state are read from connectionSet each time invoke runs, not when the
      // lambda is built.
      String connectionId = connectionSet.getConnection().id;
      DbConnectionState connectionState = connectionSet.getState();
      long orderId = this.orderId;
      // If getCarrierDao returned null, this throws NullPointerException before any callable is
      // built.
      Objects.requireNonNull(carrierDao);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      // The callable takes its arguments in the order DAO, connectionId, orderId, connectionState.
      CarrierQueryCallable callable = new CarrierQueryCallable(carrierDao, connectionId, orderId, connectionState);
      SingleFromCallable single = new SingleFromCallable<>(callable);
      // The long text is only the message this check would report if single were null. It takes no
      // part in the work the callable does.
      Intrinsics.checkNotNullExpressionValue(single,
              "fromCallable {\n            selectCarriers(SimpleSQLiteQuery(\n                \"SELECT c.`carrierId`, c.`name`, cl.`delay`, CASE WHEN c.`carrierId` = o.`carrierId` THEN 1 ELSE 0 END AS selected \" +\n                    \"FROM `DbCarrier` c \" +\n                    \"LEFT JOIN `DbOrder` o ON o.`connectionId` = '$connectionId' AND o.`orderId` = $orderId \" +\n                    \"LEFT JOIN `DbShop` s ON s.`connectionId` = '$connectionId' AND s.`isDefault` = 1 \" +\n                    \"LEFT JOIN `DbLanguage` l ON l.`connectionId` = '$connectionId' AND l.`isDefault` = 1 \" +\n                    \"LEFT JOIN `DbCarrierLanguage` cl ON cl.`connectionId` = '$connectionId' \" +\n                    \"AND cl.`carrierId` = c.`carrierId` AND cl.`languageId` = l.`languageId` \" +\n                    \"AND cl.`shopId` = ${connectionState.selectedShopId ?: \"s.`shopId`\"} \" +\n                    \"WHERE c.`connectionId` = '$connectionId'\"\n            ))\n        }");
      return single;
   }
}
