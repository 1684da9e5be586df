package com.melvirix.database;

import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;
import java.util.HashMap;
import java.util.Set;
import unnamed.AbandonedCartDao;
import unnamed.AbandonedCartDaoImpl;
import unnamed.AbandonedCartProductDao;
import unnamed.AbandonedCartProductDaoImpl;
import unnamed.AbandonedCartShopDao;
import unnamed.AbandonedCartShopDaoBase;
import unnamed.AbstractTaxRulesGroupToShopDao;
import unnamed.AbstractTaxRulesGroupToShopDaoImpl;
import unnamed.AssignedProductCategoryDao;
import unnamed.AssignedProductCategoryDao2;
import unnamed.BarcodeSearchDao;
import unnamed.BarcodeSearchDaoBase;
import unnamed.BaseCombinationDao;
import unnamed.BaseDao;
import unnamed.CarrierDao;
import unnamed.CarrierDaoBase;
import unnamed.CarrierDaoImpl;
import unnamed.CarrierLanguageDao;
import unnamed.CarrierLanguageDao2;
import unnamed.CombinationImageBaseDao;
import unnamed.CombinationImageDao;
import unnamed.CombinationToShopDao;
import unnamed.ConnectionRepository2;
import unnamed.CurrencyDao;
import unnamed.CustomersTotalsRepository;
import unnamed.DbAddressDaoImpl;
import unnamed.FeatureDao;
import unnamed.FeatureToLanguageDao;
import unnamed.FeatureToShopDao;
import unnamed.FeatureValueDao;
import unnamed.ManufacturerDao;
import unnamed.ManufacturerDaoImpl;
import unnamed.ManufacturerShopDao;
import unnamed.ManufacturerShopDaoBase;
import unnamed.OrderDaoImpl;
import unnamed.OrderHistoryDao;
import unnamed.OrderHistoryDao2;
import unnamed.OrderMessageDao;
import unnamed.OrderMessageDaoImpl;
import unnamed.OrderPaymentDao;
import unnamed.OrderPaymentQuery;
import unnamed.OrderPickingProductDao;
import unnamed.OrderPickingProductDao2;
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
import unnamed.ProductCombinationToShopDao2;
import unnamed.ProductCustomizationFieldDao;
import unnamed.ProductCustomizationFieldDaoBase;
import unnamed.ProductCustomizationFieldToLanguageBase;
import unnamed.ProductCustomizationFieldToLanguageDao;
import unnamed.ProductCustomizationFieldToShopDao;
import unnamed.ProductDao;
import unnamed.ProductDescriptionLanguageDao;
import unnamed.ProductDescriptionLanguageDaoImpl;
import unnamed.ProductEditDao;
import unnamed.ProductEditDaoImpl;
import unnamed.ProductEditImageDao;
import unnamed.ProductEditImageDaoImpl;
import unnamed.ProductEditImageLanguageDao;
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
import unnamed.ProductPricingSettingsDao;
import unnamed.ProductPricingSettingsDaoImpl;
import unnamed.ProductPricingSettingsToShopDao;
import unnamed.ProductQuantitySettingsDao2;
import unnamed.ProductQuantitySettingsDao3;
import unnamed.ProductQueryBase;
import unnamed.ProductShortDescriptionDao;
import unnamed.ProductSpecificPriceDao;
import unnamed.ProductSpecificPriceDaoImpl;
import unnamed.ProductTagsDao;
import unnamed.ProductsTotalsDao;
import unnamed.RelatedProductDao;
import unnamed.RelatedProductDao3;
import unnamed.SearchRelatedProductTotalsDao;
import unnamed.SearchRelatedProductTotalsDaoBase;
import unnamed.ShopDaoImpl;
import unnamed.ShopGroupDao;
import unnamed.ShopGroupDaoImpl;
import unnamed.SpecificPriceDao;
import unnamed.TaxRulesGroupDao;
import unnamed.TaxRulesGroupDaoImpl;
import androidx.room.InvalidationTracker;

