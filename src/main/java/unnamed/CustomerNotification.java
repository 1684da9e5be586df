/*
 * Notification about a customer and their orders, built on BaseNotification. The constructor
 * passes the notification type, id and app connection id to the base class and stores the
 * customer, shop and order-count details in public fields, which stay mutable after construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.melvirix.assistant.notification.model.NotificationType;

public final class CustomerNotification extends BaseNotification {
    public long customerId;
    public int ordersCount;
    public String formattedOrdersTotal;
    public String customerFirstName;
    public String customerLastName;
    public String customerEmail;
    public long orderId;
    public long shopId;
    public long addDate;

    public CustomerNotification(@NonNull NotificationType notificationType, int id, @NonNull String appConnectionId,
                         long shopId, long customerId, @NonNull String customerFirstName,
                         @NonNull String customerLastName, @NonNull String customerEmail, long addDate,
                         int ordersCount, float ordersTotal, @NonNull String formattedOrdersTotal) {
        // The base class receives the type, id and connection; every other stored argument goes
        // into this class's own fields.
        super(notificationType, id, appConnectionId);
        this.shopId = shopId;
        this.addDate = addDate;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.customerEmail = customerEmail;
        this.customerId = customerId;
        this.ordersCount = ordersCount;
        this.formattedOrdersTotal = formattedOrdersTotal;
    }
}
