package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatus;

public final class OrderStatusIdProperty2 extends ReflectedField2 {
    public static final OrderStatusIdProperty2 INSTANCE = new OrderStatusIdProperty2();

    public OrderStatusIdProperty2() {
        super(DbOrderStatus.class, "orderStatusId", "getOrderStatusId()J", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DbOrderStatus) obj).orderStatusId;
    }
}