/**
 * Every getter below builds its DAO on first use and hands the same instance to every later caller
 * on any thread. Each getter uses double-checked locking on this object's monitor, so all of them
 * share one lock.
 */
public final class AppDatabase_Impl extends AppDatabase
{
	/**
	 * Every cached DAO field is volatile because the getters read it outside the lock. Without
	 * volatile, another thread could see a non-null reference before the DAO's constructor has
	 * finished writing its fields. Removing volatile from any one field breaks the pattern for
	 * that getter.
	 */
	public volatile TaxRulesGroupDao _taxRulesGroupDao;
	public volatile ProductFeatureDao _productFeatureDao;
	public volatile AbstractTaxRulesGroupToShopDao _abstractTaxRulesGroupToShopDao;
	public volatile PackItemDao _packItemDao;
	public volatile RelatedProductDao _relatedProductDao;
	public volatile SearchRelatedProductTotalsDaoBase _searchRelatedProductTotalsDaoBase;
	public volatile AssignedProductCategoryDao _assignedProductCategoryDao;
	public volatile ProductCategoryDao _productCategoryDao;
	public volatile OrderStatusStatisticsDao _orderStatusStatisticsDao;
	public volatile OrderQueryBuilder _orderQueryBuilder;
	public volatile BaseDao _baseDao;
	public volatile OrderTimelineDao _orderTimelineDao;
	public volatile OrderMessageDao _orderMessageDao;
	public volatile OrderHistoryDao _orderHistoryDao;
	public volatile BarcodeSearchDaoBase _barcodeSearchDaoBase;
	public volatile OrderProductToShopDao _orderProductToShopDao;
	public volatile ConnectionRepository2 _connectionRepository2;
	public volatile OrderPickingProductDao _orderPickingProductDao;
	public volatile AbandonedCartDao _abandonedCartDao;
	public volatile OrderPaymentQuery _orderPaymentQuery;
	public volatile ProductPricingSettingsDao _productPricingSettingsDao;
	public volatile AbandonedCartProductDao _abandonedCartProductDao;
	public volatile CustomersTotalsRepository _customersTotalsRepository;
	public volatile AbandonedCartShopDaoBase _abandonedCartShopDaoBase;
	public volatile ProductQueryBase _productQueryBase;
	public volatile ProductsTotalsDao _productsTotalsDao;
	public volatile OrderProductDaoBase _orderProductDaoBase;
	public volatile FeatureValueDao _featureValueDao;
	public volatile FeatureToShopDao _featureToShopDao;
	public volatile FeatureDao _featureDao;
	/**
	 * The name does not match the declared type, so look for this field by its type.
	 */
	public volatile FeatureToLanguageDao _baseDao2;
	public volatile ProductEditDao _productEditDao;
	public volatile ProductEditToShopDao _productEditToShopDao;
	public volatile ProductEditLanguageValuesDao _productEditLanguageValuesDao;
	public volatile CarrierDaoBase _carrierDaoBase;
	public volatile BaseCombinationDao _baseCombinationDao;
	public volatile CombinationImageBaseDao _combinationImageBaseDao;
	public volatile ProductCombinationToShopDao _productCombinationToShopDao;
	public volatile ProductEditImageDao _productEditImageDao;
	public volatile ProductEditImageToShopDao _productEditImageToShopDao;
	public volatile ProductImageLanguageDao _productImageLanguageDao;
	public volatile ProductCombinationDao _productCombinationDao;
	public volatile ProductSpecificPriceDao _productSpecificPriceDao;
	public volatile ProductQuantitySettingsDao3 _productQuantitySettingsDao3;
	public volatile ProductQuantitySettingsDao2 _productQuantitySettingsDao2;
	public volatile ProductPricingSettingsToShopDao _productPricingSettingsToShopDao;
	public volatile ShopGroupDao _shopGroupDao;
	public volatile SpecificPriceDao _specificPriceDao;
	public volatile ShopDao _shopDao;
	public volatile ProductEditImageLanguageDao _productEditImageLanguageDao;
	public volatile OrderStatusDao _orderStatusDao;
	public volatile ProductDescriptionLanguageDao _productDescriptionLanguageDao;
	public volatile CurrencyDao _currencyDao;
	public volatile ProductShortDescriptionDao _productShortDescriptionDao;
	public volatile CarrierDao _carrierDao;
	public volatile ProductOptionsDao _productOptionsDao;
	public volatile CarrierLanguageDao _carrierLanguageDao;
	public volatile ProductCustomizationFieldToShopDao _productCustomizationFieldToShopDao;
	public volatile PredefinedOrderMessageDao _predefinedOrderMessageDao;
	public volatile CombinationToShopDao _combinationToShopDao;
	public volatile ProductTagsDao _productTagsDao;
	public volatile ProductCustomizationFieldDaoBase _productCustomizationFieldDaoBase;
	public volatile ManufacturerDao _manufacturerDao;
	public volatile ProductCustomizationFieldToLanguageBase _productCustomizationFieldToLanguageBase;
	public volatile ManufacturerShopDaoBase _manufacturerShopDaoBase;
	public volatile ProductAttachedFileDao _productAttachedFileDao;

