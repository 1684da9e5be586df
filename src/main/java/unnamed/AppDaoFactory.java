package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The database's writers that span several DAOs (a connection with its settings, state and
 * reference data; an order with its messages; ...), each made once, on first use, for the one
 * database that owns the factory. Callers take a lazy's value and cast it to the writer they use.
 */
public final class AppDaoFactory {
    public final AppDatabase database;

    public final Lazy connectionRepository;

    /** Writes the order timeline messages. */
    public final Lazy orderMessageRepository;

    public final Lazy databaseHolder;

    /** Writes an order with its details (InsertOrderWithDetailsAction's OrderItemUpdateCallable). */
    public final Lazy orderWriteDao;

    /** Writes a loaded order timeline (the thread, its messages and the status history). */
    public final Lazy timelineStoreHolderLiveData;

    public final Lazy state;

    public final Lazy manufacturerDaoImpl;

    public final Lazy orderProductDao;

    public final Lazy imageDao;

    /** Writes countries with their shops and names per language. */
    public final Lazy countryStore;

    /** Writes customer groups with their names per language. */
    public final Lazy groupItemsHelper;

    /** Writes tax rules groups with the shops they apply to. */
    public final Lazy taxRulesHolder;

    /** Reads and replaces a connection's shop groups with their shops. */
    public final Lazy shopGroupRepository;

    /** Writes a product's attached files with their count (productAttachedFilesWithCountAggregator). */
    public final Lazy productFilesRepository;

    /** Writes one attached file with its language rows (productAttachedFileAggregator). */
    public final Lazy productEditor;
    /** Writes a product's quantity settings with their shop and language rows (ProductSettingsUpdater). */
    public final Lazy productSettingsLiveData;
    /** Writes a product loaded for the details screen with its language rows, images and shop rows (ProductWriteTask). */
    public final Lazy productDao;
    /** Writes a product's combinations with their image and shop rows (ProductEditInsertTask). */
    public final Lazy combinationDao;
    /** Writes a product's shop rows with their carriers (ProductEditInsertTask). */
    public final Lazy shopDao;
    /** Writes a feature with its language and shop rows and values (DatabaseFeatureWriter). */
    public final Lazy featureRepository;
    /** Writes a feature value with its language rows (FeatureWithValuesSaveTask). */
    public final Lazy featureValueLiveData;
    /** Writes a product's options loaded from the shop with their shop and tags rows (ProductOptionsUpdateTask). */
    public final Lazy productOptions;
    /** The connection's stored dashboard (aggregators.dashboardBundle of the callers). */
    public final Lazy<DashboardBundle> dashboardBundle;

    public AppDaoFactory(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.connectionRepository = LazyKt.lazy(() -> new ConnectionRepository(database));
        this.orderMessageRepository = LazyKt.lazy(() -> new OrderMessageRepository(database));
        this.databaseHolder = LazyKt.lazy(() -> new DatabaseHolder(database));
        this.orderWriteDao = LazyKt.lazy(() -> new OrderWriteDao(database));
        this.timelineStoreHolderLiveData = LazyKt.lazy(() -> new OrderTimelineRepository(database));
        this.state = LazyKt.lazy(() -> new AppDatabaseHolder2(database));
        this.manufacturerDaoImpl = LazyKt.lazy(database::getManufacturerDao);
        this.orderProductDao = LazyKt.lazy(database::getOrderProductDao);
        this.imageDao = LazyKt.lazy(database::getProductEditImageDao);
        this.countryStore = LazyKt.lazy(() -> new CountryStore(database));
        this.groupItemsHelper = LazyKt.lazy(() -> new DaoFactoryHolder(database));
        this.taxRulesHolder = LazyKt.lazy(() -> new TaxRulesHolder(database));
        this.shopGroupRepository = LazyKt.lazy(() -> new ShopGroupRepository(database));
        this.productFilesRepository = LazyKt.lazy(() -> new ProductFilesRepository(database));
        this.productEditor = LazyKt.lazy(() -> new ProductEditor(database));
        this.productSettingsLiveData = LazyKt.lazy(() -> new ProductSettingsState(database));
        this.productDao = LazyKt.lazy(() -> new ProductRelationsDao(database));
        this.combinationDao = LazyKt.lazy(() -> new ProductEditCombinationDao(database));
        this.shopDao = LazyKt.lazy(() -> new ProductEditShopDao(database));
        this.featureRepository = LazyKt.lazy(() -> new FeatureRepository(database));
        this.featureValueLiveData = LazyKt.lazy(() -> new FeatureValueHolder(database));
        this.productOptions = LazyKt.lazy(() -> new ProductOptionsHolder(database));
        this.dashboardBundle = LazyKt.lazy(() -> new DashboardBundle(database));
    }

    /** The connections' tables with their per-shop reference data (the bundles a sync saves). */
    public final ConnectionsDao connectionsDao() {
        return new ConnectionsDao(database);
    }

    /** The attached files of products being edited. */
    public final ProductAttachedFileDao getAttachedFilesRepository() {
        return database.getProductAttachedFileDao();
    }

    /** The language rows of attached files. */
    public final AttachedFileLanguageStore getLanguagesRepository() {
        return new AttachedFileLanguageStore(database);
    }

    /** The stored connections themselves. */
    public final DbConnectionDao connectionDao() {
        return database.connectionDao();
    }

    public final ConnectionRepository getConnectionRepository() {
        return (ConnectionRepository) connectionRepository.getValue();
    }

    public final ShopGroupRepository getShopGroupRepository() {
        return (ShopGroupRepository) shopGroupRepository.getValue();
    }

    /** One shop of a connection, null when it is not stored. */
    public final DbShop getShopById(String connectionId, long shopId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return DaoSupport.first(database, ShopDaoImpl::readRow, "SELECT * FROM DbShop WHERE connectionId = ? AND shopId = ?", connectionId, shopId);
    }
}
