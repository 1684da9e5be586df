package com.melvirix.database;

import androidx.room.RoomDatabase;

import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;

import unnamed.AbandonedCartDao;
import unnamed.AddressDao;
import unnamed.AppDaoFactory;
import unnamed.AssignedProductCategoryDao;
import unnamed.AttributeDao;
import unnamed.AttributeGroupDao;
import unnamed.AttributeGroupLanguageDao;
import unnamed.AttributeLanguageDao;
import unnamed.CarrierDao;
import unnamed.CarrierLanguageDao;
import unnamed.CarrierShopDao;
import unnamed.CartDao;
import unnamed.CartRuleDao;
import unnamed.CategoryDao;
import unnamed.CategoryLanguageDao;
import unnamed.CategoryShopDao;
import unnamed.ChartDao;
import unnamed.CombinationDao;
import unnamed.CombinationToAttributeDao;
import unnamed.CombinationToShopDao;
import unnamed.ConnectionSettingsDao;
import unnamed.CountryDao;
import unnamed.CountryLanguageDao;
import unnamed.CountryShopDao;
import unnamed.CurrencyDao;
import unnamed.CurrencyRateDao;
import unnamed.CustomerAddressDao;
import unnamed.CustomerDao;
import unnamed.CustomerGroupDao;
import unnamed.CustomerMessageDao;
import unnamed.CustomerThreadDao;
import unnamed.DashboardDao;
import unnamed.DaySalesDao;
import unnamed.EntityDao;
import unnamed.FeatureDao;
import unnamed.FeatureLanguageDao;
import unnamed.FeatureProductDao;
import unnamed.FeatureValueDao;
import unnamed.FeatureValueLanguageDao;
import kotlin.jvm.functions.Function0;
import unnamed.GroupDao;
import unnamed.GroupLanguageDao;
import unnamed.LanguageDao;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ManufacturerDao;
import unnamed.ManufacturerLanguageDao;
import unnamed.OrderDao;
import unnamed.OrderHistoryDao;
import unnamed.OrderInvoiceDao;
import unnamed.OrderMessageDao;
import unnamed.OrderPickingProductDao;
import unnamed.OrderProductDao;
import unnamed.OrderStateDao;
import unnamed.OrderStateLanguageDao;
import unnamed.OrderStatusStatisticsDao;
import unnamed.PackDao;
import unnamed.PackItemDao;
import unnamed.PredefinedOrderMessageDao;
import unnamed.ProductAccessoryDao;
import unnamed.ProductAttachmentDao;
import unnamed.ProductCarrierDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductCustomizationFieldDao;
import unnamed.ProductDao;
import unnamed.ProductDownloadDao;
import unnamed.ProductFeatureDao;
import unnamed.ProductImageDao;
import unnamed.ProductImageLanguageDao;
import unnamed.ProductLanguageDao;
import unnamed.ProductPriceDao;
import unnamed.ProductStockDao;
import unnamed.ProductSupplierDao;
import unnamed.ProductTagDao;
import unnamed.ProductWarehouseDao;
import unnamed.ProductsTotalsDao;
import unnamed.RelatedProductDao;
import unnamed.SearchPackProductsTotalsDao;
import unnamed.ShippingMethodDao;
import unnamed.ShopGroupDao;
import unnamed.SpecificPriceDao;
import unnamed.StateDao;
import unnamed.SupplierDao;
import unnamed.SupplierLanguageDao;
import unnamed.TaxRuleDao;
import unnamed.TaxRulesGroupDao;
import unnamed.TaxRulesGroupToShopDao;
import unnamed.ZoneDao;

