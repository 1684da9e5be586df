package com.melvirix.database;

import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DbConnectionStateDaoBase;
import unnamed.DbGroupDao;
import unnamed.ProductCustomizationFieldDao;
import unnamed.ProductOptionsToShopDao;
import unnamed.ProductQuantitySettingsDao;
import unnamed.TaxRulesGroupDao;
import unnamed.AbandonedCartDao;
import unnamed.DbConnectionStateDao;
import unnamed.GroupToLanguageDaoBase;
import unnamed.ProductOptionsToShopDaoImpl;
import unnamed.RelatedProductDao;
import unnamed.CurrencyDao;
import unnamed.GroupToLanguageDao_Impl;
import unnamed.ProductQueryBase;
import unnamed.ProductDescriptionLanguageDao;
import unnamed.ProductQuantityDao;
import unnamed.RelatedProductDao2;
import unnamed.AbstractTaxRulesGroupToShopDao;
import unnamed.AbandonedCartToShopDao;
import unnamed.CurrencyDaoImpl;
import unnamed.CustomerDaoBase;
import unnamed.ProductQuantityDaoImpl;
import unnamed.RelatedProductDao3;
import unnamed.EntityDao;
import unnamed.CustomerDao;
import unnamed.ProductEditDaoBase;
import unnamed.FeatureDao;
import unnamed.AbandonedCartStatisticsDao;
import unnamed.LanguageDaoImpl;
import unnamed.FeatureDaoImpl;
import unnamed.RelatedProductDao4;
import unnamed.OrderStatusDao;
import unnamed.CustomersTotalsRepository;
import unnamed.ManufacturerDao;
import unnamed.CarrierDaoBase;
import unnamed.FeatureToLanguageDao;
import unnamed.PackItemDao;
import unnamed.AbandonedCartLanguageDao;
import unnamed.CustomersTotalsRepositoryImpl;
import unnamed.FeatureToLanguageDaoImpl;
import unnamed.ShopPricingDao;
import unnamed.ManufacturerLanguageDao;
import unnamed.ProductEditDao;
import unnamed.FeatureValueDaoBase;
import unnamed.ShopPricingDaoImpl;
import unnamed.ShopGroupDao;
import unnamed.OrderQueryBuilder;
import unnamed.FeatureValueDaoBaseImpl;
import unnamed.SearchPackProductsTotalsDao;
import unnamed.ProductCustomizationDaoBase;
import unnamed.FeatureValueDao;
import unnamed.SearchPackProductsTotalsDaoImpl;
import unnamed.ProductPricingDao;
import unnamed.OrderPickingProductDao;
import unnamed.FeatureValueDaoImpl;
import unnamed.PackItemDaoBase;
import unnamed.ProductPricingDaoImpl;
import unnamed.ProductCombinationDaoBase;
import unnamed.FeatureValueToLanguageDao;
import unnamed.PackItemDaoBaseImpl;
import unnamed.ProductPriceDao;
import unnamed.FeatureValueToLanguageDaoImpl;
import unnamed.ProductPricingSettingsToShopDao;
import unnamed.ProductPriceDaoImpl;
import unnamed.ConnectionRepository;
import unnamed.ProductDescriptionDao;
import unnamed.OrderHistoryDao;
import unnamed.AssignedProductCategoryDao;
import unnamed.ProductFeatureDao;
import unnamed.ShopPricingSettingsDaoImpl;
import unnamed.ProductToShopDaoBase;
import unnamed.ProductDescriptionDaoImpl;
import unnamed.ProductFeatureDaoImpl;
import unnamed.SpecificPriceDao;
import unnamed.ProductToShopDaoBaseImpl;
import unnamed.CountryDao;
import unnamed.DbGraphDotDao;
import unnamed.ProductLanguageDao;
import unnamed.OrderDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductEditImageDao;
import unnamed.ProductSpecificPriceDaoImpl;
import unnamed.BaseDao;
import unnamed.CountryDaoImpl;
import unnamed.GraphDotDaoImpl;
import unnamed.SpecificPriceDaoBase;
import unnamed.ProductToShopDao_Impl;
import unnamed.CarrierDao;
import unnamed.CountryToLanguageDao;
import unnamed.OrderStatusStatisticsDao;
import unnamed.OrderProductToShopDao;
import unnamed.BaseCombinationDao;
import unnamed.ProductImageDao2;
import unnamed.SpecificPriceDaoBaseImpl;
import unnamed.ProductsTotalsDao;
import unnamed.CountryToLanguageDaoImpl;
import unnamed.PredefinedOrderMessageDao;
import unnamed.ProductCombinationDao;
import unnamed.ProductsTotalsDaoImpl;
import unnamed.CarrierLanguageDao;
import unnamed.CountryDaoBase;
import unnamed.ProductImageDao;
import unnamed.ProductCustomizationDao;
import unnamed.ProductImageLanguageDao;
import unnamed.CountryDaoBaseImpl;
import unnamed.ProductImageDaoImpl;
import unnamed.OrderPaymentQuery;
import unnamed.ProductQuantitySettingsBase;
import unnamed.ConnectionDao;
import unnamed.ProductCombinationToShopDao;
import unnamed.ProductEditLanguageValuesDao;
import unnamed.ProductQuantitySettingsDaoImpl;
import unnamed.OrderQueryDao;
import unnamed.ProductQuantitySettingsDao2;
import unnamed.ConnectionSettingsDao;
import unnamed.ProductCustomizationFieldDaoBase;
import unnamed.ProductOptionsDao;
import unnamed.ProductQuantitySettingsLanguageDao;
import unnamed.ConnectionSettingsDaoImpl;
import unnamed.DbGroupDaoBase;
import unnamed.ProductOptionsDaoImpl;
import unnamed.ProductQuantitySettingsDao3;

