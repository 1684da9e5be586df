/*
 * Declares the app's Room database as an abstract class whose abstract methods each hand out one
 * DAO: connections, shops, catalog data, orders, customers, products and their edit tables,
 * abandoned carts and barcode search. Around them sit plain aliases that forward to those methods
 * under other names. Three Kotlin lazy holders build a DAO factory, a database holder and a
 * short-description DAO from this database on first use, while the tag DAO is built fresh on each
 * call. save runs a block of writes through RoomDatabase.runInTransaction.
 */
package com.melvirix.database;

import androidx.room.RoomDatabase;

import unnamed.AbandonedCartDao;
import unnamed.AbandonedCartProductDao;
import unnamed.AbandonedCartShopDaoBase;
import unnamed.AbstractBarcodeSearchDao;
import unnamed.AbstractManufacturerShopDao;
import unnamed.AbstractTaxRulesGroupToShopDao;
import unnamed.AssignedProductCategoryDao;
import unnamed.BaseCombinationImageDao;
import unnamed.BaseDao;
import unnamed.BaseSearchRelatedProductTotalsDao;
import unnamed.CarrierDao;
import unnamed.CarrierDaoBase;
import unnamed.CarrierLanguageDao;
import unnamed.DbAddressDao;
import unnamed.CountryDao;
import unnamed.CountryToLanguageDao;
import unnamed.CurrencyDao;
import unnamed.CustomerDaoBase;
import unnamed.CustomersTotalsRepository;
import unnamed.DbConnectionSettingsDaoBase;
import unnamed.DbConnectionStateDaoBase;
import unnamed.DbGraphDotDao;
import unnamed.FeatureDao;
import unnamed.FeatureToLanguageDao;
import unnamed.FeatureValueDao;
import unnamed.FeatureValueToLanguageDao;
import unnamed.GroupDao;
import unnamed.GroupToLanguageDaoBase;
import unnamed.LanguageDao;
import unnamed.ManufacturerDao;
import unnamed.OrderHistoryDao;
import unnamed.OrderMessageDao;
import unnamed.OrderPaymentQuery;
import unnamed.OrderPickingProductDao;
import unnamed.OrderProductDaoBase;
import unnamed.OrderProductToShopDao;
import unnamed.OrderQueryBuilder;
import unnamed.OrderStatusDao;
import unnamed.OrderStatusStatisticsDao;
import com.melvirix.database.sections.orders.entities.orderMessaging.OrderTimelineDao;
import unnamed.PackItemDao;
import unnamed.PredefinedOrderMessageDao;
import unnamed.ProductAttachedFileDao;
import unnamed.ProductCategoryDao;
import unnamed.ProductCombinationDao;
import unnamed.ProductCombinationToShopDao;
import unnamed.ProductCustomizationFieldDaoBase;
import unnamed.ProductCustomizationFieldToLanguageBase;
import unnamed.ProductDescriptionLanguageDao;
import unnamed.ProductEditDao;
import unnamed.ProductEditImageDao;
import unnamed.ProductEditImageToShopDao;
import unnamed.ProductEditLanguageValuesDao;
import unnamed.ProductEditToShopDao;
import unnamed.ProductFeatureDao;
import unnamed.ProductImageLanguageDao;
import unnamed.ProductOptionsDao;
import unnamed.ProductOptionsToShopDao;
import unnamed.ProductPricingSettingsToShopDao;
import unnamed.ProductQuantitySettingsBase;
import unnamed.ProductQuantitySettingsToLanguageDao;
import unnamed.ProductQuantitySettingsToShopDao;
import unnamed.ProductQueryBase;
import unnamed.ProductSpecificPriceDao;
import unnamed.ProductToShopDao;
import unnamed.ProductsTotalsDao;
import unnamed.RelatedProductDao;
import unnamed.SearchPackProductsTotalsDao;
import unnamed.SearchRelatedProductDao;
import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import unnamed.ShopGroupDao;
import unnamed.TaxRulesGroupDao;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AppDaoFactory;
import unnamed.DbConnectionDao;
import unnamed.ProductLanguageDao;
import unnamed.ProductImageDao;
import unnamed.OrdersTotalsDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * A kotlin lazy created with no mode is synchronized, so the factory is built once, on the
     * first getDaoFactory call, even when calls overlap, and every later call returns that same
     * instance.
     */
    public final Lazy daoFactory = LazyKt.lazy((Function0)new Function0() {

            public Object invoke() {
               // Runs at the first getValue, not while the field is initialized, and hands this
               // database to the factory.
               return (Object)(new AppDaoFactory(AppDatabase.this));
            }
        });

    public final AppDaoFactory getDaoFactory() {
        // The cast holds because the lazy block above only ever returns an AppDaoFactory.
        return (AppDaoFactory)this.daoFactory.getValue();
    }

    /**
     * Declared abstract, like the DAO accessors below, so a concrete subclass of this database
     * supplies each instance; the non-abstract methods in this class only forward to these.
     */
    public abstract DbConnectionDao connectionDao();
    /** The countries, orders and order history DAOs under the names their callables use. */
    public CountryDao getCountryDao() {
        // Forwards to countryDao() and adds no caching of its own, so whether both names yield the
        // same object depends on that implementation.
        return countryDao();
    }

    public OrderQueryBuilder orderRepository() {
        // orderDao() is declared to return an OrderQueryBuilder, so this repository name hands out
        // that same type.
        return orderDao();
    }

    public OrderHistoryDao orderHistoryRepository() {
        // One of two aliases of getOrderHistoryDao(); orderEntriesDao() below is the other.
        return getOrderHistoryDao();
    }

    /** The connections DAO under the name the connection's observe callable uses. */
    public DbConnectionDao getConnectionDao() {
        // Forwards to the abstract connectionDao() declared above.
        return connectionDao();
    }

    public abstract DbConnectionSettingsDaoBase connectionSettingsDao();

    public abstract DbConnectionStateDaoBase connectionStateDao();

    public abstract ShopDao getShopDao();

    public abstract ShopGroupDao getShopGroupDao();

    public abstract CurrencyDao currencyDao();

    public abstract OrderStatusDao getOrderStatusDao();

    public abstract LanguageDao languageDao();

    public abstract CarrierDao getCarrierDao();

    public abstract CarrierLanguageDao getCarrierLanguageDao();

    public abstract PredefinedOrderMessageDao getPredefinedOrderMessageDao();

    public abstract ManufacturerDao getManufacturerDao();

    public abstract AbstractManufacturerShopDao getManufacturerShopDao();

    public abstract TaxRulesGroupDao taxRulesGroupDao();

    public abstract AbstractTaxRulesGroupToShopDao getAbstractTaxRulesGroupToShopDao();

    /**
     * The implementation behind the getCountryDao() alias.
     */
    public abstract CountryDao countryDao();

    public abstract CountryToLanguageDao countryToLanguageDao();

    public abstract GroupDao groupDao();

    public abstract GroupToLanguageDaoBase groupToLanguageDaoBase();

    public abstract DbGraphDotDao graphDotDao();

    public abstract OrderStatusStatisticsDao getOrderStatusStatisticsDao();

    /**
     * Backs orderRepository(); its declared type is OrderQueryBuilder rather than a type named as
     * a DAO.
     */
    public abstract OrderQueryBuilder orderDao();

    public abstract OrdersTotalsDao ordersTotalsDao();

    /**
     * Backs orderTimelineDao(); OrderTimelineDao is an abstract class extending EntityDao2, so the
     * instance must come from a concrete subclass.
     */
    public abstract OrderTimelineDao getOrderTimelineDao();

    public abstract OrderMessageDao getOrderMessageDao();

    /**
     * Backs both orderHistoryRepository() and orderEntriesDao(), so the two names reach one
     * accessor.
     */
    public abstract OrderHistoryDao getOrderHistoryDao();

    public abstract OrderProductToShopDao getOrderProductToShopDao();

    public abstract OrderPickingProductDao getOrderPickingProductDao();

    public abstract OrderPaymentQuery getOrderPaymentQuery();

    public abstract OrderProductDaoBase getOrderProductDao();

    public abstract CustomerDaoBase customerDaoBase();

    public abstract CustomersTotalsRepository customersTotalsRepository();

    public abstract ProductQueryBase productDao();

    public abstract ProductsTotalsDao productsTotalsDao();

    public abstract ProductImageLanguageDao getProductImageLanguageDao();

    public abstract ProductToShopDao productToShopDao();

    public abstract ProductLanguageDao productLanguageDao();

    public abstract ProductImageDao productImageDao();

    public abstract ProductEditDao getProductEditDao();

    public abstract ProductEditToShopDao getProductEditToShopDao();

    public abstract ProductEditLanguageValuesDao getProductEditLanguageValuesDao();

    public abstract CarrierDaoBase getCarrierDaoBase();

    public abstract ProductCombinationDao getProductCombinationDao();

    public abstract ProductCombinationToShopDao getProductCombinationToShopDao();

    public abstract BaseCombinationImageDao getCombinationImageDao();

    public abstract ProductEditImageDao getProductEditImageDao();

    public abstract ProductEditImageToShopDao getProductEditImageToShopDao();

    public abstract ProductQuantitySettingsBase productQuantitySettingsBase();

    public abstract ProductQuantitySettingsToShopDao productQuantitySettingsToShopDao();

    public abstract ProductQuantitySettingsToLanguageDao productQuantitySettingsToLanguageDao();

    public abstract ProductPricingSettingsToShopDao productPricingSettingsToShopDao();

    public abstract ProductSpecificPriceDao getProductSpecificPriceDao();

    /**
     * Backs getProductDescriptionDao(); short descriptions go through the separate lazy
     * ProductShortDescriptionDao instead.
     */
    public abstract ProductDescriptionLanguageDao getProductDescriptionLanguageDao();

    public abstract ProductOptionsDao productOptionsDao();

    /**
     * Backs productShopsDao().
     */
    public abstract ProductOptionsToShopDao productOptionsToShopDao();

    public abstract ProductCustomizationFieldDaoBase getProductCustomizationFieldDaoBase();

    public abstract ProductCustomizationFieldToLanguageBase getProductCustomizationFieldToLanguageDao();

    public abstract PackItemDao getPackItemDao();

    public abstract SearchPackProductsTotalsDao searchPackProductsTotalsDao();

    public abstract ProductAttachedFileDao getProductAttachedFileDao();

    public abstract RelatedProductDao relatedProductDao();

    public abstract SearchRelatedProductDao searchRelatedProductDao();

    public abstract BaseSearchRelatedProductTotalsDao getSearchRelatedProductTotalsDao();

    public abstract AssignedProductCategoryDao getAssignedProductCategoryDao();

    public abstract ProductCategoryDao getProductCategoryDao();

    public abstract ProductFeatureDao getProductFeatureDao();

    public abstract FeatureDao featureDao();

    public abstract FeatureToLanguageDao featureToLanguageDao();

    public abstract FeatureValueDao featureValueDao();

    public abstract FeatureValueToLanguageDao featureValueToLanguageDao();

    public abstract DbAddressDao getAddressDao();

    public abstract AbandonedCartDao getAbandonedCartDao();

    public abstract AbandonedCartProductDao getAbandonedCartProductDao();

    public abstract AbandonedCartShopDaoBase getAbandonedCartShopDao();

    public abstract AbstractBarcodeSearchDao getBarcodeSearchDao();

    /** The timeline DAOs under the names the timeline store (OrderTimelineSaveTask) reads. */
    public final OrderTimelineDao orderTimelineDao() {
        // Both timeline aliases are final and forward to the abstract getters, so a subclass can
        // change their result only by overriding getOrderTimelineDao() or getOrderMessageDao().
        return getOrderTimelineDao();
    }

    public final OrderMessageDao orderMessageDao() {
        return getOrderMessageDao();
    }

    /** The order's status history rows. */
    public final OrderHistoryDao orderEntriesDao() {
        // Returns whatever orderHistoryRepository() returns, since both forward to
        // getOrderHistoryDao().
        return getOrderHistoryDao();
    }

    /** The holder a sent message's timeline is stored through (SaveOrderTimelineCallable). */
    public final Lazy databaseHolder = LazyKt.lazy((Function0) new Function0() {
        public Object invoke() {
            // Built with this database on the first getValue, then kept. No getter in this class
            // reads it, so the holder is reached through the public field.
            return new unnamed.AppDatabaseHolder(AppDatabase.this);
        }
    });

    /** The short descriptions' DAO (no Room accessor holds DbProductShortDescriptionToLanguage), made once. */
    public final Lazy productShortDescriptionDao = LazyKt.lazy((Function0) new Function0() {
        public Object invoke() {
            // Created with this database on first access and reused afterwards, unlike
            // productTagsDao(), which makes a new DAO on each call.
            return new unnamed.ProductShortDescriptionDao(AppDatabase.this);
        }
    });

    /** The short descriptions' DAO under the names the description save (ProductDescriptionSaveTask) and its observer read. */
    public final unnamed.ProductShortDescriptionDao getProductShortDescriptionDao() {
        // The cast holds because the lazy block above only returns a ProductShortDescriptionDao.
        return (unnamed.ProductShortDescriptionDao) productShortDescriptionDao.getValue();
    }

    public final unnamed.ProductShortDescriptionDao productShortDescriptionToLanguageDao() {
        // Alias of getProductShortDescriptionDao(), so both names share the one lazily created
        // instance.
        return getProductShortDescriptionDao();
    }

    /** The descriptions' DAO under the name the description save (ProductDescriptionSaver) reads. */
    public final ProductDescriptionLanguageDao getProductDescriptionDao() {
        // Forwards to the abstract getProductDescriptionLanguageDao().
        return getProductDescriptionLanguageDao();
    }

    /** The options' shop rows under the name the loaded options' writer (ProductOptionsSaveTask) reads. */
    public final ProductOptionsToShopDao productShopsDao() {
        // Forwards to productOptionsToShopDao().
        return productOptionsToShopDao();
    }

    /** The tags of products per language (no Room accessor holds DbProductTagsToLanguage). */
    public final unnamed.ProductTagsDao productTagsDao() {
        // A new ProductTagsDao is constructed on every call, so two calls return two distinct
        // objects.
        return new unnamed.ProductTagsDao(this);
    }

    /** Runs the writes in one transaction (a page of related products: PendingInsertTask). */
    public final void save(Runnable writes) {
        // RoomDatabase.runInTransaction commits when writes returns normally and rolls back when
        // it throws, so the block's writes are applied in full or not at all.
        runInTransaction(writes);
    }
}
