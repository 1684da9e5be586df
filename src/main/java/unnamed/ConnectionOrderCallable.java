/*
 * Deferred query: when called, it finds the order status for the settings' connection id and the
 * notification's status id, and wraps the result in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.concurrent.Callable;

public final class ConnectionOrderCallable implements Callable {
    public final AppDatabase $$receiver;
    public final DbConnectionSettings $connectionSettings;
    public final OrderNotificationModel $orderNotificationModel;

    public ConnectionOrderCallable(AppDatabase appDatabase, DbConnectionSettings dbConnectionSettings, OrderNotificationModel orderNotificationModel) {
        this.$$receiver = appDatabase;
        this.$connectionSettings = dbConnectionSettings;
        this.$orderNotificationModel = orderNotificationModel;
    }

    @Override
    public final Object call() {
        // The DAO is fetched and queried only inside call(), so nothing touches the database when
        // the callable is built.
        return new BundleWrapper<>(this.$$receiver.getOrderStatusDao().findByConnectionIdAndOrderStatusId(this.$connectionSettings.getConnectionId(), this.$orderNotificationModel.statusId));
    }
}
