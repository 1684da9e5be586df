/*
 * Implements the Room database. It builds the open helper that creates, upgrades, validates and
 * opens the SQLite file through AppDatabaseSchema. It also builds the invalidation tracker over
 * the schema's table list, empties all tables on request, and serves each DAO accessor from a
 * cached instance. Room calls createOpenHelper and createInvalidationTracker while the database
 * initializes, and the helper's callback later stores the opened connection in mDatabase, turns on
 * foreign keys and starts the tracker before builder callbacks run. The accessors share the
 * volatile cache fields and this object's monitor, and each passes this database to the DAO it
 * constructs.
 */
package com.melvirix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.Set;
import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;
import unnamed.AbandonedCartDao;
import unnamed.AbandonedCartDaoImpl;
import unnamed.AbandonedCartProductDao;
import unnamed.AbandonedCartProductDaoImpl;
import unnamed.AbandonedCartShopDao;
import unnamed.AbandonedCartShopDaoBase;
import unnamed.AbstractBarcodeSearchDao;
import unnamed.AbstractManufacturerShopDao;
import unnamed.AbstractTaxRulesGroupToShopDao;
import unnamed.AbstractTaxRulesGroupToShopDaoImpl;
import unnamed.AssignedProductCategoryDao;
import unnamed.AssignedProductCategoryDaoImpl;
import unnamed.BarcodeSearchDao;
import unnamed.BaseCombinationImageDao;
import unnamed.BaseDao;
import unnamed.BaseSearchRelatedProductTotalsDao;
import unnamed.CarrierDao;
import unnamed.CarrierDaoBase;
import unnamed.CarrierDaoImpl;
import unnamed.CarrierLanguageDao;
import unnamed.CarrierLanguageDaoImpl;
import unnamed.CombinationImageDao;
import unnamed.DbAddressDao;
import unnamed.ConnectionSettingsDaoImpl;
import unnamed.CountryDao;
import unnamed.CountryDaoImpl;
import unnamed.CountryToLanguageDao;
import unnamed.CountryToLanguageDaoImpl;
import unnamed.CurrencyDao;
import unnamed.CurrencyDaoImpl;
import unnamed.CustomerDao;
import unnamed.CustomerDaoBase;
import unnamed.CustomersTotalsRepository;
import unnamed.CustomersTotalsRepositoryImpl;
import unnamed.DbAddressDaoImpl;
import unnamed.DbConnectionSettingsDaoBase;
import unnamed.DbConnectionStateDao;
import unnamed.DbConnectionStateDaoBase;
import unnamed.DbGraphDotDao;
import unnamed.DbGroupDao;
import unnamed.FeatureDao;
import unnamed.FeatureDaoImpl;
import unnamed.FeatureToLanguageDao;
import unnamed.FeatureToLanguageDaoImpl;
import unnamed.FeatureValueDao;
import unnamed.FeatureValueDaoImpl;
import unnamed.FeatureValueToLanguageDao;
import unnamed.FeatureValueToLanguageDaoImpl;
import unnamed.GraphDotDaoImpl;
import unnamed.GroupDao;
import unnamed.GroupToLanguageDaoBase;
import unnamed.GroupToLanguageDao_Impl;
import unnamed.LanguageDao;
import unnamed.LanguageDaoImpl;
import unnamed.ManufacturerDao;
import unnamed.ManufacturerDaoImpl;
import unnamed.ManufacturerShopDao;
import unnamed.OrderDaoImpl;
import unnamed.OrderHistoryDao;
import unnamed.OrderHistoryDao2;
import unnamed.OrderMessageDao;
import unnamed.OrderMessageDaoImpl;
import unnamed.OrderPaymentDao;
import unnamed.OrderPaymentQuery;
import unnamed.OrderPickingProductDao;
import unnamed.OrderPickingProductDaoImpl;
import unnamed.OrderProductDao;
import unnamed.OrderProductDaoBase;
import unnamed.OrderProductToShopDao;
import unnamed.OrderProductToShopDaoImpl;
import unnamed.OrderQueryBuilder;
import unnamed.OrderStatusDao;
import unnamed.OrderStatusDaoImpl;
import unnamed.OrderStatusStatisticsDao;
import unnamed.OrderStatusStatisticsDaoImpl;
import unnamed.OrderTimelineDaoImpl;
import unnamed.OrdersTotalsDao;
import unnamed.PackItemDao;
import unnamed.PackItemDaoImpl;
import unnamed.PredefinedOrderMessageDao;
import unnamed.PredefinedOrderMessageDaoImpl;
import unnamed.ProductAttachedFileDao;
import unnamed.ProductAttachedFileDaoImpl;
import unnamed.ProductCarrierDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductCategoryDaoImpl;
import unnamed.ProductCombinationDao;
import unnamed.ProductCombinationDao_Impl;
import unnamed.ProductCombinationToShopDao;
import unnamed.ProductCombinationToShopDaoImpl;
import unnamed.ProductCustomizationFieldDao;
import unnamed.ProductCustomizationFieldDaoBase;
import unnamed.ProductCustomizationFieldToLanguageBase;
import unnamed.ProductCustomizationFieldToLanguageDao;
import unnamed.ProductDao;
import unnamed.ProductDescriptionLanguageDao;
import unnamed.ProductDescriptionLanguageDaoImpl;
import unnamed.ProductEditDao;
import unnamed.ProductEditDaoImpl;
import unnamed.ProductEditImageDao;
import unnamed.ProductEditImageDaoImpl;
import unnamed.ProductEditImageToShopDao;
import unnamed.ProductEditImageToShopDaoImpl;
import unnamed.ProductEditLanguageValuesDao;
import unnamed.ProductEditLanguageValuesDaoImpl;
import unnamed.ProductEditToShopDao;
import unnamed.ProductEditToShopDaoImpl;
import unnamed.ProductFeatureDao;
import unnamed.ProductFeatureDaoImpl;
import unnamed.ProductImageLanguageDao;
import unnamed.ProductImageLanguageDaoImpl;
import unnamed.ProductOptionsDao;
import unnamed.ProductOptionsDaoImpl;
import unnamed.ProductOptionsToShopDao;
import unnamed.ProductOptionsToShopDaoImpl;
import unnamed.ProductPricingSettingsToShopDao;
import unnamed.ProductQuantitySettingsBase;
import unnamed.ProductQuantitySettingsDao;
import unnamed.ProductQuantitySettingsToLanguageDao;
import unnamed.ProductQuantitySettingsToShopDao;
import unnamed.ProductQuantitySettingsDaoImpl;
import unnamed.ProductQuantitySettingsLanguageDao;
import unnamed.ProductQueryBase;
import unnamed.ProductSpecificPriceDao;
import unnamed.ProductSpecificPriceDaoImpl;
import unnamed.ProductToShopDao;
import unnamed.ProductToShopDao_Impl;
import unnamed.ProductsTotalsDao;
import unnamed.ProductsTotalsDaoImpl;
import unnamed.RelatedProductDao;
import unnamed.RelatedProductDaoImpl;
import unnamed.SearchRelatedProductDaoImpl;
import unnamed.SearchPackProductsTotalsDao;
import unnamed.SearchPackProductsTotalsDaoImpl;
import unnamed.SearchRelatedProductDao;
import unnamed.SearchRelatedProductTotalsDao;
import unnamed.ShopDaoImpl;
import unnamed.DbConnectionDao;
import unnamed.DbConnectionDaoImpl;
import unnamed.ProductLanguageDao;
import unnamed.ProductLanguageDaoImpl;
import unnamed.ProductImageDao;
import unnamed.ProductImageDaoImpl;
import unnamed.ShopGroupDao;
import unnamed.ShopGroupDaoImpl;
import unnamed.ShopPricingSettingsDaoImpl;
import unnamed.TaxRulesGroupDao;
import unnamed.TaxRulesGroupDaoImpl;

