/*
 * Kotlin property reference to DbOrderStatus.orderStatusId, shared as one instance, that reads the
 * field from a passed status entity.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatus;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderStatusIdProperty2 extends PropertyReference1Impl {
    public static final OrderStatusIdProperty2 INSTANCE = new OrderStatusIdProperty2();

    public OrderStatusIdProperty2() {
        super(DbOrderStatus.class, "orderStatusId", "getOrderStatusId()J", 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument must be a DbOrderStatus; any other type throws ClassCastException.
        return ((DbOrderStatus) obj).orderStatusId;
    }
}
