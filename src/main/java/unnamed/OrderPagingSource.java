/*
 * Positional paged source of OrderPickingProduct rows for the given order ids on one connection.
 * countItems returns the total, fetchItems returns one page, and observeInvalidations streams
 * changes to the DbOrder and DbOrderPickingProduct entities. The mediator and the repository can
 * come from the app component instead of the arguments.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class OrderPagingSource extends DatabasePositionalDataSource<OrderPickingProduct> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final List<Long> orderIds;
    public final DatabaseMediator databaseMediator;
    public final MediatorHolder repository;

    // Bits 8 and 0x10 of defaultsMask take the mediator and the repository from the app component.
    public OrderPagingSource(ConnectionSet set, List orderIds, int pageSize, DatabaseMediator databaseMediator, MediatorHolder repository, int defaultsMask) {
        super(1, pageSize);
        DatabaseMediator mediator;
        // When bit 8 is set, the databaseMediator argument is ignored.
        if ((defaultsMask & 8) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                // Taking a default throws while AppComponentHolder.component is unset, so the
                // component must be initialized before any flagged construction.
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediator = component.getComponents().getDatabaseMediator();
        } else {
            mediator = databaseMediator;
        }
        MediatorHolder holder;
        if ((defaultsMask & 0x10) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            // The mediator holder is taken from the components' lazily held value, not from the
            // repository argument.
            holder = (MediatorHolder) component.getComponents().mediatorHolder.getValue();
        } else {
            holder = repository;
        }
        // The null checks run after defaults are resolved, so a null argument is accepted only
        // when its flag bit supplies a value.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(holder, "repository");
        this.connectionSet = set;
        this.orderIds = orderIds;
        this.databaseMediator = mediator;
        this.repository = holder;
    }

    @Override
    public Single<Integer> countItems() {
        // Counts by the connection's id, while fetchItems passes the connection state.
        return this.repository.database.query(new CountOrderPickingsQuery(this.connectionSet.connection.id, this.orderIds));
    }

    @Override
    public Single<List<OrderPickingProduct>> fetchItems(int pageNumber, int i) {
        // Page numbers are 1-based here: page 1 gives a last argument of 0, and page 3 with i = 20
        // gives (3 - 1) * 20 = 40.
        return this.repository.database.query(new OrderPickingsPageQuery(this.connectionSet.connectionState, this.orderIds, i, (pageNumber - 1) * i));
    }

    @Override
    public Flowable<Set<KClass<?>>> observeInvalidations() {
        // Listens to both the order entity and the picking-product entity, since either can change
        // what these pages contain.
        return this.databaseMediator.observeChanges(SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(DbOrder.class), Reflection.getOrCreateKotlinClass(DbOrderPickingProduct.class)}), false);
    }
}
