/*
 * Holds one product's pricing edits per shop and moves them between the screen, the local store
 * and the shop. The update methods and getEditedShopSettings look up the selected shop's entry in
 * pricingSettingsDto's shops list, using id -1 when selectedId is null. They change that entry in
 * place, or add a new one through a copied list. observePricingSettingsData and
 * loadPricingSettings resolve a shop id from the connection set, and save sends pricingSettingsDto
 * through the repository. pricingSettingsDto must be set before any method that reads it.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LiveData;
import java.util.Iterator;
import java.util.List;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.AppSchedulers;
import unnamed.ComponentResult;
import unnamed.ConnectionSet;
import timber.log.Timber;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import unnamed.LiveDataFactory4;
import unnamed.ProductPricingSettings;
import unnamed.ProductPricingSettings2;
import unnamed.ProductPricingSettingsDto;
import unnamed.ProductPricingSettingsRepository;
import unnamed.Result2;
import kotlin.collections.ArraysKt;
import unnamed.ShopRepository;
import unnamed.ShopIdMapper;
import unnamed.TaxRulesGroupKey;
import unnamed.PricingErrorConsumer;
import unnamed.ProductPricingObserver;
import unnamed.ProductPricingSettingsLoader;
import unnamed.ShopIdResolver;

public final class ProductPricingSettingsEditViewModel extends BaseViewModel {

  public final ConnectionSelectionManager connectionManager = AppComponentHolder.component
      .getComponents()
      .getConnectionManager();
  public final ShopRepository shopsRepository = AppComponentHolder.component
      .getComponents()
      .getShopRepository();
  /**
   * Resolved when the view model is built; the cast relies on the component's lazy holder yielding
   * a ProductPricingSettingsRepository.
   */
  public final ProductPricingSettingsRepository repository =
      (ProductPricingSettingsRepository) AppComponentHolder.component
          .getComponents()
          .pricingSettingsRepository
          .getValue();

  public boolean hasWholesaleFlag;
  public boolean hasSpecialPriceFlag;
  /**
   * Shop chosen on the screen; null makes the shop lookups use id -1 and makes resolveShopId fall
   * back to the connection's default shop.
   */
  public Long selectedId;
  public long editedId;
  /**
   * The update methods and hasPricingSettings throw UninitializedPropertyAccessException while
   * this is null, and getEditedShopSettings fails on the null reference.
   */
  public ProductPricingSettingsDto pricingSettingsDto;

  /**
   * Built from the factory on the first getPricingSettingsLiveData call; later calls return that
   * same instance.
   */
  public final Lazy pricingSettingsLiveData$delegate = LazyKt.lazy(
      LiveDataFactory4.INSTANCE
  );

  public final MutableLiveData<Result2<ComponentResult<BundleWrapper<ProductPricingSettings2>, List<TaxRulesGroupKey>>>> getPricingSettingsLiveData() {
    return (MutableLiveData)this.pricingSettingsLiveData$delegate.getValue();
  }

  /**
   * Sets applyToAllProducts on the selected shop's entry: with selectedId 5 and shops [3, 5] the
   * entry for 5 changes in place, while shops [3] becomes a new list [3, 5].
   */
  public final void updateSpecialPriceFlag(Boolean applyToAllProducts) {
    Long selectedId = this.selectedId;
    long selectedShopId = selectedId == null ? -1L : selectedId;
    ProductPricingSettingsDto dto = this.pricingSettingsDto;
    ProductPricingSettings shopSettings;
    if (dto != null) {
      Iterable shops = (Iterable)dto.getShops();
      if (shops != null) {
        Iterator iterator = shops.iterator();

        // The outer loop runs exactly once; it only frames the search, which leaves the first
        // match or null in found.
        while(true) {
          Object found;
          while(true) {
            if (!iterator.hasNext()) {
              found = null;
              break;
            }

            Object item = iterator.next();
            ProductPricingSettings it = (ProductPricingSettings)item;
            // Compared by numeric value; if two entries share the id, the first one wins.
            if (it.getShopId() == selectedShopId) {
              found = item;
              break;
            }
          }

          shopSettings = (ProductPricingSettings)found;
          break;
        }
      } else {
        shopSettings = null;
      }

      // Reached when shops is null or has no matching id. The new entry is added to the shops
      // list.
      if (shopSettings == null) {
        ProductPricingSettingsDto currentDto = this.pricingSettingsDto;
        if (currentDto == null) {
          // The helper always throws; throw null only tells the compiler that this branch ends
          // here.
          Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
          throw null;
        }

        // The new entry holds only the shop id and the flag; withShop copies the list, so the list
        // object obtained earlier from getShops is left unchanged.
        currentDto.setShops(withShop(currentDto.getShops(), new ProductPricingSettings(selectedShopId, (Float)null, (Long)null, (Boolean)null, (Float)null, (String)null, (Float)null, (String)null, (String)null, (String)null, (String)null, applyToAllProducts, 2046)));
      } else {
        // Changed in place, so the dto already holds the new value without a setShops call.
        shopSettings.setApplyToAllProducts(applyToAllProducts);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
      throw null;
    }
  }

  /**
   * Same search and fallback as updateSpecialPriceFlag, but this one sets onSale.
   */
  public final void updateWholesaleFlag(Boolean onSale) {
    Long selectedId = this.selectedId;
    long selectedShopId = selectedId == null ? -1L : selectedId;
    ProductPricingSettingsDto dto = this.pricingSettingsDto;
    ProductPricingSettings shopSettings;
    if (dto != null) {
      Iterable shops = (Iterable)dto.getShops();
      if (shops != null) {
        Iterator iterator = shops.iterator();

        while(true) {
          Object found;
          while(true) {
            if (!iterator.hasNext()) {
              found = null;
              break;
            }

            Object item = iterator.next();
            ProductPricingSettings it = (ProductPricingSettings)item;
            if (it.getShopId() == selectedShopId) {
              found = item;
              break;
            }
          }

          shopSettings = (ProductPricingSettings)found;
          break;
        }
      } else {
        shopSettings = null;
      }

      if (shopSettings == null) {
        ProductPricingSettingsDto currentDto = this.pricingSettingsDto;
        if (currentDto == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
          throw null;
        }

        currentDto.setShops(withShop(currentDto.getShops(), new ProductPricingSettings(selectedShopId, (Float)null, (Long)null, onSale, (Float)null, (String)null, (Float)null, (String)null, (String)null, (String)null, (String)null, (Boolean)null, 4086)));
      } else {
        shopSettings.setOnSale(onSale);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
      throw null;
    }
  }

  public final boolean hasPricingSettings() {
    ProductPricingSettingsDto dto = this.pricingSettingsDto;
    if (dto != null) {
      // True once shops holds a list, even an empty one; the first update or getEditedShopSettings
      // call creates one.
      return dto.getShops() != null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
      throw null;
    }
  }

  /** The product whose settings are edited (set by the screen from the editor's shared view model). */
  public Long productId;

  /** The shop the settings are read for: the selected one, else the connection's default shop. */
  public final Single<Long> resolveShopId(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
    if (selectedId != null) {
      return Single.just(selectedId);
    }
    // With no selected shop, the default shop of the set's connection is looked up and
    // ShopIdMapper turns it into its id.
    return shopsRepository.getDefaultShop(set.first.id).map(ShopIdMapper.INSTANCE);
  }

  /**
   * Feeds pricingSettingsLiveData with the stored settings of the product in the shop and the
   * shop's tax rules groups, again after every change of their tables; a failure of the load keeps
   * the data shown so far.
   */
  public final Disposable observePricingSettingsData() {
    // LATEST keeps only the newest shop id while the loader lags behind. materialize turns each
    // item, the end and any error into notifications, so a load error reaches
    // ProductPricingObserver as a value. The work runs on io and the results arrive on main.
    // Unlike save, the subscription is returned instead of being added to the view model's
    // disposables, so the caller has to dispose it.
    return repository.checkConnection()
        .flatMapObservable(new ShopIdResolver(this))
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMap(new ProductPricingSettingsLoader(this))
        .materialize()
        .subscribeOn(AppSchedulers.io)
        .observeOn(AppSchedulers.main)
        .subscribe(new ProductPricingObserver(this), new PricingErrorConsumer(this));
  }

  /** Loads the product's pricing settings from the shop into the database (the screen's refresh). */
  public final Single<Long> loadPricingSettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
    // A null productId loads product 0.
    long product = productId == null ? 0L : productId;
    // toSingleDefault emits the resolved shop id once the load completes; an error in either step
    // fails the Single.
    return resolveShopId(set).flatMap(shopId -> repository.loadPricingSettings(set, shopId, product).toSingleDefault(shopId));
  }

  /** True while edits wait to be saved. */
  public final boolean hasChanges() {
    // The same test as hasPricingSettings: it checks that a shops list exists, not that any value
    // differs from the loaded one.
    return hasPricingSettings();
  }

  public final boolean hasUnsavedChanges() {
    return hasPricingSettings();
  }

  /**
   * Sends the edits to the shop and stores them; the live data reports loading, then success or
   * the failure.
   */
  public final LiveData<Result2<Object>> save() {
    // Each call gets its own live data, so every save reports only to its own observer.
    MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
    // The dto reference and the product id are taken now; assigning another pricingSettingsDto
    // afterwards does not affect this save.
    ProductPricingSettingsDto dto = this.pricingSettingsDto;
    long product = productId == null ? 0L : productId;
    Disposable disposable = repository.checkConnection()
        .flatMapCompletable(set -> repository.savePricingSettings(set, product, dto))
        .subscribeOn(AppSchedulers.io)
        .observeOn(AppSchedulers.main)
        .doOnSubscribe(d -> result.setValue(new Result2.Loading<>()))
        .subscribe(() -> result.setValue(new Result2.Success<>(Unit.INSTANCE)), error -> {
          Timber.w(error);
          result.setValue(new Result2.Failure<>(error));
        });
    addDisposables(disposable);
    return result;
  }

  /**
   * The edited settings of the selected shop (shop id -1 when none is selected), created when the
   * edits hold none for it yet; as in the updates above, a new entry is added to the shops list.
   */
  public final ProductPricingSettings getEditedShopSettings() {
    // With selectedId null and shops null, this returns a new entry for shop -1 and sets shops to
    // a list holding just that entry; a second call finds and returns that same object.
    long selectedShopId = selectedId == null ? -1L : selectedId;
    List<ProductPricingSettings> shops = pricingSettingsDto.getShops();
    if (shops != null) {
      for (ProductPricingSettings settings : shops) {
        if (settings.getShopId() == selectedShopId) {
          return settings;
        }
      }
    }
    ProductPricingSettings settings = new ProductPricingSettings(selectedShopId, null, null, null, null, null, null, null, null, null, null, null, 4094);
    // Built as a copy, so the list returned earlier by getShops is left unchanged.
    List<ProductPricingSettings> list = shops == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(shops);
    list.add(settings);
    pricingSettingsDto.setShops(list);
    return settings;
  }

  /** A copy of shops (empty when null) with settings appended. */
  private static List<ProductPricingSettings> withShop(List<ProductPricingSettings> shops, ProductPricingSettings settings) {
    // The new entry always goes last, after every existing entry.
    List<ProductPricingSettings> list = shops == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(shops);
    list.add(settings);
    return list;
  }

  /** The on-sale box (its container toggles it). */
  public final void onCheckedChanged(boolean onSale) {
    // Both handlers call updateWholesaleFlag, so either event sets onSale on the selected shop's
    // entry.
    updateWholesaleFlag(onSale);
  }

  /** The on-sale box's own change. */
  public final void setChecked(boolean onSale) {
    updateWholesaleFlag(onSale);
  }
}