	/**
	 * This getter shows the pattern that every other DAO getter in this class repeats. Only the
	 * field and the concrete class differ between them.
	 */
	@Override
	public BarcodeSearchDaoBase getBarcodeSearchDaoBase()
	{
		// This fast path takes no lock once the DAO exists, so steady-state calls cost only one
		// volatile read.
		if (_barcodeSearchDaoBase != null) {
			return _barcodeSearchDaoBase;
		} else {
			// The lock is the database instance itself. Two threads that first ask for different
			// DAOs at the same moment therefore wait for each other. Any other code that
			// synchronizes on this instance also shares the lock.
			synchronized (this) {
				// The null check is repeated under the lock. A thread that lost the race sees the
				// instance the winner stored and does not build a second one. If the constructor
				// throws, the field stays null, the lock is released, and the next call tries
				// again.
				if (_barcodeSearchDaoBase == null) {
					// The DAO is given this database, so its lifetime is tied to this instance. A
					// different AppDatabase_Impl gets its own DAO.
					_barcodeSearchDaoBase = new BarcodeSearchDao(this);
				}
				// The return reads the field while still holding the lock, so the caller gets the
				// instance stored by whichever thread won.
				return _barcodeSearchDaoBase;
			}
		}
	}

	@Override
	public ManufacturerDao getManufacturerDao()
	{
		if (_manufacturerDao != null) {
			return _manufacturerDao;
		} else {
			synchronized (this) {
				if (_manufacturerDao == null) {
					_manufacturerDao = new ManufacturerDaoImpl(this);
				}
				return _manufacturerDao;
			}
		}
	}

	@Override
	public RelatedProductDao getRelatedProductDao()
	{
		if (_relatedProductDao != null) {
			return _relatedProductDao;
		} else {
			synchronized (this) {
				if (_relatedProductDao == null) {
					_relatedProductDao = new RelatedProductDao3(this);
				}
				return _relatedProductDao;
			}
		}
	}

	@Override
	public ManufacturerShopDaoBase getManufacturerShopDaoBase()
	{
		if (_manufacturerShopDaoBase != null) {
			return _manufacturerShopDaoBase;
		} else {
			synchronized (this) {
				if (_manufacturerShopDaoBase == null) {
					_manufacturerShopDaoBase = new ManufacturerShopDao(this);
				}
				return _manufacturerShopDaoBase;
			}
		}
	}

	@Override
	public SearchRelatedProductTotalsDaoBase getSearchRelatedProductTotalsDaoBase()
	{
		if (_searchRelatedProductTotalsDaoBase != null) {
			return _searchRelatedProductTotalsDaoBase;
		} else {
			synchronized (this) {
				if (_searchRelatedProductTotalsDaoBase == null) {
					_searchRelatedProductTotalsDaoBase = new SearchRelatedProductTotalsDao(this);
				}
				return _searchRelatedProductTotalsDaoBase;
			}
		}
	}

