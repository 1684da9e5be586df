/*
 * Kotlin property reference to DbCarrier.carrierId, a long per "getCarrierId()J"; get returns it
 * boxed for the DbCarrier passed in.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbCarrier;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CarrierIdAccessor extends PropertyReference1Impl {
    public static final CarrierIdAccessor INSTANCE = new CarrierIdAccessor();

    @Override
    public Object get(Object obj) {
        return ((DbCarrier) obj).carrierId;
    }

    public CarrierIdAccessor() {
        super(DbCarrier.class, "carrierId", "getCarrierId()J", 0);
    }
}
