/*
 * Paged data source of order-picking products, filtered by one connection, a list of order ids and
 * a barcode. Counting and page loading each run as a single database query through the mediator.
 * countItems keys on the connection id with an OrderBarcodeQuery, and fetchItems keys on the
 * connection state with an OrderPickingQuery given a page size and offset. observeInvalidations
 * emits change notifications for the DbOrderPickingProduct entity only. The constructor can take
 * the mediator and repository from the app component, and it null-checks every argument before
 * storing it.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import java.util.ArrayList;
import android.database.Cursor;
import androidx.sqlite.db.SimpleSQLiteQuery;
import io.reactivex.Observable;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class OrderPickingProductPager extends DatabasePositionalDataSource<OrderPickingProduct> {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final List<Long> orderIds;
    public final String barcode;
    public final DatabaseMediator databaseMediator;
    public final OrderPickingRepository repository;

    /** The first page's load states (loading, loaded with its size, failed). */
    public final Observable<PagingState.InitialState<Integer, OrderPickingProduct>> loadStateEvents = initialState;
    /** The load states of the pages appended after the loaded ones. */
    public final Observable<PagingState.AdjacentState<Integer, OrderPickingProduct>> itemChangeEvents = afterState;
    /** The load states of the pages prepended before the loaded ones. */
    public final Observable<PagingState.PageState<Integer, OrderPickingProduct>> itemUpdateEvents = beforeState;

    // Bits 0x10 and 0x20 of defaultsMask take the mediator and the repository from the app component.
    public OrderPickingProductPager(
        ConnectionSet set, List orderIds,
        String barcode, final int n, DatabaseMediator databaseMediator, OrderPickingRepository repository, final int defaultsMask) {
        super(1, n);

        OrderPickingRepository resolvedRepository = repository;
        DatabaseMediator resolvedMediator;

        // When bit 0x10 is set, the databaseMediator argument is ignored. For example, mask 0x30
        // takes both values from the component, 0x20 keeps the given mediator, and 0 uses both
        // arguments.
        if ((defaultsMask & 0x10) != 0) {

            final AppComponent component = ComponentHolder.component;
            // ComponentHolder.component must be set before construction whenever a default bit is
            // used; otherwise an uninitialized-property exception naming component is thrown.
            if (component == null) {

                Intrinsics.throwUninitializedPropertyAccessException("component");
                // throw null is unreachable because the call above always throws; it only marks
                // that this branch ends here.
                throw null;
            }
            resolvedMediator = component.getComponents().getDatabaseMediator();
        } else {

            resolvedMediator = databaseMediator;
        }

        if ((defaultsMask & 0x20) != 0) {

            final AppComponent component = ComponentHolder.component;
            if (component == null) {

                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            // The repository is read through getValue on the component's orderPickingRepository
            // holder and then cast.
            resolvedRepository = (OrderPickingRepository) component.getComponents().orderPickingRepository.getValue();
        }

        // The checks run after defaults are applied, so a null mediator or repository argument is
        // accepted whenever its default bit is set.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(resolvedMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(resolvedRepository, "repository");

        this.connectionSet = set;
        this.orderIds = orderIds;
        this.barcode = barcode;
        this.databaseMediator = resolvedMediator;
        this.repository = resolvedRepository;
    }

    @Override
    public Single<Integer> countItems() {

        final OrderPickingRepository repository = this.repository;
        final String id = this.connectionSet.first.id;
        final List<Long> orderIds = this.orderIds;
        final String barcode = this.barcode;

        Objects.requireNonNull(repository);

        Intrinsics.checkNotNullParameter(id, "connectionId");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        Intrinsics.checkNotNullParameter(barcode, "barcode");

        // Counting keys on the connection's first element, its id, while fetchItems keys on the
        // third, its state. Because of fromCallable, the query object runs only when the inner
        // Single is subscribed.
        return databaseMediator.query(db -> Single.fromCallable(new OrderBarcodeQuery(db, id, orderIds, barcode)));
    }

    @Override
    public Single<List<OrderPickingProduct>> fetchItems(final int page, final int pageSize) {

        final OrderPickingRepository repository = this.repository;
        final DbConnectionState connectionState = this.connectionSet.third;
        final List<Long> orderIds = this.orderIds;
        final String barcode = this.barcode;

        Objects.requireNonNull(repository);

        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        Intrinsics.checkNotNullParameter(barcode, "barcode");

        // The offset is (page - 1) * pageSize, so pages count from 1. With size 20, page 1 reads
        // from offset 0 and page 3 from offset 40, while page 0 would give offset -20.
        return databaseMediator.query(db -> Single.fromCallable(new OrderPickingQuery(db, connectionState, orderIds, barcode, pageSize, (page - 1) * pageSize)));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> observeInvalidations() {

        // Only the DbOrderPickingProduct class is registered, so changes to other entities are not
        // passed to this source.
        return this.databaseMediator.observeChanges2((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrderPickingProduct.class)), false);
    }
}