	@Override
	public OrderQueryBuilder getOrderQueryBuilder()
	{
		if (_orderQueryBuilder != null) {
			return _orderQueryBuilder;
		} else {
			synchronized (this) {
				if (_orderQueryBuilder == null) {
					_orderQueryBuilder = new OrderDaoImpl(this);
				}
				return _orderQueryBuilder;
			}
		}
	}

	@Override
	public ShopDao getShopDao()
	{
		if (_shopDao != null) {
			return _shopDao;
		} else {
			synchronized (this) {
				if (_shopDao == null) {
					_shopDao = new ShopDaoImpl(this);
				}
				return _shopDao;
			}
		}
	}

	@Override
	public OrderHistoryDao getOrderHistoryDao()
	{
		if (_orderHistoryDao != null) {
			return _orderHistoryDao;
		} else {
			synchronized (this) {
				if (_orderHistoryDao == null) {
					_orderHistoryDao = new OrderHistoryDao2(this);
				}
				return _orderHistoryDao;
			}
		}
	}

	@Override
	public ShopGroupDao getShopGroupDao()
	{
		if (_shopGroupDao != null) {
			return _shopGroupDao;
		} else {
			synchronized (this) {
				if (_shopGroupDao == null) {
					_shopGroupDao = new ShopGroupDaoImpl(this);
				}
				return _shopGroupDao;
			}
		}
	}

	@Override
	public OrderMessageDao getOrderMessageDao()
	{
		if (_orderMessageDao != null) {
			return _orderMessageDao;
		} else {
			synchronized (this) {
				if (_orderMessageDao == null) {
					_orderMessageDao = new OrderMessageDaoImpl(this);
				}
				return _orderMessageDao;
			}
		}
	}

	@Override
	public TaxRulesGroupDao getTaxRulesGroupDao()
	{
		if (_taxRulesGroupDao != null) {
			return _taxRulesGroupDao;
		} else {
			synchronized (this) {
				if (_taxRulesGroupDao == null) {
					_taxRulesGroupDao = new TaxRulesGroupDaoImpl(this);
				}
				return _taxRulesGroupDao;
			}
		}
	}

	@Override
	public OrderPaymentQuery getOrderPaymentQuery()
	{
		if (_orderPaymentQuery != null) {
			return _orderPaymentQuery;
		} else {
			synchronized (this) {
				if (_orderPaymentQuery == null) {
					_orderPaymentQuery = new OrderPaymentDao(this);
				}
				return _orderPaymentQuery;
			}
		}
	}

	@Override
	public AbstractTaxRulesGroupToShopDao getAbstractTaxRulesGroupToShopDao()
	{
		if (_abstractTaxRulesGroupToShopDao != null) {
			return _abstractTaxRulesGroupToShopDao;
		} else {
			synchronized (this) {
				if (_abstractTaxRulesGroupToShopDao == null) {
					_abstractTaxRulesGroupToShopDao = new AbstractTaxRulesGroupToShopDaoImpl(this);
				}
				return _abstractTaxRulesGroupToShopDao;
			}
		}
	}

	@Override
	public OrderPickingProductDao getOrderPickingProductDao()
	{
		if (_orderPickingProductDao != null) {
			return _orderPickingProductDao;
		} else {
			synchronized (this) {
				if (_orderPickingProductDao == null) {
					_orderPickingProductDao = new OrderPickingProductDao2(this);
				}
				return _orderPickingProductDao;
			}
		}
	}

	@Override
	public OrderProductDaoBase getOrderProductDaoBase()
	{
		if (_orderProductDaoBase != null) {
			return _orderProductDaoBase;
		} else {
			synchronized (this) {
				if (_orderProductDaoBase == null) {
					_orderProductDaoBase = new OrderProductDao(this);
				}
				return _orderProductDaoBase;
			}
		}
	}

	@Override
	public OrderProductToShopDao getOrderProductToShopDao()
	{
		if (_orderProductToShopDao != null) {
			return _orderProductToShopDao;
		} else {
			synchronized (this) {
				if (_orderProductToShopDao == null) {
					_orderProductToShopDao = new OrderProductToShopDaoImpl(this);
				}
				return _orderProductToShopDao;
			}
		}
	}