/**
 * Room generates the concrete subclass and implements every abstract accessor below. Each
 * accessor's return type must be a Room DAO, and adding or removing one changes the generated
 * subclass.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Lazy, so the factory is built on the first getDaoFactory call rather than during field
     * initialisation. AppDatabase.this is then handed over only once construction has finished.
     */
    public final Lazy daoFactory = LazyKt.lazy((Function0)new Function0() {

            public Object invoke() {
               return (Object)(new AppDaoFactory(AppDatabase.this));
            }
        });

    public abstract CarrierLanguageDao carrierLanguageDao();

    public abstract ProductAccessoryDao productAccessoryDao();

    public abstract CarrierShopDao carrierShopDao();

    public abstract StateDao stateDao();

    public abstract ConnectionSettingsDao connectionSettingsDao();

    public abstract SupplierDao supplierDao();

    public abstract CategoryShopDao categoryShopDao();

    public abstract SupplierLanguageDao supplierLanguageDao();

    public abstract ChartDao chartDao();

    public abstract ProductDao productDao();

    public abstract CombinationDao combinationDao();

    public abstract ProductDownloadDao productDownloadDao();

    public abstract CartDao cartDao();

    public abstract ProductPriceDao productPriceDao();

    public abstract CombinationToAttributeDao combinationToAttributeDao();

    public abstract ProductWarehouseDao productWarehouseDao();

    public abstract CombinationToShopDao combinationToShopDao();

    public abstract ProductsTotalsDao productsTotalsDao();

    public abstract CountryShopDao countryShopDao();

    public abstract RelatedProductDao relatedProductDao();

    public abstract OrderStateLanguageDao orderStateLanguageDao();

    public abstract SpecificPriceDao specificPriceDao();

    public abstract OrderStatusStatisticsDao orderStatusStatisticsDao();

    public abstract ProductSupplierDao productSupplierDao();

    public abstract PackDao packDao();

    public abstract ProductStockDao productStockDao();

    public abstract PackItemDao packItemDao();

    public abstract ProductFeatureDao productFeatureDao();

    public abstract PredefinedOrderMessageDao predefinedOrderMessageDao();

    public abstract TaxRuleDao taxRuleDao();

    /**
     * Every call returns the same factory, and the first call creates it.
     */
    public final AppDaoFactory getDaoFactory() {
        return (AppDaoFactory)this.daoFactory.getValue();
    }

    public abstract TaxRulesGroupDao taxRulesGroupDao();

    public abstract CountryDao countryDao();

    public abstract SearchPackProductsTotalsDao searchPackProductsTotalsDao();

    public abstract CurrencyDao currencyDao();

    public abstract ProductImageLanguageDao productImageLanguageDao();

    public abstract CurrencyRateDao currencyRateDao();

    public abstract ProductLanguageDao productLanguageDao();

    public abstract CartRuleDao cartRuleDao();

    public abstract FeatureValueLanguageDao featureValueLanguageDao();

    public abstract CustomerAddressDao customerAddressDao();

    public abstract ShippingMethodDao shippingMethodDao();

    public abstract CustomerDao customerDao();

    public abstract ShopGroupDao shopGroupDao();

    public abstract DashboardDao dashboardDao();

    /**
     * Returns ShopDao even though the method is called connectionDao. Room picks the DAO by return
     * type, so the name does not affect which DAO is built.
     */
    public abstract ShopDao connectionDao();

    public abstract DaySalesDao daySalesDao();

    public abstract CategoryLanguageDao categoryLanguageDao();

    public abstract EntityDao entityDao();

    public abstract TaxRulesGroupToShopDao taxRulesGroupToShopDao();

    public abstract FeatureLanguageDao featureLanguageDao();

    public abstract ZoneDao zoneDao();

    public abstract CustomerGroupDao customerGroupDao();

    public abstract CustomerMessageDao customerMessageDao();

    public abstract CustomerThreadDao customerThreadDao();

    public abstract CategoryDao categoryDao();

    public abstract CountryLanguageDao countryLanguageDao();

    /**
     * OrderTimelineDao and ShopDao are abstract classes rather than interfaces. Room builds them
     * by passing this database to their constructors.
     */
    public abstract OrderTimelineDao orderTimelineDao();

    public abstract FeatureProductDao featureProductDao();

    public abstract ProductImageDao productImageDao();

    public abstract FeatureDao featureDao();

    public abstract LanguageDao languageDao();

    public abstract ManufacturerDao manufacturerDao();

    public abstract GroupDao groupDao();

    public abstract OrderDao orderDao();

    public abstract OrderHistoryDao orderHistoryDao();

    public abstract OrderInvoiceDao orderInvoiceDao();

    public abstract OrderMessageDao orderMessageDao();

    public abstract OrderPickingProductDao orderPickingProductDao();

    public abstract AbandonedCartDao abandonedCartDao();

    public abstract OrderProductDao orderProductDao();

    public abstract AddressDao addressDao();

    public abstract FeatureValueDao featureValueDao();

    public abstract AssignedProductCategoryDao assignedProductCategoryDao();

    public abstract OrderStateDao orderStateDao();

    public abstract AttributeDao attributeDao();

    public abstract GroupLanguageDao groupLanguageDao();

    public abstract AttributeGroupDao attributeGroupDao();

    public abstract ProductAttachmentDao productAttachmentDao();

    public abstract ManufacturerLanguageDao manufacturerLanguageDao();

    public abstract ProductCategoryDao productCategoryDao();

    public abstract AttributeGroupLanguageDao attributeGroupLanguageDao();

    public abstract ProductCarrierDao productCarrierDao();

    public abstract AttributeLanguageDao attributeLanguageDao();

    public abstract ProductCustomizationFieldDao productCustomizationFieldDao();

    public abstract CarrierDao carrierDao();

    public abstract ProductTagDao productTagDao();
}
