package com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Iterator;

import androidx.lifecycle.LiveData;
import io.reactivex.disposables.Disposable;
import kotlin.Triple;
import kotlin.Unit;
import unnamed.AppSchedulers;
import unnamed.ComponentResult;
import unnamed.DownloadRecord;
import unnamed.ProductQuantitySettingsSaveFunction;
import timber.log.Timber;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.FileInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.MiscUtils;
import unnamed.ProductQuantitySettings;
import unnamed.ProductQuantitySettingsMapper;
import unnamed.QuantityItem;
import unnamed.LiveDataFactory;
import unnamed.ProductQuantitySettingsDto;
import io.reactivex.Single;
import unnamed.Result2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.ShopIdMapper;
import unnamed.ShopRepository;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Holds the quantity settings being edited. Per-shop values are looked up by shopId, with -1 when
 * it is null.
 */
public final class ProductQuantitySettingsEditViewModel extends BaseViewModel {

  public final ConnectionSelectionManager connectionManager = AppComponentHolder.component
      .getComponents()
      .getConnectionManager();
  public final ShopRepository shopsRepository = AppComponentHolder.component
      .getComponents()
      .getShopRepository();
  public final ProductQuantitySettingsMapper repository =
      (ProductQuantitySettingsMapper) AppComponentHolder.component
          .getComponents()
          .quantitySettingsRepository
          .getValue();

  /**
   * These fields are only stored here; none of the methods below read or change them.
   */
  public boolean hasPendingChanges;

  public long savedQuantityFlag;
  public long savedMinQuantity;
  public long savedMaxQuantity;
  public long savedStepQuantity;

  /**
   * Must be assigned before any method below except loadShopId; while it is null they throw
   * NullPointerException.
   */
  public ProductQuantitySettingsDto quantitySettingsDto;
  public FileInfo shopSettings;
  /**
   * Null means no shop is selected. Lookups then use -1, and loadShopId falls back to the
   * connection's default shop.
   */
  public Long shopId;

