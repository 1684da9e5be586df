/*
 * Pages and refreshes an order's timeline on top of PageViewModel. It supplies four hooks.
 * provideDataSource wraps a paging source for orderId, createTotalsSource follows the thread
 * summary, and createListSource reloads the timeline from the server into storage. areSetsEqual
 * decides when a connection set counts as unchanged. Every hook reads orderId at call time, so
 * orderId must be set before the base class asks for data. getThreadData and getListData pass
 * straight through to the base observers.
 */
package com.melvirix.assistant.ui.orders.messaging.timeline.viewModel;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbEmployee;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;

import java.util.Objects;
import java.util.Set;

import unnamed.AppHolder;
import io.reactivex.Completable;
import unnamed.DatabaseMediator;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import unnamed.OrderRepository;
import unnamed.OrderThreadSummary;
import unnamed.OrderTimelineCombiner;
import unnamed.TimelineRepository;
import unnamed.OrderTimelinePagingSource;
import unnamed.AbstractPagingSource;
import unnamed.ConnectionSelectionManager;
import unnamed.BundleWrapper;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.NewInstanceSupplier;
import unnamed.MessagingItem;
import unnamed.ConnectionSet;
import unnamed.Result2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

public final class OrderTimelineViewModel extends PageViewModel<MessagingItem, OrderThreadSummary> {
  /**
   * Stays 0 until set, and data is then requested for order 0.
   */
  public long orderId;
  public long lastPageKey;
  public CustomerThreadStatus status;
  public boolean hasMore;
  public boolean isRefreshing;
  public boolean isSelectionMode;
  public boolean isLoaded;
  public final ConnectionSelectionManager connectionManager;
  public final OrderRepository repository;
  /** The order's timeline: its store calls and stored rows. */
  public final TimelineRepository timelineRepository;
  public final DatabaseMediator databaseMediator;
  /**
   * Starts at 1 (see the constructor) and accepts any int, with no range check.
   */
  public int page;
  public final Lazy threadStatusSource;

  public OrderTimelineViewModel() {
    // Hands the base class the timeline entity's Kotlin class.
    super(Reflection.getOrCreateKotlinClass(DbOrderTimeline.class), null, null, 6);
    this.connectionManager = AppHolder.component.getComponents().getConnectionManager();
    this.repository = (OrderRepository) AppHolder.component.getComponents().orderRepository.getValue();
    this.databaseMediator = AppHolder.component.getComponents().getDatabaseMediator();
    this.timelineRepository = (TimelineRepository) AppHolder.component.getComponents().timelineRepository.getValue();
    this.page = 1;
    this.threadStatusSource = LazyKt.lazy(NewInstanceSupplier.INSTANCE);
  }

  @Override
  public Single<AbstractPagingSource<MessagingItem>> provideDataSource(ConnectionSet<DbConnection,DbConnectionSettings,DbConnectionState> set, int initialPageKey, String searchQuery) {
    // The paging source is built right away, when the method is called, with the connection set,
    // initial page key and orderId. searchQuery is not used.
    Single<AbstractPagingSource<MessagingItem>> single = new SingleJust<>(new OrderTimelinePagingSource(set, initialPageKey, this.orderId, null, null, 24));
    Intrinsics.checkNotNullExpressionValue(single, "just(OrderTimelineDataSource(set, initialPageKey, orderId))");
    return single;
  }

  @Override
  public Flowable<BundleWrapper<OrderThreadSummary>> createTotalsSource(ConnectionSet<DbConnection,DbConnectionSettings,DbConnectionState> set, String searchQuery) {
    OrderRepository orderRepository = this.repository;
    // Requires set and set.first to be non-null; otherwise this line throws a
    // NullPointerException.
    String connectionId = set.first.id;
    long orderId = this.orderId;
    Objects.requireNonNull(orderRepository);
    Intrinsics.checkNotNullParameter(connectionId, "connectionId");
    // Follows the summary for this connection and order only, and ignores searchQuery.
    return timelineRepository.observeThreadSummary(connectionId, orderId);
  }

  // Loads the timeline from the server and replaces the stored timeline and history of the order with it.
  @Override
  public Completable createListSource(ConnectionSet<DbConnection,DbConnectionSettings,DbConnectionState> set, String searchQuery, int pageKey) {
    // The whole timeline is reloaded whatever pageKey and searchQuery are. The result completes or
    // fails with the combining step that OrderTimelineCombiner runs for each loaded timeline.
    Completable completable = this.timelineRepository.loadOrderTimeline(set, this.orderId).flatMapCompletable(new OrderTimelineCombiner(this, set));
    Intrinsics.checkNotNullExpressionValue(completable, "repository.loadOrderTimeline(set, orderId)\n            .flatMapCompletable { timeline ->\n                databaseMediator.modifyInTransaction(listOf(\n                    repository.deleteOrderTimeline(set.first.id, orderId),\n                    repository.deleteOrderHistory(set.first.id, orderId),\n                    repository.saveOrderTimeline(timeline)\n                ))\n            }");
    return completable;
  }

  // Two sets are equal when they point to the same connection with the same connection issues.
  @Override
  public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> first, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> second) {
    DbConnection dbConnection;
    String firstId;
    String secondId;
    Set<DbConnectionState.Issue> secondIssues;
    Set<DbConnectionState.Issue> issues;
    // A null set, or a set with no connection, yields a null id. For example, two null sets give
    // null == null, then null issues on both sides, so they count as equal.
    if (first == null || (dbConnection = first.first) == null) {
      firstId = null;
    } else {
      firstId = dbConnection.id;
    }

    if (second == null || (dbConnection = second.first) == null) {
      secondId = null;
    } else {
      secondId = dbConnection.id;
    }

    // Matching ids only move on to the issue check; different ids return false at the end without
    // looking at issues.
    if (Intrinsics.areEqual(firstId, secondId)) {
      // Preset to null so it stays null when second, or its state, is missing.
      secondIssues = null;
      if (first == null) {
        issues = null;
      } else {
        DbConnectionState state = first.third;
        if (state == null) {
          issues = null;
        } else {
          issues = state.issues;
        }
      }
      if (second != null) {
        DbConnectionState secondState = second.third;
        if (secondState != null) {
          secondIssues = secondState.issues;
        }
      }
      // Compares the issue sets by contents. A null state on one side and an empty issue set on
      // the other are unequal, so a set that has just gained a state counts as changed.
      return Intrinsics.areEqual(issues, secondIssues);
    }
    return false;
  }

  public final MutableLiveData<Result2<CustomerThreadStatus>> getThreadStatus() {
    // Built on first access and then shared by every caller.
    return (MutableLiveData)this.threadStatusSource.getValue();
  }

  /** The header of the timeline (thread, status, employee, customer, total), followed in the database. */
  public final LiveData<Result2<BundleWrapper<OrderThreadSummary>>> getThreadData(String searchQuery) {
    return observeTotals2(searchQuery);
  }

  /** The timeline's pages from the page the screen shows. */
  public final LiveData<Result2<PagedList<MessagingItem>>> getListData(int initialPageKey, String searchQuery) {
    return observeList3(initialPageKey, searchQuery);
  }

  /** The page the screen shows (kept in page). */
  public final int getCurrentPage() {
    return page;
  }

  public final void setCurrentPage(int currentPage) {
    // Stores the value as given; nothing here reloads data when the page changes.
    this.page = currentPage;
  }
}
