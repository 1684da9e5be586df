/*
 * Supplies the product list screen's paging hooks, switching between the plain product listing and
 * a search listing by whether the search query is empty. For a connection set it builds a page
 * source, a stream of DbProductsTotals mapped per connection, and a Completable that fetches the
 * first page and stores it. The search path runs extra database steps around its load, and the
 * wasDataLoaded flag is read and reset by provideDataSource. areSetsEqual decides whether a new
 * connection selection counts as a change, and onCleared invalidates the data source behind the
 * current list.
 */
package com.melvirix.assistant.ui.products.list;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.Calendar;

import unnamed.AbstractPagingSource;
import unnamed.AppComponentHolder;
import unnamed.CalendarProvider;
import io.reactivex.Completable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import androidx.paging.DataSource;
import unnamed.DeleteProductsTotalsFunction;
import unnamed.DeleteSearchProductsFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarkDataLoadedAction;
import unnamed.BundleWrapper;
import androidx.paging.PagedList;
import unnamed.ProductRepository;
import unnamed.ProductSummary;
import unnamed.ProductsDataSource;
import unnamed.ProductsPagingSource;
import unnamed.ProductsTotalsFunction;
import unnamed.ProductsWithTotalsRepository;
import io.reactivex.Flowable;
import io.reactivex.Single;
import unnamed.Result2;
import unnamed.SaveProductsFunction;
import unnamed.SaveSearchProductsFunction;
import unnamed.SearchProductsTotalsFunction;
import unnamed.ShopRepository;
import kotlin.collections.SetsKt;
import unnamed.ConnectionOwner;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProductsViewModel
  extends PageViewModel<ProductSummary, DbProductsTotals>
{
  public final Function0<Calendar> calendar;
  public final ConnectionSelectionManager connectionManager;
  public final ConnectionOwner connectionsRepository;
  public ProductSummary lastPageKey;
  public final ProductsWithTotalsRepository productsRepository;
  public final ShopRepository shopsRepository;
  public final ProductRepository searchRepository;
  /**
   * Read and reset by provideDataSource; the statements of this class only ever set it to false.
   */
  public boolean wasDataLoaded;
  
  public ProductsViewModel()
  {
    super(Reflection.getOrCreateKotlinClass(DbProduct.class), null, null, 6);
    this.calendar = CalendarProvider.INSTANCE;
    this.productsRepository = ((ProductsWithTotalsRepository)AppComponentHolder.component.getComponents().productsWithTotalsRepository.getValue());
    this.searchRepository = ((ProductRepository)AppComponentHolder.component.getComponents().productRepository.getValue());
    this.connectionsRepository = AppComponentHolder.component.getComponents().connectionsRepository();
    this.shopsRepository = AppComponentHolder.component.getComponents().shopsRepository();
    this.connectionManager = AppComponentHolder.component.getComponents().connectionManager();
  }
  
  /**
   * Null sets or null parts compare as null, so two null sets are equal; sort type and direction
   * are compared with ==, the other fields with equals. Example: the same connection id with only
   * selectedShopId changed from 3 to 4 yields false.
   */
  @Override
  public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
      ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet)
  {
    DbConnection oldConnection = oldSet != null ? oldSet.first : null;
    DbConnection newConnection = newSet != null ? newSet.first : null;
    DbConnectionState oldState = oldSet != null ? oldSet.third : null;
    DbConnectionState newState = newSet != null ? newSet.third : null;
    // Same connection, issues, shop selection and product sorting
    boolean equal = Intrinsics.areEqual(oldConnection != null ? oldConnection.id : null, newConnection != null ? newConnection.id : null)
      && Intrinsics.areEqual(oldState != null ? oldState.issues : null, newState != null ? newState.issues : null)
      && Intrinsics.areEqual(oldState != null ? oldState.selectedShopGroupId : null, newState != null ? newState.selectedShopGroupId : null)
      && Intrinsics.areEqual(oldState != null ? oldState.selectedShopId : null, newState != null ? newState.selectedShopId : null)
      && (oldState != null ? oldState.productSortType : null) == (newState != null ? newState.productSortType : null)
      && (oldState != null ? oldState.productSortDirection : null) == (newState != null ? newState.productSortDirection : null);
    if (!equal) {
      // Posted, not set, so this may run off the main thread; it only happens when the sets
      // differ.
      getListData().postValue(new Result2.Loading<>(null, null, 3));
    }
    return equal;
  }
  
  @Override
  public Single<AbstractPagingSource<ProductSummary>> provideDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey, String searchQuery)
  {
    Single single;
    // An empty query gives the plain product source at once, without any database step.
    if (searchQuery.length() == 0)
    {
      single = new SingleJust<>(new ProductsDataSource(set, initialPageKey, null, null, 12));
    }
    else if (this.wasDataLoaded)
    {
      // The flag is consumed here: only the first search source built after it was set skips the
      // deletion below, and the next search source deletes totals again.
      this.wasDataLoaded = false;
      single = new SingleJust<>(new ProductsPagingSource(set, initialPageKey, searchQuery, null, null, 24));
    }
    else
    {
      String connectionId = set.first.id;
      // The connection's totals are deleted first, and the paging source is emitted only when that
      // Completable completes; a failed delete fails the returned Single.
      single = this.searchRepository.database.modify(new DeleteProductsTotalsFunction(connectionId))
        .toSingleDefault(new ProductsPagingSource(set, initialPageKey, searchQuery, null, null, 24));
    }
    return single;
  }
  
  @Override
  public Flowable<BundleWrapper<DbProductsTotals>> createTotalsSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery)
  {
    // Both branches observe the DbProductsTotals table with the same arguments and differ only in
    // the repository and in the mapping function, which is keyed by the connection id.
    Flowable observable;
    if (searchQuery.length() == 0)
    {
      String connectionId = set.first.id;
      observable = this.productsRepository.database.observeMapped(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbProductsTotals.class)), true, new ProductsTotalsFunction(connectionId));
    }
    else
    {
      String connectionId = set.first.id;
      observable = this.searchRepository.database.observeMapped(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbProductsTotals.class)), true, new SearchProductsTotalsFunction(connectionId));
    }
    return observable;
  }
  
  @Override
  public void onCleared()
  {
    super.onCleared();
    // The list data may be unset or hold a result without data, and either case leaves nothing to
    // invalidate.
    Result2<PagedList<ProductSummary>> result = (Result2)getListData().getValue();
    PagedList<ProductSummary> pagedList;
    if (result == null) {
      pagedList = null;
    } else {
      pagedList = result.getData();
    }
    if (pagedList != null)
    {
      DataSource dataSource = pagedList.getDataSource();
      if (dataSource != null) {
        // Invalidating the source when the view model is cleared stops that PagedList from loading
        // further through it.
        dataSource.invalidate();
      }
    }
  }
  
  @Override
  public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery, int pageSize)
  {
    Completable completable;
    if (searchQuery.length() == 0)
    {
      // Fetches page 1 with pageSize items and completes when the Completable returned by
      // SaveProductsFunction for that result completes.
      completable = this.productsRepository.loadProducts(set, 1, pageSize).flatMapCompletable(new SaveProductsFunction(this, set));
    }
    else
    {
      // The search path loads page 1 for the query, passes the result to
      // DeleteSearchProductsFunction (which also gets the query and page size), then to
      // SaveSearchProductsFunction, and runs MarkDataLoadedAction only on successful completion,
      // so a failed load or save never reaches it.
      completable = this.searchRepository.loadProducts(set, searchQuery, 1, pageSize)
        .flatMap(new DeleteSearchProductsFunction(this, set, searchQuery, pageSize))
        .flatMapCompletable(new SaveSearchProductsFunction(this))
        .doOnComplete(new MarkDataLoadedAction(this));
    }
    return completable;
  }
}