	@Override
	public OrderStatusDao getOrderStatusDao()
	{
		if (_orderStatusDao != null) {
			return _orderStatusDao;
		} else {
			synchronized (this) {
				if (_orderStatusDao == null) {
					_orderStatusDao = new OrderStatusDaoImpl(this);
				}
				return _orderStatusDao;
			}
		}
	}

	@Override
	public OrderStatusStatisticsDao getOrderStatusStatisticsDao()
	{
		if (_orderStatusStatisticsDao != null) {
			return _orderStatusStatisticsDao;
		} else {
			synchronized (this) {
				if (_orderStatusStatisticsDao == null) {
					_orderStatusStatisticsDao = new OrderStatusStatisticsDaoImpl(this);
				}
				return _orderStatusStatisticsDao;
			}
		}
	}

	/**
	 * This method builds a new vh on every call; nothing here caches it. It is given this
	 * database, two empty maps and the full list of table names.
	 */
	@Override
	public InvalidationTracker f()
	{
		// Initial capacity 0 means no entries are expected. Both maps are passed in empty and are
		// not filled in this method.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// The table names are plain string literals that are matched by exact spelling. Adding,
		// removing or renaming a table does not change this list by itself, so the list has to be
		// edited alongside the table. A name that is spelled wrong or left out here would not
		// match its table.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbConnection", "DbConnectionState", "DbConnectionSettings", "DbShopGroup", "DbShop", "DbCurrency", "DbOrderStatus", "DbLanguage", "DbCarrier", "DbCarrierLanguage", "DbPredefinedOrderMessage", "DbEmployee", "DbManufacturer", "DbManufacturerToShop", "DbTaxRulesGroup", "DbTaxRulesGroupToShop", "DbCountry", "DbCountryToShop", "DbCountryToLanguage", "DbGroup", "DbGroupToLanguage", "DbConnectionStatistics", "DbGraphDot", "DbOrderStatusStatistics", "DbOrder", "DbOrdersTotals", "DbOrderTimeline", "DbOrderMessage", "DbOrderHistory", "DbOrderProductToShop", "DbOrderPickingProduct", "DbOrderPayment", "DbCustomer", "DbCustomersTotals", "DbProduct", "DbProductsTotals", "DbOrderProduct", "DbProductImage", "DbProductLanguage", "DbProductToShop", "DbProductImageToProduct", "DbProductEdit", "DbProductEditToShop", "DbProductEditLanguageValues", "DbProductCarrier", "DbProductCombination", "DbProductCombinationToShop", "DbProductCombinationToImage", "DbProductEditImage", "DbProductEditImageToShop", "DbProductEditImageLanguageValues", "DbProductQuantitySettings", "DbProductQuantitySettingsToShop", "DbProductQuantitySettingsToLanguage", "DbProductPricingSettingsToShop", "DbProductSpecificPrice", "DbProductSpecificPriceCombination", "DbProductDescriptionToLanguage", "DbProductShortDescriptionToLanguage", "DbProductOptions", "DbProductOptionsToShop", "DbProductTagsToLanguage", "DbProductCustomizationField", "DbProductCustomizationFieldToLanguage", "DbPackItem", "DbSearchProductToAddInPack", "DbSearchPackProductsTotals", "DbProductAttachedFile", "DbProductAttachedFileToLanguage", "DbRelatedProduct", "DbSearchRelatedProduct", "DbSearchRelatedProductTotals", "DbAssignedProductCategory", "DbProductCategory", "DbProductFeature", "DbFeature", "DbFeatureToShop", "DbFeatureToLanguage", "DbFeatureValue", "DbFeatureValueToLanguage", "DbAddress", "DbAbandonedCart", "DbAbandonedCartsTotals", "DbAbandonedCartProduct", "DbAbandonedCartProductToShop", "DbSearchProductViaBarcode");
	}

	@Override
	public OrderTimelineDao getOrderTimelineDao()
	{
		if (_orderTimelineDao != null) {
			return _orderTimelineDao;
		} else {
			synchronized (this) {
				if (_orderTimelineDao == null) {
					_orderTimelineDao = new OrderTimelineDaoImpl(this);
				}
				return _orderTimelineDao;
			}
		}
	}

