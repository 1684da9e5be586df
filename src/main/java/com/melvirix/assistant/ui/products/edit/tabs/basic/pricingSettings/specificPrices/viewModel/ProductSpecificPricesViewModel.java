/*
 * Supplies the paged list of one product's specific prices for the current connection.
 * areSetsEqual treats two connection sets as the same only when both the connection id and the set
 * of state issues match. provideDataSource2 builds a ProductSpecificPricesDataSource from
 * productId and shopId and returns it at once. createListSource reloads the prices through the
 * repository and passes the result through SpecificPricesLoader and then SpecificPricesMapper.
 * Both methods read productId and shopId when they are called, so those fields should hold the
 * intended product and shop first.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;

import java.util.Set;

import unnamed.AbstractPagingSource;
import unnamed.AppComponentHolder;
import kotlin.jvm.internal.Reflection;
import unnamed.ConnectionSet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductSpecificPriceListItem;
import unnamed.ProductSpecificPricesDataSource;
import unnamed.ProductSpecificPricesRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import unnamed.SpecificPricesLoader;
import unnamed.SpecificPricesMapper;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Data provider for loading product specific prices
 */
public final class ProductSpecificPricesViewModel extends SimpleDataProvider<ProductSpecificPriceListItem> {
  /**
   * Resolved once, when the view model is built; the cast relies on the component's lazy holder
   * yielding a ProductSpecificPricesRepository.
   */
  public final ProductSpecificPricesRepository repository =
      (ProductSpecificPricesRepository) AppComponentHolder.component
          .getComponents()
          .specificPricesRepository
          .getValue();

  public long productId;
  /**
   * Passed as is to the data source and the repository, so null reaches both unchanged.
   */
  public Long shopId;
  public boolean pricesChanged;
  /** Set once the screen's first enter animation has ended (ProductSpecificPricesFragment.onCreateAnimation). */
  public boolean animationFinished;

  public ProductSpecificPricesViewModel() {
    super(Reflection.getOrCreateKotlinClass(DbProductSpecificPrice.class), null, null, 6);
  }

  @Override
  public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> prev,
      ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> current) {
    // Every access is null-guarded, so a null set, a null connection or a null id all count as a
    // null id.
    DbConnection con = prev == null ? null : prev.first;
    String prevId = con == null ? null : con.id;

    DbConnection con2 = current == null ? null : current.first;
    String currentId = con2 == null ? null : con2.id;
    //check selected store and connection state
    if (Intrinsics.areEqual(prevId, currentId)) {
      DbConnectionState first = prev == null ? null : prev.third;
      Set<DbConnectionState.Issue> prevIssues = first == null ? null : first.issues;

      DbConnectionState second = current == null ? null : current.third;
      Set<DbConnectionState.Issue> currentIssues = second == null ? null : second.issues;
      // Set equality via equals: prev id "a" with issues {X} and current id "a" with {X} gives
      // true, while {X} against {} gives false, and so does any change of id.
      return Intrinsics.areEqual(prevIssues, currentIssues);
    } else {
      return false;
    }
  }

  @Override
  public Single<AbstractPagingSource<ProductSpecificPriceListItem>> provideDataSource2(
      ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
      int initialPageKey,
      long initialPageSize) {
    // The source is built from the set and the current productId and shopId, starting at
    // initialPageKey.
    AbstractPagingSource<ProductSpecificPriceListItem> dataSource = new ProductSpecificPricesDataSource(
        set, productId, shopId, initialPageKey, null, null, 48);

    // An already-resolved Single that emits the source as soon as it is subscribed.
    return new SingleJust<>(dataSource);
  }

  // Reloads the specific prices of the product and stores them locally
  @Override
  public Completable createListSource(
      ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
      long pageSize,
      int pageKey) {
    // Each step runs on the previous step's result, and this view model and the set are handed to
    // both functions; an error in any step ends the Completable with that error.
    return repository.loadSpecificPrices(set, shopId, productId)
        .flatMap(new SpecificPricesLoader(this, set))
        .flatMapCompletable(new SpecificPricesMapper(this, set));
  }

}
