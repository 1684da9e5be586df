package com.melvirix.assistant.ui.products.edit.viewModel;

import unnamed.ProductEditLoader;

import unnamed.ProductEditApplyFunction;
import unnamed.ProductEditErrorHandler;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.DeleteAllProductEditsFunction;
import unnamed.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.LiveDataFactory;
import unnamed.BundleWrapper;
import unnamed.ProductEditRepository;
import unnamed.ProductEditStatus;
import io.reactivex.Single;
import unnamed.Result2;
import unnamed.ShopIdMapper;
import unnamed.ShopRepository;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LanguageRepository;
import kotlin.LazyKt;
import unnamed.ConnectionOwner;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProductEditViewModel
  extends BaseViewModel
{
  public final ConnectionSelectionManager connectionManager;
  public final ConnectionOwner connectionsRepository;
  public boolean isDirty;
  public boolean isLoading;
  public boolean isSaving;
  /**
   * The state LiveData is created on the first getState call, not when the view model is built.
   */
  public final Lazy state$delegate = LazyKt.lazy(LiveDataFactory.INSTANCE);
  public int pageKey;
  public final ProductEditRepository repository;
  public Long shopId;
  /**
   * The edited product; null until a new product got its id from the store server.
   */
  public Long productId;
  /**
   * Set once the screen's enter animation has finished, so a recreated view does not wait for it
   * again.
   */
  public boolean isAnimationDone;
  /**
   * The selected tab of the editor.
   */
  public int tabPosition;
  /**
   * Set when the editor switched to another shop than the one it showed.
   */
  public boolean isLanguageChanged;
  public final LanguageRepository languageRepository;
  public final ShopRepository shopsRepository;
  public long updatedTimestamp;
  public long createdTimestamp;

  public ProductEditViewModel()
  {
    this.connectionManager = AppComponentHolder.component.getComponents().connectionManager();
    this.repository = ((ProductEditRepository)AppComponentHolder.component.getComponents().productEditRepository.getValue());
    this.shopsRepository = AppComponentHolder.component.getComponents().shopsRepository();
    this.connectionsRepository = AppComponentHolder.component.getComponents().connectionsRepository();
    this.languageRepository = (LanguageRepository) AppComponentHolder.component.getComponents().languageRepository.getValue();
  }

  public final void loadConnections()
  {
    // Fire-and-forget: the delete runs on the IO scheduler, the subscription is not kept, and
    // failures only reach the error logger, so callers never learn whether it finished.
    this.repository.databaseMediator.modify(DeleteAllProductEditsFunction.INSTANCE).subscribeOn(AppSchedulers.io).doOnError(ErrorLogger.INSTANCE).subscribe();
  }

  public final Single<Long> resolveShopId(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set)
  {
    Long shopId = this.shopId;
    // With no shop chosen, the connection's default shop is queried; an already known id is
    // returned without touching the repository.
    if (shopId == null) {
      return this.shopsRepository.selectDefaultShop(set.first.id).map(ShopIdMapper.INSTANCE);
    }
    return new SingleJust<>(shopId);
  }

  @Override
  public void onCleared()
  {
    super.onCleared();
    // Runs after the base cleanup, so stored product edits are dropped whenever this view model is
    // cleared.
    loadConnections();
  }

  public final MutableLiveData<Result2<BundleWrapper<ProductEditStatus>>> getState()
  {
    return (MutableLiveData)this.state$delegate.getValue();
  }

  /**
   * Feeds getState with the stored draft of the edited product (ProductEditLoader) for the
   * selected connection, its shop and the edited language; a newly
   * selected connection replaces the observation. A failure of one connection's observation is
   * delivered as Failure and the observation of the next selection goes on.
   */
  public final Disposable observeProductData()
  {
    MutableLiveData<Result2<BundleWrapper<ProductEditStatus>>> productData = getState();
    return this.connectionManager.selectedSet
        .switchMap(selected -> AppUtils.checkConnectionSingle(selected.value).toFlowable()
            .flatMap(set -> (io.reactivex.Flowable<Object>) new ProductEditApplyFunction(this).apply(set))
            .flatMap(new ProductEditLoader(this))
            .materialize())
        .subscribeOn(AppSchedulers.io)
        .observeOn(AppSchedulers.main)
        .doOnSubscribe(subscription -> productData.setValue(new Result2.Loading<>()))
        .subscribe(event -> {
          io.reactivex.Notification<BundleWrapper<ProductEditStatus>> notification = (io.reactivex.Notification) event;
          if (notification.isOnNext()) {
            productData.setValue(new Result2.Success<>(notification.getValue()));
          } else if (notification.isOnError()) {
            productData.setValue(new Result2.Failure<>(notification.getError(), null, null, 6));
          }
        }, (io.reactivex.functions.Consumer<Throwable>) new ProductEditErrorHandler(this));
  }
}
