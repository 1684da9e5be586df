/*
 * Pages the timeline items of one order for one connection through an Rx positional source. Counts
 * and pages are read from the repository's database by passing query objects, keyed by the
 * connection id or the whole connection set plus the order id, to database.query. A network fetch
 * downloads the timeline, stores it, and then reads the requested page back from the database, so
 * both fetch paths return rows from local storage. getObservedTables supplies the mediator's
 * change stream for the timeline, history and message tables.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderHistory;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class OrderTimelinePagingSource extends RxPositionalSource<MessagingItem> {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final long orderId;
    public final DatabaseMediator databaseMediator;
    public final OrderRepository repository;

    /**
     * @param set context connection
     * @param orderId the order's ID
     * @param databaseMediator the source for the changes observation
     * @param mask bits 8 and 0x10 take the mediator and the repository from the app component
     */
    public OrderTimelinePagingSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPosition, long orderId, DatabaseMediator databaseMediator, OrderRepository repository, int mask) {
        super(1, initialPosition);
        OrderRepository orderRepository = repository;
        DatabaseMediator mediator;
        // A set bit makes the constructor ignore the matching argument, which may then be null.
        // Mask 0x18 takes both from the component, and mask 0 uses both arguments.
        if ((mask & 8) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                // throwUninitializedPropertyAccessException throws when the component has not been
                // assigned yet, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediator = component.getComponents().getDatabaseMediator();
        } else {
            mediator = databaseMediator;
        }
        if ((mask & 0x10) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            orderRepository = (OrderRepository) component.getComponents().orderRepository.getValue();
        }
        // The null checks run after the substitution, so a null argument fails only when its mask
        // bit is clear.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(orderRepository, "repository");
        this.connectionSet = set;
        this.orderId = orderId;
        this.databaseMediator = mediator;
        this.repository = orderRepository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        OrderRepository orderRepository = this.repository;
        // The connection key is the id of the set's first element, and both count queries use it.
        String connectionId = this.connectionSet.first.id;
        long orderId2 = this.orderId;

        // requireNonNull throws NullPointerException before any query is built if the repository
        // is null.
        Objects.requireNonNull(orderRepository);

        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return orderRepository.database.query(new SelectMessagesAndHistoryCount(connectionId, orderId2));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        OrderRepository orderRepository = this.repository;
        String connectionId = this.connectionSet.first.id;
        long orderId2 = this.orderId;

        Objects.requireNonNull(orderRepository);

        Intrinsics.checkNotNullParameter(connectionId, "connectionId");

        // The expected count comes from a different query object than the cached count, though
        // both use the same connection id and order id.
        TimelineCountSelector block = new TimelineCountSelector(connectionId, orderId2);
        return orderRepository.database.query(block);
    }

    @Override
    public Single<List<MessagingItem>> fetchFromDatabase2(int key, int loadSize) {
        OrderRepository orderRepository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.connectionSet;
        long orderId2 = this.orderId;

        Objects.requireNonNull(orderRepository);

        Intrinsics.checkNotNullParameter(set, "set");
        // Unlike the count queries, the page query gets the whole connection set, plus loadSize
        // and key for the page range.
        LoadTimelineQuery block = new LoadTimelineQuery(set, orderId2, loadSize, key);
        return orderRepository.database.query(block);
    }

    @Override
    public Single<List<MessagingItem>> fetchFromNetwork2(int key, int loadSize) {
        final OrderRepository repository2 = this.repository;
        final ConnectionSet set = this.connectionSet;
        long j = this.orderId;

        // Order matters: ValueUpdateConsumer runs after a successful download, TimelineMapper's
        // completable stores the timeline, and andThen subscribes to the database page only after
        // storing completes. A failed download or store ends the Single with that error and skips
        // the read.
        Single f = repository2.loadOrderTimeline(set, j).doOnSuccess(new ValueUpdateConsumer(this))
                .flatMapCompletable(new TimelineMapper(this))
                .andThen(fetchFromDatabase2(key, loadSize));

        Intrinsics.checkNotNullExpressionValue(f, "repository.loadOrderTimeline(set, orderId)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable { timeline ->\n                repository.saveOrderTimeline(timeline)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return f;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        KClass[] classArr = {
                Reflection.getOrCreateKotlinClass(DbOrderTimeline.class),
                Reflection.getOrCreateKotlinClass(DbOrderHistory.class),
                Reflection.getOrCreateKotlinClass(DbOrderMessage.class)
        };

        // The three entity classes are wrapped as Kotlin classes and passed together as one set to
        // observeChanges2.
        return this.databaseMediator.observeChanges2(SetsKt.<KClass<?>>setOf(classArr), false);
    }

    /** Load states of the first page (OrderTimelineFragment follows them). */
    public io.reactivex.Observable<PagingState.InitialState<Integer, MessagingItem>> getStateUpdates() {
        return initialState;
    }

    /** Load states of the pages after the loaded ones. */
    public io.reactivex.Observable<PagingState.AdjacentState<Integer, MessagingItem>> getCountUpdates() {
        return afterState;
    }

    /** Load states of the pages before the loaded ones. */
    public io.reactivex.Observable<PagingState.PageState<Integer, MessagingItem>> getConnectionUpdates() {
        return beforeState;
    }
}