/**
 * Hands out one lazily built DAO instance per accessor for the lifetime of this database object.
 * Every implementation receives this database in its constructor. Every first-time creation locks
 * on this same object, so creations for different DAOs wait on each other, and also on any other
 * code that synchronizes on the database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every cache field is volatile because the getters read it outside the lock. Without volatile,
   * another thread could see a non-null reference before the constructor's writes are visible and
   * use a half-built DAO. The fields are public, so a write from outside replaces what the getter
   * returns. Writing null makes the next call build a fresh instance.
   */
  public volatile DbConnectionStateDaoBase _connectionStateDao;

  public volatile ConnectionSettingsDao _connectionSettingsDao;

  public volatile CurrencyDao _currencyDao;

  public volatile ProductImageDao _productImageDao;

  public volatile TaxRulesGroupDao _taxRulesGroupDao;

  public volatile AbstractTaxRulesGroupToShopDao _taxRulesGroupToShopDao;

  public volatile CountryDao _countryDao;

  public volatile CountryDaoBase _countryDaoBase;

  public volatile CountryToLanguageDao _countryToLanguageDao;

  public volatile DbGroupDaoBase _groupDaoBase;

  public volatile GroupToLanguageDaoBase _groupToLanguageDao;

  public volatile EntityDao _languageDao;

  public volatile ProductDescriptionDao _productDescriptionDao;

  public volatile DbGraphDotDao _dbGraphDotDao;

  public volatile OrderStatusStatisticsDao _orderStatusStatisticsDao;

  public volatile OrderQueryBuilder _orderQueryBuilder;

  public volatile OrderQueryDao _orderQueryDao;

  public volatile OrderTimelineDao _orderTimelineDao;

  public volatile OrderDao _orderDao;

  public volatile OrderProductToShopDao _orderProductDao;

  public volatile OrderPickingProductDao _orderPickingProductDao;

  public volatile OrderPaymentQuery _orderPaymentDao;

  public volatile CustomerDaoBase _customerDaoBase;

  public volatile CustomersTotalsRepository _customersTotalsRepository;

  public volatile ProductsTotalsDao _productsTotalsDao;

  public volatile ProductPricingDao _productPricingDao;

  public volatile ProductToShopDaoBase _productToShopDao;

  public volatile ProductPriceDao _productPriceDao;

  public volatile BaseDao _baseDao;

  public volatile ProductQuantitySettingsBase _productQuantityDaoBase;

  public volatile ProductQuantitySettingsDao3 _productQuantitySettingsDao;

  public volatile ProductQuantitySettingsDao2 _productQuantitySettingsDao2;

  public volatile ProductPricingSettingsToShopDao _shopPricingSettingsDao;

  public volatile SpecificPriceDao _specificPriceDao;

  public volatile SpecificPriceDaoBase _specificPriceDaoBase;

  public volatile ShopPricingDao _shopPricingDao;

  public volatile ProductOptionsDao _productOptionsDao;

  public volatile ProductOptionsToShopDao _productOptionsToShopDao;

  public volatile ProductQuantityDao _productQuantityDao;

  public volatile ProductCombinationDaoBase _productAttributeCombinationDao;

  public volatile PackItemDao _packItemDao;

  public volatile PackItemDaoBase _packItemDaoBase;

  public volatile SearchPackProductsTotalsDao _searchPackProductsTotalsDao;

  public volatile RelatedProductDao _relatedProductDao;

  public volatile RelatedProductDao3 _relatedProductDao3;

  public volatile RelatedProductDao4 _relatedProductDao4;

  public volatile AssignedProductCategoryDao _assignedProductCategoryDao;

  public volatile ProductCategoryDao _productCategoryDao;

  public volatile ProductFeatureDao _productFeatureDao;

  public volatile FeatureDao _featureDao;

  public volatile FeatureValueDaoBase _featureValueDaoBase;

  public volatile FeatureToLanguageDao _featureToLanguageDao;

  public volatile FeatureValueDao _featureValueDao;

  public volatile FeatureValueToLanguageDao _featureValueToLanguageDao;

  public volatile ProductEditDaoBase _productEditDaoBase;

  public volatile ConnectionRepository _abandonedCartDaoBase;

  public volatile AbandonedCartDao _abandonedCartDao;

  public volatile AbandonedCartLanguageDao _abandonedCartLanguageDao;

  // No DAO needs a type converter.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, so a caller that changes it affects no other caller. Keys
    // are the DAO types handed out, not the implementation classes. HashMap keeps no iteration
    // order. Each key appears once; a repeated put would silently replace the earlier list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Collections.emptyList() is immutable, and adding a converter to it throws
    // UnsupportedOperationException. A DAO that needs converters must get its own list in place of
    // this one.
    _typeConvertersMap.put(ConnectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DbConnectionStateDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConnectionSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShopGroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CurrencyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CarrierDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CarrierLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PredefinedOrderMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductImageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ManufacturerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ManufacturerLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaxRulesGroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AbstractTaxRulesGroupToShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryToLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DbGroupDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupToLanguageDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductDescriptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DbGraphDotDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderStatusStatisticsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderQueryBuilder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderQueryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderTimelineDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderProductToShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderPickingProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderPaymentQuery.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomersTotalsRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductQueryBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductsTotalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductPricingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductToShopDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductPriceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BaseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductEditDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCombinationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductEditLanguageValuesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CarrierDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BaseCombinationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCustomizationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCombinationToShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductEditImageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductImageDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductImageLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductQuantitySettingsBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductQuantitySettingsDao3.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductQuantitySettingsDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductPricingSettingsToShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpecificPriceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpecificPriceDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductDescriptionLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShopPricingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductOptionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductOptionsToShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductQuantityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCustomizationFieldDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCustomizationFieldDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCustomizationDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCombinationDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PackItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PackItemDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchPackProductsTotalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RelatedProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RelatedProductDao3.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RelatedProductDao4.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AssignedProductCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductFeatureDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeatureDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeatureValueDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeatureToLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeatureValueDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeatureValueToLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductEditDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConnectionRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AbandonedCartDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AbandonedCartLanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AbandonedCartToShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AbandonedCartStatisticsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Every getter below follows this same pattern; the reasons for each step are given here once.
   */
  @Override
  public ConnectionSettingsDao connectionSettingsDao() {
    // Fast path: once the field is set, calls return it with volatile reads only and skip the
    // lock.
    if (_connectionSettingsDao != null) {
      return _connectionSettingsDao;
    } else {
      // Two threads can both see null above; the lock lets only one of them build the instance.
      synchronized(this) {
        // Checked again under the lock because a thread that waited here may find the instance
        // already built by the thread ahead of it. Without this check it would construct a second
        // instance and overwrite the first, so earlier callers would hold a different object from
        // later ones.
        if(_connectionSettingsDao == null) {
          // If the constructor throws, the field stays null and the exception leaves the method,
          // so the next call tries again. Java monitors are reentrant, so a constructor that calls
          // another getter on this database from the same thread does not deadlock.
          _connectionSettingsDao = new ConnectionSettingsDaoImpl(this);
        }
        // Returns the field as read under the lock, which is either the instance built here or the
        // one built by the thread that held the lock first.
        return _connectionSettingsDao;
      }
    }
  }

  @Override
  public ProductFeatureDao productFeatureDao() {
    if (_productFeatureDao != null) {
      return _productFeatureDao;
    } else {
      synchronized(this) {
        if(_productFeatureDao == null) {
          _productFeatureDao = new ProductFeatureDaoImpl(this);
        }
        return _productFeatureDao;
      }
    }
  }

  /**
   * The field is named _connectionStateDao, but it holds the DbConnectionStateDao built here and
   * is returned as DbConnectionStateDaoBase.
   */
  @Override
  public DbConnectionStateDaoBase dbConnectionStateDaoBase() {
    if (_connectionStateDao != null) {
      return _connectionStateDao;
    } else {
      synchronized(this) {
        if(_connectionStateDao == null) {
          _connectionStateDao = new DbConnectionStateDao(this);
        }
        return _connectionStateDao;
      }
    }
  }

  @Override
  public ProductPricingDao productPricingDao() {
    if (_productPricingDao != null) {
      return _productPricingDao;
    } else {
      synchronized(this) {
        if(_productPricingDao == null) {
          _productPricingDao = new ProductPricingDaoImpl(this);
        }
        return _productPricingDao;
      }
    }
  }

  @Override
  public ProductDescriptionDao productDescriptionDao() {
    if (_productDescriptionDao != null) {
      return _productDescriptionDao;
    } else {
      synchronized(this) {
        if(_productDescriptionDao == null) {
          _productDescriptionDao = new ProductDescriptionDaoImpl(this);
        }
        return _productDescriptionDao;
      }
    }
  }

  @Override
  public ProductPriceDao productPriceDao() {
    if (_productPriceDao != null) {
      return _productPriceDao;
    } else {
      synchronized(this) {
        if(_productPriceDao == null) {
          _productPriceDao = new ProductPriceDaoImpl(this);
        }
        return _productPriceDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDaoImpl(this);
        }
        return _countryDao;
      }
    }
  }

  /**
   * Cached in _productToShopDao, separate from _baseDao in productBaseDao(). The two getters
   * return two distinct objects even though both names mention product-to-shop.
   */
  @Override
  public ProductToShopDaoBase productToShopDaoBase() {
    if (_productToShopDao != null) {
      return _productToShopDao;
    } else {
      synchronized(this) {
        if(_productToShopDao == null) {
          _productToShopDao = new ProductToShopDaoBaseImpl(this);
        }
        return _productToShopDao;
      }
    }
  }

  @Override
  public CountryToLanguageDao countryToLanguageDao() {
    if (_countryToLanguageDao != null) {
      return _countryToLanguageDao;
    } else {
      synchronized(this) {
        if(_countryToLanguageDao == null) {
          _countryToLanguageDao = new CountryToLanguageDaoImpl(this);
        }
        return _countryToLanguageDao;
      }
    }
  }

  @Override
  public ProductOptionsDao productOptionsDao() {
    if (_productOptionsDao != null) {
      return _productOptionsDao;
    } else {
      synchronized(this) {
        if(_productOptionsDao == null) {
          _productOptionsDao = new ProductOptionsDaoImpl(this);
        }
        return _productOptionsDao;
      }
    }
  }

  /**
   * Kept in _countryDaoBase, apart from _countryDao used by countryDao(). Once both getters have
   * been called, both objects exist at the same time.
   */
  @Override
  public CountryDaoBase countryDaoBase() {
    if (_countryDaoBase != null) {
      return _countryDaoBase;
    } else {
      synchronized(this) {
        if(_countryDaoBase == null) {
          _countryDaoBase = new CountryDaoBaseImpl(this);
        }
        return _countryDaoBase;
      }
    }
  }

  @Override
  public ProductOptionsToShopDao productOptionsToShopDao() {
    if (_productOptionsToShopDao != null) {
      return _productOptionsToShopDao;
    } else {
      synchronized(this) {
        if(_productOptionsToShopDao == null) {
          _productOptionsToShopDao = new ProductOptionsToShopDaoImpl(this);
        }
        return _productOptionsToShopDao;
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDaoImpl(this);
        }
        return _currencyDao;
      }
    }
  }

  /**
   * Backed by _shopPricingSettingsDao, not by _shopPricingDao, which shopPricingDao() fills with a
   * separate ShopPricingDaoImpl.
   */
  @Override
  public ProductPricingSettingsToShopDao productPricingSettingsToShopDao() {
    if (_shopPricingSettingsDao != null) {
      return _shopPricingSettingsDao;
    } else {
      synchronized(this) {
        if(_shopPricingSettingsDao == null) {
          _shopPricingSettingsDao = new ShopPricingSettingsDaoImpl(this);
        }
        return _shopPricingSettingsDao;
      }
    }
  }

  /**
   * Returns a CustomerDao instance through the CustomerDaoBase type.
   */
  @Override
  public CustomerDaoBase customerDaoBase() {
    if (_customerDaoBase != null) {
      return _customerDaoBase;
    } else {
      synchronized(this) {
        if(_customerDaoBase == null) {
          _customerDaoBase = new CustomerDao(this);
        }
        return _customerDaoBase;
      }
    }
  }

  /**
   * Backed by _productQuantityDaoBase, which holds a ProductQuantitySettingsDaoImpl. It is
   * unrelated to _productQuantityDao, which productQuantityDao() uses.
   */
  @Override
  public ProductQuantitySettingsBase productQuantitySettingsBase() {
    if (_productQuantityDaoBase != null) {
      return _productQuantityDaoBase;
    } else {
      synchronized(this) {
        if(_productQuantityDaoBase == null) {
          _productQuantityDaoBase = new ProductQuantitySettingsDaoImpl(this);
        }
        return _productQuantityDaoBase;
      }
    }
  }

  @Override
  public CustomersTotalsRepository customersTotalsRepository() {
    if (_customersTotalsRepository != null) {
      return _customersTotalsRepository;
    } else {
      synchronized(this) {
        if(_customersTotalsRepository == null) {
          _customersTotalsRepository = new CustomersTotalsRepositoryImpl(this);
        }
        return _customersTotalsRepository;
      }
    }
  }

  /**
   * Returns a ProductQuantitySettingsLanguageDao through the ProductQuantitySettingsDao2 type,
   * cached in _productQuantitySettingsDao2.
   */
  @Override
  public ProductQuantitySettingsDao2 productQuantitySettingsDao2() {
    if (_productQuantitySettingsDao2 != null) {
      return _productQuantitySettingsDao2;
    } else {
      synchronized(this) {
        if(_productQuantitySettingsDao2 == null) {
          _productQuantitySettingsDao2 = new ProductQuantitySettingsLanguageDao(this);
        }
        return _productQuantitySettingsDao2;
      }
    }
  }

  @Override
  public ProductImageDao productImageDao() {
    if (_productImageDao != null) {
      return _productImageDao;
    } else {
      synchronized(this) {
        if(_productImageDao == null) {
          _productImageDao = new ProductImageDaoImpl(this);
        }
        return _productImageDao;
      }
    }
  }

  /**
   * The field _productQuantitySettingsDao, without a suffix, belongs to this Dao3 getter and holds
   * a ProductQuantitySettingsDao instance.
   */
  @Override
  public ProductQuantitySettingsDao3 productQuantitySettingsDao3() {
    if (_productQuantitySettingsDao != null) {
      return _productQuantitySettingsDao;
    } else {
      synchronized(this) {
        if(_productQuantitySettingsDao == null) {
          _productQuantitySettingsDao = new ProductQuantitySettingsDao(this);
        }
        return _productQuantitySettingsDao;
      }
    }
  }

  @Override
  public FeatureDao featureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDaoImpl(this);
        }
        return _featureDao;
      }
    }
  }

  @Override
  public ShopPricingDao shopPricingDao() {
    if (_shopPricingDao != null) {
      return _shopPricingDao;
    } else {
      synchronized(this) {
        if(_shopPricingDao == null) {
          _shopPricingDao = new ShopPricingDaoImpl(this);
        }
        return _shopPricingDao;
      }
    }
  }

  @Override
  public FeatureToLanguageDao featureToLanguageDao() {
    if (_featureToLanguageDao != null) {
      return _featureToLanguageDao;
    } else {
      synchronized(this) {
        if(_featureToLanguageDao == null) {
          _featureToLanguageDao = new FeatureToLanguageDaoImpl(this);
        }
        return _featureToLanguageDao;
      }
    }
  }

  @Override
  public SpecificPriceDaoBase specificPriceDaoBase() {
    if (_specificPriceDaoBase != null) {
      return _specificPriceDaoBase;
    } else {
      synchronized(this) {
        if(_specificPriceDaoBase == null) {
          _specificPriceDaoBase = new SpecificPriceDaoBaseImpl(this);
        }
        return _specificPriceDaoBase;
      }
    }
  }

  /**
   * Separate from featureValueDao(); each getter caches its own object in its own field.
   */
  @Override
  public FeatureValueDaoBase featureValueDaoBase() {
    if (_featureValueDaoBase != null) {
      return _featureValueDaoBase;
    } else {
      synchronized(this) {
        if(_featureValueDaoBase == null) {
          _featureValueDaoBase = new FeatureValueDaoBaseImpl(this);
        }
        return _featureValueDaoBase;
      }
    }
  }

  /**
   * Builds a ProductSpecificPriceDaoImpl, kept apart from the SpecificPriceDaoBaseImpl cached by
   * specificPriceDaoBase(); the two are separate instances.
   */
  @Override
  public SpecificPriceDao specificPriceDao() {
    if (_specificPriceDao != null) {
      return _specificPriceDao;
    } else {
      synchronized(this) {
        if(_specificPriceDao == null) {
          _specificPriceDao = new ProductSpecificPriceDaoImpl(this);
        }
        return _specificPriceDao;
      }
    }
  }

  @Override
  public FeatureValueDao featureValueDao() {
    if (_featureValueDao != null) {
      return _featureValueDao;
    } else {
      synchronized(this) {
        if(_featureValueDao == null) {
          _featureValueDao = new FeatureValueDaoImpl(this);
        }
        return _featureValueDao;
      }
    }
  }

  @Override
  public ProductQuantityDao productQuantityDao() {
    if (_productQuantityDao != null) {
      return _productQuantityDao;
    } else {
      synchronized(this) {
        if(_productQuantityDao == null) {
          _productQuantityDao = new ProductQuantityDaoImpl(this);
        }
        return _productQuantityDao;
      }
    }
  }

  @Override
  public FeatureValueToLanguageDao featureValueToLanguageDao() {
    if (_featureValueToLanguageDao != null) {
      return _featureValueToLanguageDao;
    } else {
      synchronized(this) {
        if(_featureValueToLanguageDao == null) {
          _featureValueToLanguageDao = new FeatureValueToLanguageDaoImpl(this);
        }
        return _featureValueToLanguageDao;
      }
    }
  }

  /**
   * _baseDao holds a ProductToShopDao_Impl. This is a different object from the
   * ProductToShopDaoBaseImpl that productToShopDaoBase() caches in _productToShopDao.
   */
  @Override
  public BaseDao productBaseDao() {
    if (_baseDao != null) {
      return _baseDao;
    } else {
      synchronized(this) {
        if(_baseDao == null) {
          _baseDao = new ProductToShopDao_Impl(this);
        }
        return _baseDao;
      }
    }
  }

  @Override
  public ProductsTotalsDao productsTotalsDao() {
    if (_productsTotalsDao != null) {
      return _productsTotalsDao;
    } else {
      synchronized(this) {
        if(_productsTotalsDao == null) {
          _productsTotalsDao = new ProductsTotalsDaoImpl(this);
        }
        return _productsTotalsDao;
      }
    }
  }

  @Override
  public DbGraphDotDao graphDotDao() {
    if (_dbGraphDotDao != null) {
      return _dbGraphDotDao;
    } else {
      synchronized(this) {
        if(_dbGraphDotDao == null) {
          _dbGraphDotDao = new GraphDotDaoImpl(this);
        }
        return _dbGraphDotDao;
      }
    }
  }

  /**
   * Returns a RelatedProductDao2 instance through the RelatedProductDao type.
   */
  @Override
  public RelatedProductDao relatedProductDao() {
    if (_relatedProductDao != null) {
      return _relatedProductDao;
    } else {
      synchronized(this) {
        if(_relatedProductDao == null) {
          _relatedProductDao = new RelatedProductDao2(this);
        }
        return _relatedProductDao;
      }
    }
  }

  /**
   * Cached in _groupDaoBase; the implementation built here is DbGroupDao.
   */
  @Override
  public DbGroupDaoBase dbGroupDaoBase() {
    if (_groupDaoBase != null) {
      return _groupDaoBase;
    } else {
      synchronized(this) {
        if(_groupDaoBase == null) {
          _groupDaoBase = new DbGroupDao(this);
        }
        return _groupDaoBase;
      }
    }
  }

  @Override
  public SearchPackProductsTotalsDao searchPackProductsTotalsDao() {
    if (_searchPackProductsTotalsDao != null) {
      return _searchPackProductsTotalsDao;
    } else {
      synchronized(this) {
        if(_searchPackProductsTotalsDao == null) {
          _searchPackProductsTotalsDao = new SearchPackProductsTotalsDaoImpl(this);
        }
        return _searchPackProductsTotalsDao;
      }
    }
  }

  /**
   * Cached in _groupToLanguageDao, while the return type is GroupToLanguageDaoBase.
   */
  @Override
  public GroupToLanguageDaoBase groupToLanguageDaoBase() {
    if (_groupToLanguageDao != null) {
      return _groupToLanguageDao;
    } else {
      synchronized(this) {
        if(_groupToLanguageDao == null) {
          _groupToLanguageDao = new GroupToLanguageDao_Impl(this);
        }
        return _groupToLanguageDao;
      }
    }
  }

  @Override
  public PackItemDaoBase packItemDaoBase() {
    if (_packItemDaoBase != null) {
      return _packItemDaoBase;
    } else {
      synchronized(this) {
        if(_packItemDaoBase == null) {
          _packItemDaoBase = new PackItemDaoBaseImpl(this);
        }
        return _packItemDaoBase;
      }
    }
  }

  /**
   * The cache for EntityDao is named _languageDao and holds a LanguageDaoImpl.
   */
  @Override
  public EntityDao entityDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDaoImpl(this);
        }
        return _languageDao;
      }
    }
  }

}