/**
 * Room's implementation of AppDatabase (what the annotation processor would generate; this build
 * runs none). The schema, its identity hash and its validation live in AppDatabaseSchema.
 *
 * Hands out one lazily built DAO instance per accessor for the lifetime of this database object.
 * Every implementation receives this database in its constructor. Every first-time creation locks
 * on this same object, so creations for different DAOs wait on each other, and also on any other
 * code that synchronizes on the database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every cache field is volatile because the getters read it outside the lock. Without volatile,
   * another thread could see a non-null reference before the constructor's writes are visible and
   * use a half-built DAO. Writing null makes the next call build a fresh instance.
   */
  public volatile DbConnectionDao _connectionDao;

  /**
   * Stays null until productLanguageDao() first runs. Within this class only that accessor assigns
   * it, so code reading the public field directly before that call sees null.
   */
  public volatile ProductLanguageDao _productLanguageDao;

  public volatile ProductImageDao _productImageDao;

  public volatile DbConnectionSettingsDaoBase _connectionSettingsDao;

  public volatile DbConnectionStateDaoBase _connectionStateDao;

  public volatile ShopDao _shopDao;

  public volatile ShopGroupDao _shopGroupDao;

  public volatile CurrencyDao _currencyDao;

  public volatile OrderStatusDao _orderStatusDao;

  public volatile LanguageDao _languageDao;

  public volatile CarrierDao _carrierDao;

  public volatile CarrierLanguageDao _carrierLanguageDao;

  public volatile PredefinedOrderMessageDao _predefinedOrderMessageDao;

  public volatile ManufacturerDao _manufacturerDao;

  public volatile AbstractManufacturerShopDao _manufacturerShopDao;

  public volatile TaxRulesGroupDao _taxRulesGroupDao;

  public volatile AbstractTaxRulesGroupToShopDao _abstractTaxRulesGroupToShopDao;

  public volatile CountryDao _countryDao;

  public volatile CountryToLanguageDao _countryToLanguageDao;

  public volatile GroupDao _groupDao;

  public volatile GroupToLanguageDaoBase _groupToLanguageDaoBase;

  public volatile DbGraphDotDao _graphDotDao;

  public volatile OrderStatusStatisticsDao _orderStatusStatisticsDao;

  /**
   * Named for orders but typed OrderQueryBuilder; orderDao() stores an OrderDaoImpl here.
   */
  public volatile OrderQueryBuilder _orderDao;

  public volatile OrdersTotalsDao _ordersTotalsDao;

  public volatile OrderTimelineDao _orderTimelineDao;

  public volatile OrderMessageDao _orderMessageDao;

  public volatile OrderHistoryDao _orderHistoryDao;

  public volatile OrderProductToShopDao _orderProductToShopDao;

  public volatile OrderPickingProductDao _orderPickingProductDao;

  public volatile OrderPaymentQuery _orderPaymentQuery;

  public volatile OrderProductDaoBase _orderProductDao;

  /**
   * Typed CustomerDaoBase; customerDaoBase() fills it with a CustomerDao.
   */
  public volatile CustomerDaoBase _customerDaoBase;

  public volatile CustomersTotalsRepository _customersTotalsRepository;

  /**
   * Typed ProductQueryBase; productDao() fills it with a ProductDao.
   */
  public volatile ProductQueryBase _productDao;

  public volatile ProductsTotalsDao _productsTotalsDao;

  public volatile ProductImageLanguageDao _productImageLanguageDao;

  public volatile ProductToShopDao _productToShopDao;

  public volatile ProductEditDao _productEditDao;

  public volatile ProductEditToShopDao _productEditToShopDao;

  public volatile ProductEditLanguageValuesDao _productEditLanguageValuesDao;

  /**
   * Kept apart from _carrierDao. getCarrierDaoBase() stores a ProductCarrierDao here, so the two
   * carrier accessors return two distinct objects.
   */
  public volatile CarrierDaoBase _carrierDaoBase;

  public volatile ProductCombinationDao _productCombinationDao;

  public volatile ProductCombinationToShopDao _productCombinationToShopDao;

  public volatile BaseCombinationImageDao _combinationImageDao;

  public volatile ProductEditImageDao _productEditImageDao;

  public volatile ProductEditImageToShopDao _productEditImageToShopDao;

  /**
   * Holds a ProductQuantitySettingsDaoImpl, while the next field holds a
   * ProductQuantitySettingsDao. The two quantity-settings accessors therefore build different
   * classes.
   */
  public volatile ProductQuantitySettingsBase _productQuantitySettingsBase;

  public volatile ProductQuantitySettingsToShopDao _productQuantitySettingsToShopDao;

  public volatile ProductQuantitySettingsToLanguageDao _productQuantitySettingsToLanguageDao;

  public volatile ProductPricingSettingsToShopDao _productPricingSettingsToShopDao;

  public volatile ProductSpecificPriceDao _productSpecificPriceDao;

  public volatile ProductDescriptionLanguageDao _productDescriptionLanguageDao;

  public volatile ProductOptionsDao _productOptionsDao;

  public volatile ProductOptionsToShopDao _productOptionsToShopDao;

  public volatile ProductCustomizationFieldDaoBase _productCustomizationFieldDaoBase;

  public volatile ProductCustomizationFieldToLanguageBase _productCustomizationFieldToLanguageDao;

  public volatile PackItemDao _packItemDao;

  public volatile SearchPackProductsTotalsDao _searchPackProductsTotalsDao;

  public volatile ProductAttachedFileDao _productAttachedFileDao;

  public volatile RelatedProductDao _relatedProductDao;

  public volatile SearchRelatedProductDao _searchRelatedProductDao;

  public volatile BaseSearchRelatedProductTotalsDao _searchRelatedProductTotalsDao;

  public volatile AssignedProductCategoryDao _assignedProductCategoryDao;

  public volatile ProductCategoryDao _productCategoryDao;

  public volatile ProductFeatureDao _productFeatureDao;

  public volatile FeatureDao _featureDao;

  public volatile FeatureToLanguageDao _featureToLanguageDao;

  public volatile FeatureValueDao _featureValueDao;

  public volatile FeatureValueToLanguageDao _featureValueToLanguageDao;

  public volatile DbAddressDao _addressDao;

  public volatile AbandonedCartDao _abandonedCartDao;

  public volatile AbandonedCartProductDao _abandonedCartProductDao;

  public volatile AbandonedCartShopDaoBase _abandonedCartShopDao;

  public volatile AbstractBarcodeSearchDao _barcodeSearchDao;

  /**
   * Version 17. A new file gets every table from AppDatabaseSchema; an older one is migrated (or,
   * where no path exists, dropped and created again) and then validated table by table.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is the SQLite callback and also checks the identity hash stored in the file
    // against the one passed here. It then runs this delegate's create, migration or validation
    // steps. The same hash is passed twice, so the legacy hash Room also accepts is the current
    // one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(AppDatabaseSchema.VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when the file has no schema yet, before this delegate's onCreate
        // notifies the builder callbacks.
        AppDatabaseSchema.createAllTables(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive rebuild: the tables are dropped here and
        // createAllTables makes them again, so all stored rows are lost.
        AppDatabaseSchema.dropAllTables(_db);
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added, hence the check before looping.
        if (mCallbacks != null) {
          // Callbacks run in list order, each after the tables already exist on this connection.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so RoomDatabase treats the database as open before the tracker and the
        // callbacks run.
        mDatabase = _db;
        // The schema's foreign keys cascade deletes (a connection's rows, an order's payments).
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // If the result is marked invalid, Room throws IllegalStateException while opening. It
        // does not proceed with a file whose tables differ from what AppDatabaseSchema expects.
        return AppDatabaseSchema.validate(_db);
      }
    }, AppDatabaseSchema.IDENTITY_HASH, AppDatabaseSchema.IDENTITY_HASH);
    // Under the SupportSQLiteOpenHelper contract, a null configuration.name gives an in-memory
    // database; otherwise the name is the database file opened through the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration and makes the real helper. Room calls
    // this method once, while the database initializes.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * This method builds a new tracker on every call. The table names are matched by exact
   * spelling, so they come from the same list as the schema.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because the schema declares no full-text shadow tables to map to their content
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Left empty because there are no database views whose underlying tables would need resolving.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered for a name absent from TABLE_NAMES are rejected with
    // IllegalArgumentException, so a new table must be listed there before anything can observe
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, AppDatabaseSchema.TABLE_NAMES);
  }

  /**
   * Empties every table (sign-out). Foreign keys are switched off while deleting so the order of
   * the tables does not matter, and back on afterwards.
   */
  @Override
  public void clearAllTables() {
    // Room throws IllegalStateException here on the main thread unless the builder allowed
    // main-thread queries. Deleting every table and running VACUUM can block for long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      // All deletes share one transaction: either every table is emptied, or a DELETE that throws
      // leaves all of them as they were.
      super.beginTransaction();
      for (String table : AppDatabaseSchema.TABLE_NAMES) {
        // Example: with a child table referencing a parent, deleting the parent first would fail
        // with foreign keys on. With them off, the loop can follow TABLE_NAMES as listed.
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // Without this mark, endTransaction rolls back every delete. An exception inside the loop
      // skips the mark, so the finally block undoes the partial wipe.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so foreign keys do not stay off on this connection after
      // an error in the loop.
      super.endTransaction();
      _db.execSQL("PRAGMA foreign_keys = TRUE");
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. It only runs when no transaction is still open on
      // this connection, such as one the caller began around this call.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes return to the file system instead of
        // remaining as free pages inside it.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy build. Threads A and B call this while the field is null and both pass the
   * first check. A takes the lock and builds a ProductLanguageDaoImpl; B waits, then finds the
   * field set at the second check and returns A's object.
   */
  @Override
  public ProductLanguageDao productLanguageDao() {
    // An unlocked volatile read serves every call after the first, with no monitor taken.
    if (_productLanguageDao != null) {
      return _productLanguageDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have assigned the field between the
        // first check and acquiring the monitor.
        if(_productLanguageDao == null) {
          _productLanguageDao = new ProductLanguageDaoImpl(this);
        }
        // Read while still holding the lock, so it returns the object this or an earlier thread
        // stored.
        return _productLanguageDao;
      }
    }
  }

  /**
   * A ProductImageDaoImpl built once and shared by all callers of this database object.
   */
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
   * Builds a DbConnectionDaoImpl on first use. Its field sits first among the caches but is filled
   * no earlier than the others.
   */
  @Override
  public DbConnectionDao connectionDao() {
    if (_connectionDao != null) {
      return _connectionDao;
    } else {
      synchronized(this) {
        if(_connectionDao == null) {
          _connectionDao = new DbConnectionDaoImpl(this);
        }
        return _connectionDao;
      }
    }
  }

  /**
   * Stores a ConnectionSettingsDaoImpl under DbConnectionSettingsDaoBase, so callers see only the
   * base type's methods.
   */
  @Override
  public DbConnectionSettingsDaoBase connectionSettingsDao() {
    if (_connectionSettingsDao != null) {
      return _connectionSettingsDao;
    } else {
      synchronized(this) {
        if(_connectionSettingsDao == null) {
          _connectionSettingsDao = new ConnectionSettingsDaoImpl(this);
        }
        return _connectionSettingsDao;
      }
    }
  }

  /**
   * Here the concrete class is DbConnectionStateDao, kept under the DbConnectionStateDaoBase type.
   */
  @Override
  public DbConnectionStateDaoBase connectionStateDao() {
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

  /**
   * Builds a ShopDaoImpl and returns it as the ShopDao type from the shop entities package.
   */
  @Override
  public ShopDao getShopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDaoImpl(this);
        }
        return _shopDao;
      }
    }
  }

  /**
   * If the ShopGroupDaoImpl constructor throws, the field stays null and the lock is released, so
   * the next call tries to build it again.
   */
  @Override
  public ShopGroupDao getShopGroupDao() {
    if (_shopGroupDao != null) {
      return _shopGroupDao;
    } else {
      synchronized(this) {
        if(_shopGroupDao == null) {
          _shopGroupDao = new ShopGroupDaoImpl(this);
        }
        return _shopGroupDao;
      }
    }
  }

  /**
   * Builds a CurrencyDaoImpl once; later calls return it without locking.
   */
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
   * Returns the cached OrderStatusDaoImpl, created on the first call with this database.
   */
  @Override
  public OrderStatusDao getOrderStatusDao() {
    if (_orderStatusDao != null) {
      return _orderStatusDao;
    } else {
      synchronized(this) {
        if(_orderStatusDao == null) {
          _orderStatusDao = new OrderStatusDaoImpl(this);
        }
        return _orderStatusDao;
      }
    }
  }

  /**
   * Builds a LanguageDaoImpl once per database object; another AppDatabase_Impl gets its own.
   */
  @Override
  public LanguageDao languageDao() {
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

  /**
   * Holds a CarrierDaoImpl. It is a different object from the ProductCarrierDao returned by
   * getCarrierDaoBase().
   */
  @Override
  public CarrierDao getCarrierDao() {
    if (_carrierDao != null) {
      return _carrierDao;
    } else {
      synchronized(this) {
        if(_carrierDao == null) {
          _carrierDao = new CarrierDaoImpl(this);
        }
        return _carrierDao;
      }
    }
  }

  /**
   * Builds a CarrierLanguageDaoImpl lazily and reuses it on every later call.
   */
  @Override
  public CarrierLanguageDao getCarrierLanguageDao() {
    if (_carrierLanguageDao != null) {
      return _carrierLanguageDao;
    } else {
      synchronized(this) {
        if(_carrierLanguageDao == null) {
          _carrierLanguageDao = new CarrierLanguageDaoImpl(this);
        }
        return _carrierLanguageDao;
      }
    }
  }

  /**
   * Returns the single PredefinedOrderMessageDaoImpl of this database, built on first request.
   */
  @Override
  public PredefinedOrderMessageDao getPredefinedOrderMessageDao() {
    if (_predefinedOrderMessageDao != null) {
      return _predefinedOrderMessageDao;
    } else {
      synchronized(this) {
        if(_predefinedOrderMessageDao == null) {
          _predefinedOrderMessageDao = new PredefinedOrderMessageDaoImpl(this);
        }
        return _predefinedOrderMessageDao;
      }
    }
  }

  /**
   * Builds a ManufacturerDaoImpl once and caches it.
   */
  @Override
  public ManufacturerDao getManufacturerDao() {
    if (_manufacturerDao != null) {
      return _manufacturerDao;
    } else {
      synchronized(this) {
        if(_manufacturerDao == null) {
          _manufacturerDao = new ManufacturerDaoImpl(this);
        }
        return _manufacturerDao;
      }
    }
  }

  /**
   * The concrete class is ManufacturerShopDao, returned as AbstractManufacturerShopDao.
   */
  @Override
  public AbstractManufacturerShopDao getManufacturerShopDao() {
    if (_manufacturerShopDao != null) {
      return _manufacturerShopDao;
    } else {
      synchronized(this) {
        if(_manufacturerShopDao == null) {
          _manufacturerShopDao = new ManufacturerShopDao(this);
        }
        return _manufacturerShopDao;
      }
    }
  }

  /**
   * Builds a TaxRulesGroupDaoImpl on first use.
   */
  @Override
  public TaxRulesGroupDao taxRulesGroupDao() {
    if (_taxRulesGroupDao != null) {
      return _taxRulesGroupDao;
    } else {
      synchronized(this) {
        if(_taxRulesGroupDao == null) {
          _taxRulesGroupDao = new TaxRulesGroupDaoImpl(this);
        }
        return _taxRulesGroupDao;
      }
    }
  }

  /**
   * Caches an AbstractTaxRulesGroupToShopDaoImpl under its abstract type.
   */
  @Override
  public AbstractTaxRulesGroupToShopDao getAbstractTaxRulesGroupToShopDao() {
    if (_abstractTaxRulesGroupToShopDao != null) {
      return _abstractTaxRulesGroupToShopDao;
    } else {
      synchronized(this) {
        if(_abstractTaxRulesGroupToShopDao == null) {
          _abstractTaxRulesGroupToShopDao = new AbstractTaxRulesGroupToShopDaoImpl(this);
        }
        return _abstractTaxRulesGroupToShopDao;
      }
    }
  }

  /**
   * Builds a CountryDaoImpl once per database object.
   */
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
   * Builds a CountryToLanguageDaoImpl lazily and returns the same instance thereafter.
   */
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

  /**
   * Constructs a DbGroupDao and returns it as GroupDao.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new DbGroupDao(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Constructs a GroupToLanguageDao_Impl, held under GroupToLanguageDaoBase.
   */
  @Override
  public GroupToLanguageDaoBase groupToLanguageDaoBase() {
    if (_groupToLanguageDaoBase != null) {
      return _groupToLanguageDaoBase;
    } else {
      synchronized(this) {
        if(_groupToLanguageDaoBase == null) {
          _groupToLanguageDaoBase = new GroupToLanguageDao_Impl(this);
        }
        return _groupToLanguageDaoBase;
      }
    }
  }

  /**
   * Constructs a GraphDotDaoImpl, returned as DbGraphDotDao.
   */
  @Override
  public DbGraphDotDao graphDotDao() {
    if (_graphDotDao != null) {
      return _graphDotDao;
    } else {
      synchronized(this) {
        if(_graphDotDao == null) {
          _graphDotDao = new GraphDotDaoImpl(this);
        }
        return _graphDotDao;
      }
    }
  }

  /**
   * Builds an OrderStatusStatisticsDaoImpl once and caches it.
   */
  @Override
  public OrderStatusStatisticsDao getOrderStatusStatisticsDao() {
    if (_orderStatusStatisticsDao != null) {
      return _orderStatusStatisticsDao;
    } else {
      synchronized(this) {
        if(_orderStatusStatisticsDao == null) {
          _orderStatusStatisticsDao = new OrderStatusStatisticsDaoImpl(this);
        }
        return _orderStatusStatisticsDao;
      }
    }
  }

  /**
   * Returns an OrderDaoImpl through the OrderQueryBuilder type, so only that type's methods are
   * visible to callers.
   */
  @Override
  public OrderQueryBuilder orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDaoImpl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * Here the class constructed is OrdersTotalsDao itself, the same as the declared type.
   */
  @Override
  public OrdersTotalsDao ordersTotalsDao() {
    if (_ordersTotalsDao != null) {
      return _ordersTotalsDao;
    } else {
      synchronized(this) {
        if(_ordersTotalsDao == null) {
          _ordersTotalsDao = new OrdersTotalsDao(this);
        }
        return _ordersTotalsDao;
      }
    }
  }

  /**
   * Builds an OrderTimelineDaoImpl and returns it as the OrderTimelineDao from the order messaging
   * package.
   */
  @Override
  public OrderTimelineDao getOrderTimelineDao() {
    if (_orderTimelineDao != null) {
      return _orderTimelineDao;
    } else {
      synchronized(this) {
        if(_orderTimelineDao == null) {
          _orderTimelineDao = new OrderTimelineDaoImpl(this);
        }
        return _orderTimelineDao;
      }
    }
  }

  /**
   * Builds an OrderMessageDaoImpl on first call and reuses it.
   */
  @Override
  public OrderMessageDao getOrderMessageDao() {
    if (_orderMessageDao != null) {
      return _orderMessageDao;
    } else {
      synchronized(this) {
        if(_orderMessageDao == null) {
          _orderMessageDao = new OrderMessageDaoImpl(this);
        }
        return _orderMessageDao;
      }
    }
  }

  /**
   * The concrete class is OrderHistoryDao2, stored under OrderHistoryDao.
   */
  @Override
  public OrderHistoryDao getOrderHistoryDao() {
    if (_orderHistoryDao != null) {
      return _orderHistoryDao;
    } else {
      synchronized(this) {
        if(_orderHistoryDao == null) {
          _orderHistoryDao = new OrderHistoryDao2(this);
        }
        return _orderHistoryDao;
      }
    }
  }

  /**
   * Builds an OrderProductToShopDaoImpl once per database object.
   */
  @Override
  public OrderProductToShopDao getOrderProductToShopDao() {
    if (_orderProductToShopDao != null) {
      return _orderProductToShopDao;
    } else {
      synchronized(this) {
        if(_orderProductToShopDao == null) {
          _orderProductToShopDao = new OrderProductToShopDaoImpl(this);
        }
        return _orderProductToShopDao;
      }
    }
  }

  /**
   * Builds an OrderPickingProductDaoImpl lazily and caches it.
   */
  @Override
  public OrderPickingProductDao getOrderPickingProductDao() {
    if (_orderPickingProductDao != null) {
      return _orderPickingProductDao;
    } else {
      synchronized(this) {
        if(_orderPickingProductDao == null) {
          _orderPickingProductDao = new OrderPickingProductDaoImpl(this);
        }
        return _orderPickingProductDao;
      }
    }
  }

  /**
   * Constructs an OrderPaymentDao and returns it as OrderPaymentQuery.
   */
  @Override
  public OrderPaymentQuery getOrderPaymentQuery() {
    if (_orderPaymentQuery != null) {
      return _orderPaymentQuery;
    } else {
      synchronized(this) {
        if(_orderPaymentQuery == null) {
          _orderPaymentQuery = new OrderPaymentDao(this);
        }
        return _orderPaymentQuery;
      }
    }
  }

  /**
   * Constructs an OrderProductDao and returns it as OrderProductDaoBase.
   */
  @Override
  public OrderProductDaoBase getOrderProductDao() {
    if (_orderProductDao != null) {
      return _orderProductDao;
    } else {
      synchronized(this) {
        if(_orderProductDao == null) {
          _orderProductDao = new OrderProductDao(this);
        }
        return _orderProductDao;
      }
    }
  }

  /**
   * Builds a CustomerDao and returns it as CustomerDaoBase.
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
   * Builds a CustomersTotalsRepositoryImpl once, constructed with this database like the DAOs.
   */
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
   * Builds a ProductDao and returns it as ProductQueryBase.
   */
  @Override
  public ProductQueryBase productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Builds a ProductsTotalsDaoImpl on first use and caches it.
   */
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

  /**
   * Returns the single ProductImageLanguageDaoImpl of this database object.
   */
  @Override
  public ProductImageLanguageDao getProductImageLanguageDao() {
    if (_productImageLanguageDao != null) {
      return _productImageLanguageDao;
    } else {
      synchronized(this) {
        if(_productImageLanguageDao == null) {
          _productImageLanguageDao = new ProductImageLanguageDaoImpl(this);
        }
        return _productImageLanguageDao;
      }
    }
  }

  /**
   * Constructs a ProductToShopDao_Impl, returned as ProductToShopDao.
   */
  @Override
  public ProductToShopDao productToShopDao() {
    if (_productToShopDao != null) {
      return _productToShopDao;
    } else {
      synchronized(this) {
        if(_productToShopDao == null) {
          _productToShopDao = new ProductToShopDao_Impl(this);
        }
        return _productToShopDao;
      }
    }
  }

  /**
   * Builds a ProductEditDaoImpl once; later calls skip the lock.
   */
  @Override
  public ProductEditDao getProductEditDao() {
    if (_productEditDao != null) {
      return _productEditDao;
    } else {
      synchronized(this) {
        if(_productEditDao == null) {
          _productEditDao = new ProductEditDaoImpl(this);
        }
        return _productEditDao;
      }
    }
  }

  /**
   * Builds a ProductEditToShopDaoImpl lazily and reuses it.
   */
  @Override
  public ProductEditToShopDao getProductEditToShopDao() {
    if (_productEditToShopDao != null) {
      return _productEditToShopDao;
    } else {
      synchronized(this) {
        if(_productEditToShopDao == null) {
          _productEditToShopDao = new ProductEditToShopDaoImpl(this);
        }
        return _productEditToShopDao;
      }
    }
  }

  /**
   * Builds a ProductEditLanguageValuesDaoImpl on first request.
   */
  @Override
  public ProductEditLanguageValuesDao getProductEditLanguageValuesDao() {
    if (_productEditLanguageValuesDao != null) {
      return _productEditLanguageValuesDao;
    } else {
      synchronized(this) {
        if(_productEditLanguageValuesDao == null) {
          _productEditLanguageValuesDao = new ProductEditLanguageValuesDaoImpl(this);
        }
        return _productEditLanguageValuesDao;
      }
    }
  }

  /**
   * Stores a ProductCarrierDao under CarrierDaoBase. This cache is separate from the one behind
   * getCarrierDao().
   */
  @Override
  public CarrierDaoBase getCarrierDaoBase() {
    if (_carrierDaoBase != null) {
      return _carrierDaoBase;
    } else {
      synchronized(this) {
        if(_carrierDaoBase == null) {
          _carrierDaoBase = new ProductCarrierDao(this);
        }
        return _carrierDaoBase;
      }
    }
  }

  /**
   * Constructs a ProductCombinationDao_Impl, returned as ProductCombinationDao.
   */
  @Override
  public ProductCombinationDao getProductCombinationDao() {
    if (_productCombinationDao != null) {
      return _productCombinationDao;
    } else {
      synchronized(this) {
        if(_productCombinationDao == null) {
          _productCombinationDao = new ProductCombinationDao_Impl(this);
        }
        return _productCombinationDao;
      }
    }
  }

  /**
   * Builds a ProductCombinationToShopDaoImpl once and caches it.
   */
  @Override
  public ProductCombinationToShopDao getProductCombinationToShopDao() {
    if (_productCombinationToShopDao != null) {
      return _productCombinationToShopDao;
    } else {
      synchronized(this) {
        if(_productCombinationToShopDao == null) {
          _productCombinationToShopDao = new ProductCombinationToShopDaoImpl(this);
        }
        return _productCombinationToShopDao;
      }
    }
  }

  /**
   * Constructs a CombinationImageDao, returned as BaseCombinationImageDao.
   */
  @Override
  public BaseCombinationImageDao getCombinationImageDao() {
    if (_combinationImageDao != null) {
      return _combinationImageDao;
    } else {
      synchronized(this) {
        if(_combinationImageDao == null) {
          _combinationImageDao = new CombinationImageDao(this);
        }
        return _combinationImageDao;
      }
    }
  }

  /**
   * Builds a ProductEditImageDaoImpl lazily.
   */
  @Override
  public ProductEditImageDao getProductEditImageDao() {
    if (_productEditImageDao != null) {
      return _productEditImageDao;
    } else {
      synchronized(this) {
        if(_productEditImageDao == null) {
          _productEditImageDao = new ProductEditImageDaoImpl(this);
        }
        return _productEditImageDao;
      }
    }
  }

  /**
   * Builds a ProductEditImageToShopDaoImpl on first use and returns it thereafter.
   */
  @Override
  public ProductEditImageToShopDao getProductEditImageToShopDao() {
    if (_productEditImageToShopDao != null) {
      return _productEditImageToShopDao;
    } else {
      synchronized(this) {
        if(_productEditImageToShopDao == null) {
          _productEditImageToShopDao = new ProductEditImageToShopDaoImpl(this);
        }
        return _productEditImageToShopDao;
      }
    }
  }

  /**
   * Builds a ProductQuantitySettingsDaoImpl and returns it as ProductQuantitySettingsBase.
   */
  @Override
  public ProductQuantitySettingsBase productQuantitySettingsBase() {
    if (_productQuantitySettingsBase != null) {
      return _productQuantitySettingsBase;
    } else {
      synchronized(this) {
        if(_productQuantitySettingsBase == null) {
          _productQuantitySettingsBase = new ProductQuantitySettingsDaoImpl(this);
        }
        return _productQuantitySettingsBase;
      }
    }
  }

  /**
   * Builds a ProductQuantitySettingsDao and returns it as ProductQuantitySettingsToShopDao; this
   * is a different class from the one in productQuantitySettingsBase().
   */
  @Override
  public ProductQuantitySettingsToShopDao productQuantitySettingsToShopDao() {
    if (_productQuantitySettingsToShopDao != null) {
      return _productQuantitySettingsToShopDao;
    } else {
      synchronized(this) {
        if(_productQuantitySettingsToShopDao == null) {
          _productQuantitySettingsToShopDao = new ProductQuantitySettingsDao(this);
        }
        return _productQuantitySettingsToShopDao;
      }
    }
  }

  /**
   * Constructs a ProductQuantitySettingsLanguageDao, returned as
   * ProductQuantitySettingsToLanguageDao.
   */
  @Override
  public ProductQuantitySettingsToLanguageDao productQuantitySettingsToLanguageDao() {
    if (_productQuantitySettingsToLanguageDao != null) {
      return _productQuantitySettingsToLanguageDao;
    } else {
      synchronized(this) {
        if(_productQuantitySettingsToLanguageDao == null) {
          _productQuantitySettingsToLanguageDao = new ProductQuantitySettingsLanguageDao(this);
        }
        return _productQuantitySettingsToLanguageDao;
      }
    }
  }

  /**
   * Constructs a ShopPricingSettingsDaoImpl, returned as ProductPricingSettingsToShopDao.
   */
  @Override
  public ProductPricingSettingsToShopDao productPricingSettingsToShopDao() {
    if (_productPricingSettingsToShopDao != null) {
      return _productPricingSettingsToShopDao;
    } else {
      synchronized(this) {
        if(_productPricingSettingsToShopDao == null) {
          _productPricingSettingsToShopDao = new ShopPricingSettingsDaoImpl(this);
        }
        return _productPricingSettingsToShopDao;
      }
    }
  }

  /**
   * Builds a ProductSpecificPriceDaoImpl once per database object.
   */
  @Override
  public ProductSpecificPriceDao getProductSpecificPriceDao() {
    if (_productSpecificPriceDao != null) {
      return _productSpecificPriceDao;
    } else {
      synchronized(this) {
        if(_productSpecificPriceDao == null) {
          _productSpecificPriceDao = new ProductSpecificPriceDaoImpl(this);
        }
        return _productSpecificPriceDao;
      }
    }
  }

  /**
   * Builds a ProductDescriptionLanguageDaoImpl lazily and caches it.
   */
  @Override
  public ProductDescriptionLanguageDao getProductDescriptionLanguageDao() {
    if (_productDescriptionLanguageDao != null) {
      return _productDescriptionLanguageDao;
    } else {
      synchronized(this) {
        if(_productDescriptionLanguageDao == null) {
          _productDescriptionLanguageDao = new ProductDescriptionLanguageDaoImpl(this);
        }
        return _productDescriptionLanguageDao;
      }
    }
  }

  /**
   * Builds a ProductOptionsDaoImpl on first call.
   */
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
   * Builds a ProductOptionsToShopDaoImpl once and reuses it.
   */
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

  /**
   * Constructs a ProductCustomizationFieldDao, returned as ProductCustomizationFieldDaoBase.
   */
  @Override
  public ProductCustomizationFieldDaoBase getProductCustomizationFieldDaoBase() {
    if (_productCustomizationFieldDaoBase != null) {
      return _productCustomizationFieldDaoBase;
    } else {
      synchronized(this) {
        if(_productCustomizationFieldDaoBase == null) {
          _productCustomizationFieldDaoBase = new ProductCustomizationFieldDao(this);
        }
        return _productCustomizationFieldDaoBase;
      }
    }
  }

  /**
   * Constructs a ProductCustomizationFieldToLanguageDao, returned as
   * ProductCustomizationFieldToLanguageBase.
   */
  @Override
  public ProductCustomizationFieldToLanguageBase getProductCustomizationFieldToLanguageDao() {
    if (_productCustomizationFieldToLanguageDao != null) {
      return _productCustomizationFieldToLanguageDao;
    } else {
      synchronized(this) {
        if(_productCustomizationFieldToLanguageDao == null) {
          _productCustomizationFieldToLanguageDao = new ProductCustomizationFieldToLanguageDao(this);
        }
        return _productCustomizationFieldToLanguageDao;
      }
    }
  }

  /**
   * Builds a PackItemDaoImpl lazily.
   */
  @Override
  public PackItemDao getPackItemDao() {
    if (_packItemDao != null) {
      return _packItemDao;
    } else {
      synchronized(this) {
        if(_packItemDao == null) {
          _packItemDao = new PackItemDaoImpl(this);
        }
        return _packItemDao;
      }
    }
  }

  /**
   * Builds a SearchPackProductsTotalsDaoImpl once and caches it.
   */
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
   * Builds a ProductAttachedFileDaoImpl on first request.
   */
  @Override
  public ProductAttachedFileDao getProductAttachedFileDao() {
    if (_productAttachedFileDao != null) {
      return _productAttachedFileDao;
    } else {
      synchronized(this) {
        if(_productAttachedFileDao == null) {
          _productAttachedFileDao = new ProductAttachedFileDaoImpl(this);
        }
        return _productAttachedFileDao;
      }
    }
  }

  /**
   * Builds a RelatedProductDaoImpl once per database object.
   */
  @Override
  public RelatedProductDao relatedProductDao() {
    if (_relatedProductDao != null) {
      return _relatedProductDao;
    } else {
      synchronized(this) {
        if(_relatedProductDao == null) {
          _relatedProductDao = new RelatedProductDaoImpl(this);
        }
        return _relatedProductDao;
      }
    }
  }

  /**
   * Builds a SearchRelatedProductDaoImpl lazily.
   */
  @Override
  public SearchRelatedProductDao searchRelatedProductDao() {
    if (_searchRelatedProductDao != null) {
      return _searchRelatedProductDao;
    } else {
      synchronized(this) {
        if(_searchRelatedProductDao == null) {
          _searchRelatedProductDao = new SearchRelatedProductDaoImpl(this);
        }
        return _searchRelatedProductDao;
      }
    }
  }

  /**
   * Constructs a SearchRelatedProductTotalsDao, returned as BaseSearchRelatedProductTotalsDao.
   */
  @Override
  public BaseSearchRelatedProductTotalsDao getSearchRelatedProductTotalsDao() {
    if (_searchRelatedProductTotalsDao != null) {
      return _searchRelatedProductTotalsDao;
    } else {
      synchronized(this) {
        if(_searchRelatedProductTotalsDao == null) {
          _searchRelatedProductTotalsDao = new SearchRelatedProductTotalsDao(this);
        }
        return _searchRelatedProductTotalsDao;
      }
    }
  }

  /**
   * Builds an AssignedProductCategoryDaoImpl on first use.
   */
  @Override
  public AssignedProductCategoryDao getAssignedProductCategoryDao() {
    if (_assignedProductCategoryDao != null) {
      return _assignedProductCategoryDao;
    } else {
      synchronized(this) {
        if(_assignedProductCategoryDao == null) {
          _assignedProductCategoryDao = new AssignedProductCategoryDaoImpl(this);
        }
        return _assignedProductCategoryDao;
      }
    }
  }

  /**
   * Builds a ProductCategoryDaoImpl once and caches it.
   */
  @Override
  public ProductCategoryDao getProductCategoryDao() {
    if (_productCategoryDao != null) {
      return _productCategoryDao;
    } else {
      synchronized(this) {
        if(_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDaoImpl(this);
        }
        return _productCategoryDao;
      }
    }
  }

  /**
   * Builds a ProductFeatureDaoImpl lazily.
   */
  @Override
  public ProductFeatureDao getProductFeatureDao() {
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
   * Builds a FeatureDaoImpl on first call.
   */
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

  /**
   * Builds a FeatureToLanguageDaoImpl once per database object.
   */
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

  /**
   * Builds a FeatureValueDaoImpl lazily and reuses it.
   */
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

  /**
   * Builds a FeatureValueToLanguageDaoImpl on first request.
   */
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
   * Constructs a DbAddressDaoImpl and returns it as DbAddressDao.
   */
  @Override
  public DbAddressDao getAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new DbAddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Builds an AbandonedCartDaoImpl once and caches it.
   */
  @Override
  public AbandonedCartDao getAbandonedCartDao() {
    if (_abandonedCartDao != null) {
      return _abandonedCartDao;
    } else {
      synchronized(this) {
        if(_abandonedCartDao == null) {
          _abandonedCartDao = new AbandonedCartDaoImpl(this);
        }
        return _abandonedCartDao;
      }
    }
  }

  /**
   * Builds an AbandonedCartProductDaoImpl lazily.
   */
  @Override
  public AbandonedCartProductDao getAbandonedCartProductDao() {
    if (_abandonedCartProductDao != null) {
      return _abandonedCartProductDao;
    } else {
      synchronized(this) {
        if(_abandonedCartProductDao == null) {
          _abandonedCartProductDao = new AbandonedCartProductDaoImpl(this);
        }
        return _abandonedCartProductDao;
      }
    }
  }

  /**
   * Constructs an AbandonedCartShopDao, returned as AbandonedCartShopDaoBase.
   */
  @Override
  public AbandonedCartShopDaoBase getAbandonedCartShopDao() {
    if (_abandonedCartShopDao != null) {
      return _abandonedCartShopDao;
    } else {
      synchronized(this) {
        if(_abandonedCartShopDao == null) {
          _abandonedCartShopDao = new AbandonedCartShopDao(this);
        }
        return _abandonedCartShopDao;
      }
    }
  }

  /**
   * Constructs a BarcodeSearchDao, returned as AbstractBarcodeSearchDao. Like every accessor here,
   * a second call returns the same object.
   */
  @Override
  public AbstractBarcodeSearchDao getBarcodeSearchDao() {
    if (_barcodeSearchDao != null) {
      return _barcodeSearchDao;
    } else {
      synchronized(this) {
        if(_barcodeSearchDao == null) {
          _barcodeSearchDao = new BarcodeSearchDao(this);
        }
        return _barcodeSearchDao;
      }
    }
  }
}
