package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderHistory;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Pages the stored timeline of one order (status changes and messages, newest first) for
 * OrderTimelineViewModel; OrderTimelineFragment follows its load states (stateUpdates: the first
 * page, countUpdates: pages after, connectionUpdates: pages before). The whole timeline is loaded
 * from the store and stored in one go (OrderTimelineViewModel.createListSource), so the expected
 * count is the stored one. NOT IN THE FIRST COMMIT: written from its callers
 * (OrderTimelineViewModel.provideDataSource, OrderTimelineFragment.bindPage).
 */
public final class OrderTimelineDataSource extends RxPositionalSource<MessagingItem> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long orderId;
    public final DatabaseMediator databaseMediator;
    public final TimelineRepository repository;

    /**
     * Bits 8 and 16 of {@code defaultsMask} take the database mediator and the repository from the
     * application component instead of the given arguments.
     */
    public OrderTimelineDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey,
                                   long orderId, DatabaseMediator databaseMediator, TimelineRepository repository, int defaultsMask) {
        super(1, initialPageKey);
        if ((defaultsMask & 8) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().getDatabaseMediator();
        }
        if ((defaultsMask & 16) != 0) {
            repository = (TimelineRepository) AppComponentHolder.component.getComponents().timelineRepository.getValue();
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.set = set;
        this.orderId = orderId;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        return repository.countTimelineItems(set.first.id, orderId);
    }

    @Override
    public Single<Integer> getExpectedCount() {
        return repository.countTimelineItems(set.first.id, orderId);
    }

    @Override
    public Single<List<MessagingItem>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1: page 3 of size 24 starts at row 48.
        // A status's color is the connection's (as the order list shows it); without one, the theme's text color.
        return repository.getTimelinePage(set.first.id, orderId, pageSize, (pageKey - 1) * pageSize,
                set.second.getOrderStatusesColors(), MiscUtils.resolveThemeColor(
                        AppComponentHolder.component.getComponents().getThemedContext(), R.attr.colorTextPrimary));
    }

    @Override
    public Single<List<MessagingItem>> fetchFromNetwork2(int pageKey, int pageSize) {
        // The expected count is the stored one, so no page is ever asked from the network here: the
        // timeline is loaded from the store as a whole by OrderTimelineViewModel.createListSource.
        return fetchFromDatabase2(pageKey, pageSize);
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        Set<KClass<? extends Object>> tables = new HashSet<>();
        tables.add(Reflection.getOrCreateKotlinClass(DbOrderTimeline.class));
        tables.add(Reflection.getOrCreateKotlinClass(DbOrderHistory.class));
        tables.add(Reflection.getOrCreateKotlinClass(DbOrderMessage.class));
        return databaseMediator.observeChanges2(tables, false);
    }

    /** Load states of the first page. */
    public Observable<PagingState.InitialState<Integer, MessagingItem>> getStateUpdates() {
        return initialState;
    }

    /** Load states of the pages after the loaded ones. */
    public Observable<PagingState.AdjacentState<Integer, MessagingItem>> getCountUpdates() {
        return afterState;
    }

    /** Load states of the pages before the loaded ones. */
    public Observable<PagingState.PageState<Integer, MessagingItem>> getConnectionUpdates() {
        return beforeState;
    }
}