	/**
	 * The BaseDao handed out here is an OrdersTotalsDao. Code that needs orders totals through
	 * this getter relies on that pairing.
	 */
	@Override
	public BaseDao getBaseDao()
	{
		if (_baseDao != null) {
			return _baseDao;
		} else {
			synchronized (this) {
				if (_baseDao == null) {
					_baseDao = new OrdersTotalsDao(this);
				}
				return _baseDao;
			}
		}
	}

	@Override
	public PackItemDao getPackItemDao()
	{
		if (_packItemDao != null) {
			return _packItemDao;
		} else {
			synchronized (this) {
				if (_packItemDao == null) {
					_packItemDao = new PackItemDaoImpl(this);
				}
				return _packItemDao;
			}
		}
	}

	@Override
	public PredefinedOrderMessageDao getPredefinedOrderMessageDao()
	{
		if (_predefinedOrderMessageDao != null) {
			return _predefinedOrderMessageDao;
		} else {
			synchronized (this) {
				if (_predefinedOrderMessageDao == null) {
					_predefinedOrderMessageDao = new PredefinedOrderMessageDaoImpl(this);
				}
				return _predefinedOrderMessageDao;
			}
		}
	}

	@Override
	public ProductAttachedFileDao getProductAttachedFileDao()
	{
		if (_productAttachedFileDao != null) {
			return _productAttachedFileDao;
		} else {
			synchronized (this) {
				if (_productAttachedFileDao == null) {
					_productAttachedFileDao = new ProductAttachedFileDaoImpl(this);
				}
				return _productAttachedFileDao;
			}
		}
	}

	@Override
	public ProductFeatureDao getProductFeatureDao()
	{
		if (_productFeatureDao != null) {
			return _productFeatureDao;
		} else {
			synchronized (this) {
				if (_productFeatureDao == null) {
					_productFeatureDao = new ProductFeatureDaoImpl(this);
				}
				return _productFeatureDao;
			}
		}
	}

	/**
	 * The object cached as CarrierDaoBase is a ProductCarrierDao, not the CarrierDaoImpl returned
	 * by getCarrierDao. The two getters cache separate instances in separate fields.
	 */
	@Override
	public CarrierDaoBase getCarrierDaoBase()
	{
		if (_carrierDaoBase != null) {
			return _carrierDaoBase;
		} else {
			synchronized (this) {
				if (_carrierDaoBase == null) {
					_carrierDaoBase = new ProductCarrierDao(this);
				}
				return _carrierDaoBase;
			}
		}
	}

	@Override
	public ProductCategoryDao getProductCategoryDao()
	{
		if (_productCategoryDao != null) {
			return _productCategoryDao;
		} else {
			synchronized (this) {
				if (_productCategoryDao == null) {
					_productCategoryDao = new ProductCategoryDaoImpl(this);
				}
				return _productCategoryDao;
			}
		}
	}

	/**
	 * BaseCombinationDao is backed by ProductCombinationDao_Impl. The field _productCombinationDao
	 * is a different field and is not filled by this getter.
	 */
	@Override
	public BaseCombinationDao getBaseCombinationDao()
	{
		if (_baseCombinationDao != null) {
			return _baseCombinationDao;
		} else {
			synchronized (this) {
				if (_baseCombinationDao == null) {
					_baseCombinationDao = new ProductCombinationDao_Impl(this);
				}
				return _baseCombinationDao;
			}
		}
	}

	@Override
	public CombinationImageBaseDao getCombinationImageBaseDao()
	{
		if (_combinationImageBaseDao != null) {
			return _combinationImageBaseDao;
		} else {
			synchronized (this) {
				if (_combinationImageBaseDao == null) {
					_combinationImageBaseDao = new CombinationImageDao(this);
				}
				return _combinationImageBaseDao;
			}
		}
	}