  public final Lazy shopLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);
  public final Lazy quantityLiveData = LazyKt.lazy(
      LiveDataFactory.INSTANCE
  );

  public final MutableLiveData<Result2<BundleWrapper<ProductQuantitySettings>>> getShopLiveData() {
    return (MutableLiveData)this.shopLiveData.getValue();
  }

  public final MutableLiveData<Result2<BundleWrapper<Long>>> getQuantityLiveData() {
    return (MutableLiveData)this.quantityLiveData.getValue();
  }

  /**
   * Stores the value after MiscUtils.toLocalMillis on the selected shop's entry, creating the
   * entry if none matches. A null quantity stores null.
   */
  public final void updateQuantityValue(Long quantity) {
    Long shopId = this.shopId;
    long selectedShopId = shopId == null ? -1L : shopId;
    ProductQuantitySettingsDto dto = this.quantitySettingsDto;
    QuantityItem shopItem;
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
            QuantityItem it = (QuantityItem)item;
            if (it.getShopId() == selectedShopId) {
              found = item;
              break;
            }
          }

          shopItem = (QuantityItem)found;
          break;
        }
      } else {
        shopItem = null;
      }

      // No shops list or no matching id: the new entry is added after the entries of other
      // shops.
      if (shopItem == null) {
        ProductQuantitySettingsDto currentDto = this.quantitySettingsDto;
        if (currentDto != null) {
          Long localMillis;
          if (quantity != null) {
            long quantityValue = quantity;
            localMillis = MiscUtils.toLocalMillis(quantityValue);
          } else {
            localMillis = null;
          }

          // The new entry carries only the shop id and the converted value.
          currentDto.setShops(ArraysKt.asList(new QuantityItem[]{new QuantityItem(selectedShopId, (Integer)null, (String)null, (Integer)null, (Integer)null, (Boolean)null, (Integer)null, localMillis, (Integer)null, 382)}));
          if (shops != null) currentDto.setShops(CollectionsKt.plus(shops, currentDto.getShops()));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
          throw null;
        }
      } else {
        // The same conversion as for a new entry, so both paths store the same form.
        shopItem.setAvailableDate(quantity != null ? MiscUtils.toLocalMillis(quantity) : null);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
      throw null;
    }
  }

  /**
   * Despite the name, this sets the DTO's expiration date, converted by MiscUtils.toLocalMillis.
   * Null clears it.
   */
  public final void setStepQuantity(Long melisec) {
    ProductQuantitySettingsDto dto = this.quantitySettingsDto;
    if (dto != null) {
      dto.setExpirationDate(melisec != null ? MiscUtils.toLocalMillis(melisec) : null);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
      throw null;
    }
  }

  /**
   * Sets the quantity flag on the selected shop's entry, creating an entry that carries only the
   * shop id and the flag if none matches.
   */
  public final void setQuantityFlag(Boolean quantity) {
    Long shopId = this.shopId;
    long selectedShopId = shopId == null ? -1L : shopId;
    ProductQuantitySettingsDto dto = this.quantitySettingsDto;
    QuantityItem shopItem;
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
            QuantityItem it = (QuantityItem)item;
            if (it.getShopId() == selectedShopId) {
              found = item;
              break;
            }
          }

          shopItem = (QuantityItem)found;
          break;
        }
      } else {
        shopItem = null;
      }

      if (shopItem == null) {
        ProductQuantitySettingsDto currentDto = this.quantitySettingsDto;
        if (currentDto == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
          throw null;
        }

        currentDto.setShops(ArraysKt.asList(new QuantityItem[]{new QuantityItem(selectedShopId, (Integer)null, (String)null, (Integer)null, (Integer)null, quantity, (Integer)null, (Long)null, (Integer)null, 478)}));
        // The entries of other shops are kept, before the new one.
        if (shops != null) currentDto.setShops(CollectionsKt.plus(shops, currentDto.getShops()));
      } else {
        shopItem.setLowStockAlert(quantity);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
      throw null;
    }
  }

  /**
   * Returns getQuantity of the first entry whose shop id matches. It returns null when shops is
   * null or nothing matches, so null does not separate those cases.
   */
  public final Long findQuantityValue() {
    Long quantityValue = null;
    Long shopId = this.shopId;
    long selectedShopId = shopId == null ? -1L : shopId;
    ProductQuantitySettingsDto dto = this.quantitySettingsDto;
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
            QuantityItem it = (QuantityItem)item;
            if (it.getShopId() == selectedShopId) {
              found = item;
              break;
            }
          }

          QuantityItem shopItem = (QuantityItem)found;
          if (shopItem != null) {
            quantityValue = shopItem.getAvailableDate();
          }
          break;
        }
      }

      return quantityValue;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
      throw null;
    }
  }

  /**
   * Uses the set shopId if there is one, otherwise the default shop of the set's connection. The
   * result is not written back to shopId.
   */
  public final Single<Long> loadShopId(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
    Single shopIdSingle;
    if (this.shopId == null) {
      // Dereferences set.first, so the set must carry a connection when shopId is null.
      shopIdSingle = this.shopsRepository.getDefaultShop(set.first.id)
          .map(ShopIdMapper.INSTANCE);
      return shopIdSingle;
    } else {
      shopIdSingle = new SingleJust<>(this.shopId);
      return shopIdSingle;
    }
  }

  /**
   * True if any checked field of the DTO is non-null. The fields are tested in order and the first
   * non-null one returns true. Languages is checked last.
   */
  public final boolean hasQuantitySettings() {
    ProductQuantitySettingsDto dto = this.quantitySettingsDto;
    if (dto == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
      throw null;
    } else if (dto.getHasAssociatedFile() == null) {
      dto = this.quantitySettingsDto;
      if (dto == null) {
        Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
        throw null;
      } else if (dto.getDisplayFilename() == null) {
        dto = this.quantitySettingsDto;
        if (dto == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
          throw null;
        } else if (dto.getDownloadsNumber() == null) {
          dto = this.quantitySettingsDto;
          if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
            throw null;
          } else if (dto.getDaysNumber() == null) {
            dto = this.quantitySettingsDto;
            if (dto == null) {
              Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
              throw null;
            } else if (dto.getExpirationDate() == null) {
              dto = this.quantitySettingsDto;
              if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                throw null;
              } else if (dto.getShops() == null) {
                dto = this.quantitySettingsDto;
                if (dto == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                  throw null;
                } else {
                  return dto.getLanguages() != null;
                }
              } else {
                return true;
              }
            } else {
              return true;
            }
          } else {
            return true;
          }
        } else {
          return true;
        }
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Replaces the DTO, which discards all edits made through the methods above.
   */
  public final void resetQuantitySettings() {
    this.quantitySettingsDto = new ProductQuantitySettingsDto(null, null, null, null, null, null, null, 127);
  }


  /* The names ProductQuantitySettingsEditFragment and its listeners use. */

  /** Set once the screen's enter animation has ended, so a recreated view observes at once. */
  public boolean isEnterAnimationFinished;

  /** The edited product; copied from the shared view model when the fragment first reads this view model. */
  public long productId;

  /** The dates the loaded settings had (0 for none). */
  public long initialAvailabilityDate;
  public long initialExpirationDate;

  /** The file picked for the product's download, before its upload. */
  public FileInfo attachedFile;

  /** The availability date of the selected shop's entry (see updateQuantityValue). */
  public final void setAvailabilityDate(Long time) {
    updateQuantityValue(time);
  }

  /** The download's expiration date (see setStepQuantity). */
  public final void setExpirationDate(Long time) {
    setStepQuantity(time);
  }

  /** The pending availability date of the selected shop, null when none is pending. */
  public final Long findAvailabilityDate() {
    return findQuantityValue();
  }

  /** The low stock alert (send e-mail) of the selected shop's entry. */
  public final void setChecked(boolean checked) {
    setQuantityFlag(checked);
  }

  /** The file the shop stored for the product's download (its id, file name and mime type), once uploaded. */
  public final MutableLiveData<Result2<Triple<Long, String, String>>> uploadState = new MutableLiveData<>();

  /** Loads the product's quantity settings from the shop into the database (the screen's refresh); gives the shop id. */
  public final Single<Long> loadQuantitySettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
    return loadShopId(set).flatMap(shopId -> repository.loadQuantitySettings(set, productId).toSingleDefault(shopId));
  }

  /** Sends the picked file (attachedFile) to the shop as the product's download; gives its id, file name and mime type. */
  public final Single<Triple<Long, String, String>> uploadAttachedFile(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
    ProductQuantitySettingsDto fileOnly = new ProductQuantitySettingsDto();
    fileOnly.setHasAssociatedFile(Boolean.TRUE);
    return loadShopId(set).flatMap(shopId -> repository.sendQuantitySettings(set, shopId, productId, fileOnly, attachedFile));
  }

  /** True while edits wait to be saved. */
  public final boolean hasChanges() {
    return hasQuantitySettings();
  }

  /**
   * Sends the edits to the shop, then stores them with the download the shop answered
   * (ProductQuantitySettingsSaveFunction); the live data reports loading, then success or the failure.
   */
  public final LiveData<Result2<Object>> save() {
    MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
    ProductQuantitySettingsDto dto = this.quantitySettingsDto;
    long product = productId;
    Disposable disposable = repository.getConnection()
        .flatMap(set -> loadShopId(set)
            .flatMap(shopId -> repository.sendQuantitySettings(set, shopId, product, dto, null))
            .map(download -> new DownloadRecord<>(set, download.getFirst(), download.getSecond(), download.getThird())))
        .flatMapCompletable(new ProductQuantitySettingsSaveFunction(this, true))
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

  /** Set once the screen asked the shop for the settings because none were stored (it asks once). */
  public boolean loadRequested;

  /**
   * The edited settings of the selected shop (shop id -1 when none is selected), created when the edits
   * hold none for it yet; as in the updates above, a new entry is added to the shops list.
   */
  public final QuantityItem getEditedShopSettings() {
    long selectedShopId = shopId == null ? -1L : shopId;
    java.util.List<QuantityItem> shops = quantitySettingsDto.getShops();
    if (shops != null) {
      for (QuantityItem item : shops) {
        if (item.getShopId() == selectedShopId) {
          return item;
        }
      }
    }
    QuantityItem item = new QuantityItem(selectedShopId, null, null, null, null, null, null, null, null, 510);
    java.util.List<QuantityItem> list = new java.util.ArrayList<>();
    if (shops != null) list.addAll(shops);
    list.add(item);
    quantitySettingsDto.setShops(list);
    return item;
  }

  /**
   * The edited labels of the selected shop in the edited language (savedQuantityFlag), matched by both as the
   * screen reads them, created when the edits hold none yet; a new entry is added to the list.
   */
  public final unnamed.ProductQuantitySettingsLanguageValuesDto getEditedLanguageValues() {
    long selectedShopId = shopId == null ? -1L : shopId;
    java.util.List<unnamed.ProductQuantitySettingsLanguageValuesDto> languages = quantitySettingsDto.getLanguages();
    if (languages != null) {
      for (unnamed.ProductQuantitySettingsLanguageValuesDto values : languages) {
        if (values.getShopId() == selectedShopId && values.getLanguageId() == savedQuantityFlag) {
          return values;
        }
      }
    }
    unnamed.ProductQuantitySettingsLanguageValuesDto values =
        new unnamed.ProductQuantitySettingsLanguageValuesDto(selectedShopId, savedQuantityFlag, null, null, 12);
    java.util.List<unnamed.ProductQuantitySettingsLanguageValuesDto> list = new java.util.ArrayList<>();
    if (languages != null) list.addAll(languages);
    list.add(values);
    quantitySettingsDto.setLanguages(list);
    return values;
  }

  /** True when the loaded settings name a stored file of the product's download. */
  public final boolean hasStoredFile() {
    Result2<BundleWrapper<ProductQuantitySettings>> state = getShopLiveData().getValue();
    ProductQuantitySettings settings = state == null || state.getData() == null ? null : state.getData().value;
    return settings != null && settings.filename != null && !settings.filename.isEmpty();
  }

}
