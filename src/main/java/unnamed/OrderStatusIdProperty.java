/*
 * Kotlin property reference to DbOrderStatus.orderStatusId, shared through the single INSTANCE.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatus;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderStatusIdProperty extends PropertyReference1Impl {
    public static final OrderStatusIdProperty INSTANCE;

    static {
        INSTANCE = new OrderStatusIdProperty();
    }

    public OrderStatusIdProperty() {
        // The descriptor gives the getter's JVM signature, which returns a long.
        super(DbOrderStatus.class, "orderStatusId", "getOrderStatusId()J", 0);
    }

    @Override
    public Object get(Object receiver) {
        // A receiver of any other type fails the cast; the long is boxed on return.
        return ((DbOrderStatus) receiver).orderStatusId;
    }
}
