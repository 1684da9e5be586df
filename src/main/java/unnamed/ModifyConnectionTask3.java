package unnamed;

import com.melvirix.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Задача на изменение данных подключения в базе данных.
 */
public final class ModifyConnectionTask3 implements Runnable {

    /**
     * Экземпляр базы данных.
     */
    public final AppDatabase database;

    /**
     * Id подключения.
     */
    public final String connectionId;

    /**
     * Id заказа.
     */
    public final long orderId;

    /**
     * Id ветки сообщений покупателя.
     */
    public final long customerThreadId;

    /**
     * Количество элементов.
     */
    public final int itemsCount;

    /**
     * Конструктор с параметрами.
     *
     * @param database         экземпляр базы данных.
     * @param connectionId     id подключения.
     * @param orderId          id заказа.
     * @param customerThreadId id ветки сообщений покупателя.
     * @param itemsCount       количество элементов.
     */
    public ModifyConnectionTask3(AppDatabase database, String connectionId, long orderId, long customerThreadId, int itemsCount) {
        this.database = database;
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.customerThreadId = customerThreadId;
        this.itemsCount = itemsCount;
    }

    @Override
    public final void run() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long orderId = this.orderId;
        long customerThreadId = this.customerThreadId;
        int itemsCount = this.itemsCount;

        // Both checks run before any write, so a null database or connection id throws without
        // touching the tables.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");

        // orderId is passed as the customerThreadId argument. This deletes the connection's
        // timeline rows whose customerThreadId equals orderId, before the items count update runs.
        database.orderTimelineDao().countMessages(connectionId, orderId);
        database.orderTimelineDao().updateFlag(connectionId, customerThreadId, itemsCount);
    }
}
