package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatus;

/**
 * Shared read accessor for DbOrderStatus.orderStatusId. A receiver of any other type fails the
 * cast.
 */
public final class OrderStatusIdProperty extends wpc {
    public static final OrderStatusIdProperty INSTANCE;

    static {
        INSTANCE = new OrderStatusIdProperty();
    }

    public OrderStatusIdProperty() {
        super(DbOrderStatus.class, "orderStatusId", "getOrderStatusId()J", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((DbOrderStatus) receiver).orderStatusId;
    }
}
