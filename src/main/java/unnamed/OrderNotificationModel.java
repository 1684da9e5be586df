package unnamed;

import androidx.annotation.NonNull;

import com.melvirix.assistant.notification.model.NotificationType;

/**
 * A new order or an order status change pushed by the store (notification_type new_order or
 * order_status_changed). The total arrives formatted by the shop (HTML); statusName is filled in from the
 * stored order statuses before the notification is built.
 */
public final class OrderNotificationModel extends BaseNotification {
    public long shopId;
    public long customerId;
    public String customerFirstName;
    public String customerLastName;
    public String customerEmail;
    public long orderDate;
    public long orderId;
    public String orderNumber;
    public long statusId;
    public String statusName;
    public float totalValue;
    public String total;
    public int productsCount;

    public OrderNotificationModel(@NonNull NotificationType notificationType, int id, @NonNull String appConnectionId,
                                  long shopId, long customerId, @NonNull String customerFirstName,
                                  @NonNull String customerLastName, @NonNull String customerEmail, long orderDate,
                                  long orderId, @NonNull String orderNumber, long statusId, float totalValue,
                                  @NonNull String formattedTotal, int productsCount) {
        super(notificationType, id, appConnectionId);
        this.shopId = shopId;
        this.customerId = customerId;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.customerEmail = customerEmail;
        this.orderDate = orderDate;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.statusId = statusId;
        this.totalValue = totalValue;
        this.total = formattedTotal;
        this.productsCount = productsCount;
    }
}