	@Override
	public ProductCombinationToShopDao getProductCombinationToShopDao()
	{
		if (_productCombinationToShopDao != null) {
			return _productCombinationToShopDao;
		} else {
			synchronized (this) {
				if (_productCombinationToShopDao == null) {
					_productCombinationToShopDao = new ProductCombinationToShopDao2(this);
				}
				return _productCombinationToShopDao;
			}
		}
	}

	@Override
	public ProductCustomizationFieldDaoBase getProductCustomizationFieldDaoBase()
	{
		if (_productCustomizationFieldDaoBase != null) {
			return _productCustomizationFieldDaoBase;
		} else {
			synchronized (this) {
				if (_productCustomizationFieldDaoBase == null) {
					_productCustomizationFieldDaoBase = new ProductCustomizationFieldDao(this);
				}
				return _productCustomizationFieldDaoBase;
			}
		}
	}

	@Override
	public AbandonedCartDao getAbandonedCartDao()
	{
		if (_abandonedCartDao != null) {
			return _abandonedCartDao;
		} else {
			synchronized (this) {
				if (_abandonedCartDao == null) {
					_abandonedCartDao = new AbandonedCartDaoImpl(this);
				}
				return _abandonedCartDao;
			}
		}
	}

	@Override
	public ProductCustomizationFieldToLanguageBase getProductCustomizationFieldToLanguageBase()
	{
		if (_productCustomizationFieldToLanguageBase != null) {
			return _productCustomizationFieldToLanguageBase;
		} else {
			synchronized (this) {
				if (_productCustomizationFieldToLanguageBase == null) {
					_productCustomizationFieldToLanguageBase = new ProductCustomizationFieldToLanguageDao(this);
				}
				return _productCustomizationFieldToLanguageBase;
			}
		}
	}

	@Override
	public AbandonedCartProductDao getAbandonedCartProductDao()
	{
		if (_abandonedCartProductDao != null) {
			return _abandonedCartProductDao;
		} else {
			synchronized (this) {
				if (_abandonedCartProductDao == null) {
					_abandonedCartProductDao = new AbandonedCartProductDaoImpl(this);
				}
				return _abandonedCartProductDao;
			}
		}
	}

	@Override
	public ProductQueryBase getProductQueryBase()
	{
		if (_productQueryBase != null) {
			return _productQueryBase;
		} else {
			synchronized (this) {
				if (_productQueryBase == null) {
					_productQueryBase = new ProductDao(this);
				}
				return _productQueryBase;
			}
		}
	}

	@Override
	public AbandonedCartShopDaoBase getAbandonedCartShopDaoBase()
	{
		if (_abandonedCartShopDaoBase != null) {
			return _abandonedCartShopDaoBase;
		} else {
			synchronized (this) {
				if (_abandonedCartShopDaoBase == null) {
					_abandonedCartShopDaoBase = new AbandonedCartShopDao(this);
				}
				return _abandonedCartShopDaoBase;
			}
		}
	}

	@Override
	public ProductDescriptionLanguageDao getProductDescriptionLanguageDao()
	{
		if (_productDescriptionLanguageDao != null) {
			return _productDescriptionLanguageDao;
		} else {
			synchronized (this) {
				if (_productDescriptionLanguageDao == null) {
					_productDescriptionLanguageDao = new ProductDescriptionLanguageDaoImpl(this);
				}
				return _productDescriptionLanguageDao;
			}
		}
	}

	@Override
	public ProductPricingSettingsDao getProductPricingSettingsDao()
	{
		if (_productPricingSettingsDao != null) {
			return _productPricingSettingsDao;
		} else {
			synchronized (this) {
				if (_productPricingSettingsDao == null) {
					_productPricingSettingsDao = new ProductPricingSettingsDaoImpl(this);
				}
				return _productPricingSettingsDao;
			}
		}
	}

	@Override
	public ProductEditDao getProductEditDao()
	{
		if (_productEditDao != null) {
			return _productEditDao;
		} else {
			synchronized (this) {
				if (_productEditDao == null) {
					_productEditDao = new ProductEditDaoImpl(this);
				}
				return _productEditDao;
			}
		}
	}

