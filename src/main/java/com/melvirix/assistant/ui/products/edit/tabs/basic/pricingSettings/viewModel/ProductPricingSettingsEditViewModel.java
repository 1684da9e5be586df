package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel;

import java.util.Iterator;
import java.util.List;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ComponentResult;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.PricingSettingsLiveDataFactory;
import unnamed.ProductPricingSettings;
import unnamed.ProductPricingSettings2;
import unnamed.ProductPricingSettingsDto;
import unnamed.ProductPricingSettingsRepository;
import unnamed.Result2;
import kotlin.collections.ArraysKt;
import unnamed.ShopRepository;
import unnamed.TaxRulesGroupKey;

/**
 * Holds the pricing settings being edited. The flag updates change only the shops entry whose id
 * equals selectedId.
 */
public final class ProductPricingSettingsEditViewModel extends BaseViewModel {

  public final ConnectionSelectionManager connectionManager = AppComponentHolder.component
      .getComponents()
      .getConnectionManager();
  public final ShopRepository shopsRepository = AppComponentHolder.component
      .getComponents()
      .getShopRepository();
  public final ProductPricingSettingsRepository repository =
      (ProductPricingSettingsRepository) AppComponentHolder.component
          .getComponents()
          .pricingSettingsRepository
          .getValue();

  public boolean hasWholesaleFlag;
  public boolean hasSpecialPriceFlag;
  /**
   * Null is looked up as shop id -1, and a new entry created then also gets id -1.
   */
  public Long selectedId;
  public long editedId;
  /**
   * Must be assigned before any update or query below; each one throws NullPointerException while
   * it is null.
   */
  public ProductPricingSettingsDto pricingSettingsDto;

  public final Lazy pricingSettingsLiveData = LazyKt.lazy(
      PricingSettingsLiveDataFactory.INSTANCE
  );

  public final MutableLiveData<Result2<ComponentResult<BundleWrapper<ProductPricingSettings2>, List<TaxRulesGroupKey>>>> getPricingSettingsLiveData() {
    return (MutableLiveData)this.pricingSettingsLiveData.getValue();
  }

  /**
   * Sets applyToAllProducts on the selected shop's entry, creating the entry if none matches.
   */
  public final void updateSpecialPriceFlag(Boolean applyToAllProducts) {
    Long selectedId = this.selectedId;
    // -1 is the lookup key when no shop is selected, so only an entry stored with id -1 can match.
    long selectedShopId = selectedId == null ? -1L : selectedId;
    ProductPricingSettingsDto dto = this.pricingSettingsDto;
    ProductPricingSettings shopSettings;
    // Only the first entry with a matching shop id is updated.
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

      // Reached when shops is null or has no matching id. The shops list becomes a one-element
      // list holding only the new entry.
      if (shopSettings == null) {
        ProductPricingSettingsDto currentDto = this.pricingSettingsDto;
        if (currentDto == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
          throw null;
        }

        // The new entry carries only the shop id and applyToAllProducts; all other fields are
        // null.
        currentDto.setShops(ArraysKt.asList(new ProductPricingSettings[]{new ProductPricingSettings(selectedShopId, (Long)null, (String)null, (Boolean)null, (Long)null, (Long)null, (Long)null, (String)null, (String)null, (String)null, (String)null, applyToAllProducts, 2046)}));
      } else {
        shopSettings.setApplyToAllProducts(applyToAllProducts);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
      throw null;
    }
  }

  /**
   * Same lookup and create rules as updateSpecialPriceFlag, but it sets onSale.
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

        // The new entry carries only the shop id and onSale.
        currentDto.setShops(ArraysKt.asList(new ProductPricingSettings[]{new ProductPricingSettings(selectedShopId, (Long)null, (String)null, onSale, (Long)null, (Long)null, (Long)null, (String)null, (String)null, (String)null, (String)null, (Boolean)null, 4086)}));
      } else {
        shopSettings.setOnSale(onSale);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
      throw null;
    }
  }

  /**
   * True once shops is non-null, even if the list is empty.
   */
  public final boolean hasPricingSettings() {
    ProductPricingSettingsDto dto = this.pricingSettingsDto;
    if (dto != null) {
      return dto.getShops() != null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
      throw null;
    }
  }

}