	/**
	 * ConnectionRepository2 is served by DbAddressDaoImpl. Changing the concrete class here
	 * changes what every caller of this getter receives.
	 */
	@Override
	public ConnectionRepository2 getConnectionRepository2()
	{
		if (_connectionRepository2 != null) {
			return _connectionRepository2;
		} else {
			synchronized (this) {
				if (_connectionRepository2 == null) {
					_connectionRepository2 = new DbAddressDaoImpl(this);
				}
				return _connectionRepository2;
			}
		}
	}

	@Override
	public ProductEditImageDao getProductEditImageDao()
	{
		if (_productEditImageDao != null) {
			return _productEditImageDao;
		} else {
			synchronized (this) {
				if (_productEditImageDao == null) {
					_productEditImageDao = new ProductEditImageDaoImpl(this);
				}
				return _productEditImageDao;
			}
		}
	}

	@Override
	public AssignedProductCategoryDao getAssignedProductCategoryDao()
	{
		if (_assignedProductCategoryDao != null) {
			return _assignedProductCategoryDao;
		} else {
			synchronized (this) {
				if (_assignedProductCategoryDao == null) {
					_assignedProductCategoryDao = new AssignedProductCategoryDao2(this);
				}
				return _assignedProductCategoryDao;
			}
		}
	}

	@Override
	public ProductImageLanguageDao getProductImageLanguageDao()
	{
		if (_productImageLanguageDao != null) {
			return _productImageLanguageDao;
		} else {
			synchronized (this) {
				if (_productImageLanguageDao == null) {
					_productImageLanguageDao = new ProductImageLanguageDaoImpl(this);
				}
				return _productImageLanguageDao;
			}
		}
	}

	@Override
	public CarrierDao getCarrierDao()
	{
		if (_carrierDao != null) {
			return _carrierDao;
		} else {
			synchronized (this) {
				if (_carrierDao == null) {
					_carrierDao = new CarrierDaoImpl(this);
				}
				return _carrierDao;
			}
		}
	}

	@Override
	public ProductEditImageToShopDao getProductEditImageToShopDao()
	{
		if (_productEditImageToShopDao != null) {
			return _productEditImageToShopDao;
		} else {
			synchronized (this) {
				if (_productEditImageToShopDao == null) {
					_productEditImageToShopDao = new ProductEditImageToShopDaoImpl(this);
				}
				return _productEditImageToShopDao;
			}
		}
	}

	@Override
	public CarrierLanguageDao getCarrierLanguageDao()
	{
		if (_carrierLanguageDao != null) {
			return _carrierLanguageDao;
		} else {
			synchronized (this) {
				if (_carrierLanguageDao == null) {
					_carrierLanguageDao = new CarrierLanguageDao2(this);
				}
				return _carrierLanguageDao;
			}
		}
	}

	@Override
	public ProductEditLanguageValuesDao getProductEditLanguageValuesDao()
	{
		if (_productEditLanguageValuesDao != null) {
			return _productEditLanguageValuesDao;
		} else {
			synchronized (this) {
				if (_productEditLanguageValuesDao == null) {
					_productEditLanguageValuesDao = new ProductEditLanguageValuesDaoImpl(this);
				}
				return _productEditLanguageValuesDao;
			}
		}
	}

	@Override
	public ProductSpecificPriceDao getProductSpecificPriceDao()
	{
		if (_productSpecificPriceDao != null) {
			return _productSpecificPriceDao;
		} else {
			synchronized (this) {
				if (_productSpecificPriceDao == null) {
					_productSpecificPriceDao = new ProductSpecificPriceDaoImpl(this);
				}
				return _productSpecificPriceDao;
			}
		}
	}

	@Override
	public ProductEditToShopDao getProductEditToShopDao()
	{
		if (_productEditToShopDao != null) {
			return _productEditToShopDao;
		} else {
			synchronized (this) {
				if (_productEditToShopDao == null) {
					_productEditToShopDao = new ProductEditToShopDaoImpl(this);
				}
				return _productEditToShopDao;
			}
		}
	}
}
