/*
 * Builds the app's service container. The constructor only stores one kotlin Lazy per dependency,
 * each wrapping a local Function0 factory class or a provider object, so nothing is created until
 * a getter or a field's getValue is first called. Factories reach other entries through the
 * container's getters, so first access to one entry builds its whole chain; most repository
 * factories pull in the network client and the DatabaseMediator. Near the end of the constructor
 * the public repository fields are pointed at the same Lazy objects as $delegate fields, and most
 * trailing methods simply forward to one getter.
 */
package unnamed;

import java.util.concurrent.Executors;
import android.app.Application;
import android.view.ContextThemeWrapper;

import com.melvirix.extensions_kotlin.components.Language;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every app-wide dependency as a Lazy. Each getter casts the cached value to a fixed type.
 * The factory assigned to a field and the getter that reads it must therefore produce the same
 * type, or the cast throws ClassCastException on first use.
 */
public final class Components {

    // The repositories under the names their users read with getValue() (the feature repositories not built here
    // yet stay null until their classes land).
    public Lazy purchasesPreferences;
    /**
     * Has its own Lazy, shared with no $delegate field; getOrdersRepository and ordersRepository
     * both cast it, so they return the same OrdersWithTotalsRepository.
     */
    public final Lazy ordersWithTotalsRepository;
    /**
     * Unlike the $delegate fields below, these are not final. Each is set near the end of the
     * constructor, most of them to the very Lazy a $delegate field holds, so the two names yield
     * one shared instance. Reassigning one of them later changes only that name, not the $delegate
     * field or the getters.
     */
    public Lazy productDetailsRepository;
    public Lazy productAttachedFilesRepository;
    public Lazy productCombinationRepository;
    public Lazy productCombinationsRepository;
    public Lazy packItemsRepository;
    public Lazy packRepository;
    public Lazy productCustomizationFieldsRepository;
    public Lazy relatedProductsRepository;
    public Lazy searchRelatedProductsUseCase;
    public Lazy attachedFileRepository;
    public Lazy manufacturerRepository;
    public Lazy productFeatureRepository;
    public Lazy productsRepository;
    public Lazy databaseMediatorHolderLazy;
    public Lazy dashboardRepository;
    public Lazy abandonedCartsRepository;
    public Lazy searchAbandonedCartsRepository;
    public Lazy shippingRepositoryLazy;
    public Lazy dataMediators;
    public Lazy restClientHolder;
    public Lazy categoryRepository;
    public Lazy productRepository;
    public Lazy productEditRepository;
    public Lazy mediatorHolder;
    public Lazy mediatorHolder2;
    public Lazy cartDetailsProductsRepository;
    public Lazy cartDetailsRepository;
    public Lazy categorySelectionRepository;
    public Lazy clientRepository;
    public Lazy completedOrdersRepository;
    public Lazy customerDetailsOrdersRepositoryLazy;
    public Lazy customerDetailsRepositoryLazy;
    public Lazy customerSearchRepository;
    public Lazy customizationFieldRepository;
    public Lazy detailsRepository;
    public Lazy generalRepository;
    public Lazy imageRepository;
    public Lazy languageRepository;
    public Lazy orderDetailsRepository;
    public Lazy orderPickingRepository;
    public Lazy orderRepository;
    public Lazy paymentsRepository;
    public Lazy productCategoriesRepository;
    public Lazy productEditBasicRepository;
    public Lazy productOptionsRepository;
    public Lazy productSearchRepository;
    public Lazy productSeoRepository;
    public Lazy searchRepository;
    public Lazy sharedOrderPickingRepository;
    public Lazy shipmentRepository;
    public Lazy specificPriceEditRepository;
    public Lazy subscriptions;
    public Lazy takenQuantityRepository;
    public Lazy timelineRepository;
    public Lazy widgetRepository;
    public Lazy quantitySettingsRepository;
    public Lazy pricingSettingsRepository;
    public Lazy specificPricesRepository;
    public Lazy messagingRepository;
    public Lazy productsWithTotalsRepository;
    public Lazy orderDetailsProductsRepositoryLazy;

    /**
     * Each $delegate field is final and set once in the constructor; the type it holds is the one
     * its factory returns, which is what its getter casts to. This one is read by
     * ConnectionSelectionManagerFactory, SyncManagerFactory, getAccountStore and getAccountStore's
     * three aliases, so they all share one AppPreferences.
     */
    public final Lazy accountStore$delegate;

    public final Lazy addressRepo$delegate;

    public final Lazy analyticsRepo$delegate;

    public final Lazy analyticsStore$delegate;

    /**
     * Read through getAppSettings by nearly every factory, and by getDatabaseMediator,
     * databaseMediator and getStorage, so they all share one DatabaseMediator.
     */
    public final Lazy appSettings$delegate;

    public final Lazy authSource$delegate;

    public final Lazy brandRepo$delegate;

    public final Lazy cacheRepo$delegate;

    public final Lazy cacheStore$delegate;

    public final Lazy cartRepo$delegate;

    public final Lazy cartStore$delegate;

    public final Lazy catalog$delegate;

    public final Lazy catalogRepo$delegate;

    public final Lazy categoryRepo$delegate;

    public final Lazy chatRepo$delegate;

    public final Lazy chatStore$delegate;

    /**
     * Holds the OrderRepository; chatStore$delegate is set to this same Lazy, so the
     * orderRepository and timelineRepository fields name it too.
     */
    public final Lazy couponRepo$delegate;

    public final Lazy customerRepo$delegate;

    public final Lazy dataCache$delegate;

    public final Lazy dataRepo$delegate;

    public final Lazy dataStore$delegate;

    public final Lazy dataSync$delegate;

    public final Lazy deviceRepo$delegate;

    public final Lazy deviceStore$delegate;

    public final Lazy feedRepo$delegate;

    public final Lazy firestore$delegate;

    /**
     * Read by getGoogleAuth, which every sign-in alias method at the end reaches, so they all
     * return one SignInProvidersManager.
     */
    public final Lazy googleAuth$delegate;

    public final Lazy imageRepo$delegate;

    public final Lazy imageStore$delegate;

    public final Lazy localCache$delegate;

    public final Lazy localStore$delegate;

    public final Lazy localStoreRepo$delegate;

    public final Lazy logRepo$delegate;

    public final Lazy logStore$delegate;

    public final Lazy manufacturerRepo$delegate;

    public final Lazy mediaRepo$delegate;

    public final Lazy mediaStore$delegate;

    public final Lazy messageRepo$delegate;

    public final Lazy messageStore$delegate;

    /**
     * Read by getNetwork, which almost every repository factory calls, so the network client is
     * usually created by the first repository request rather than by any direct call.
     */
    public final Lazy network$delegate;

    /**
     * Holds the OrderStatusChanger; the detailsRepository and orderDetailsRepository fields are
     * set to this same Lazy, while getNotifier reads notifierStore$delegate instead.
     */
    public final Lazy notifier$delegate;

    public final Lazy notifierStore$delegate;

    public final Lazy orderRepo$delegate;

    public final Lazy orderStore$delegate;

    public final Lazy paymentRepo$delegate;

    public final Lazy prefs$delegate;

    public final Lazy preferences$delegate;

    public final Lazy productEditRepo$delegate;

    public final Lazy productRepo$delegate;

    public final Lazy productStore$delegate;

    public final Lazy profileRepo$delegate;

    public final Lazy profileStore$delegate;

    public final Lazy queryEngine$delegate;

    public final Lazy remoteCache$delegate;

    public final Lazy remoteRepo$delegate;

    public final Lazy remoteStore$delegate;

    public final Lazy remoteSync$delegate;

    /**
     * Holds the PurchaseRepository; LocalAdBinderFactory and the billing aliases all reach it
     * through getRepository.
     */
    public final Lazy repository$delegate;

    public final Lazy reviewRepo$delegate;

    public final Lazy routeRepo$delegate;

    public final Lazy routeStore$delegate;

    public final Lazy searchEngine$delegate;

    public final Lazy searchRepo$delegate;

    public final Lazy sessionCache$delegate;

    public final Lazy sessionRepo$delegate;

    public final Lazy sessionStore$delegate;

    public final Lazy settingsRepo$delegate;

    public final Lazy settingsStore$delegate;

    public final Lazy shippingRepo$delegate;

    public final Lazy storageRepo$delegate;

    public final Lazy storageStore$delegate;

    public final Lazy supplierRepo$delegate;

    public final Lazy syncManager$delegate;

    public final Lazy syncRepo$delegate;

    public final Lazy syncStore$delegate;

    public final Lazy taxRepo$delegate;

    /**
     * The one themed context; the factories that need a context all read it through
     * getThemedContext instead of taking the application.
     */
    public final Lazy themedContext$delegate;

    public final Lazy tokenRepo$delegate;

    public final Lazy tokenStore$delegate;

    public final Lazy userRepo$delegate;

    public final Lazy wishRepo$delegate;

    public final Lazy wishlistRepo$delegate;

    /**
     * This constructor only wires up factories and creates nothing. Factories call the getters
     * through Components.this, so they must run only after construction. That holds as long as
     * no getter or getValue call is made inside this constructor.
     */
    public Components(Application application) {
        // Throws before any Lazy exists if application is null, so no factory captures a null
        // application.
        Intrinsics.checkNotNullParameter(application, "application");
        // Every dependency is created lazily on first access.
        final class ThemedContextFactory extends Lambda<ContextThemeWrapper> implements Function0<ContextThemeWrapper> {
            /**
             * super(0) gives the Kotlin Lambda base class an arity of zero, matching
             * Function0.invoke; every factory class below passes the same value.
             */
            ThemedContextFactory() {
                super(0);
            }

            /**
             * LazyKt.lazy without a mode is synchronized, so this runs under the Lazy's lock and
             * at most once on success. If it throws, nothing is cached and the next
             * getThemedContext call runs it again.
             */
            @Override
            public final ContextThemeWrapper invoke() {
                // The language is read once, when the themed context is first requested. The
                // result is cached, so a later change in prefs does not reach this context or any
                // repository already built with it.
                String language = Components.this.getPrefs().getInterfaceLanguage();
                // With no stored language the application context is used as is. A stored value
                // goes to Language.valueOf unchanged, so it must be a name that valueOf accepts.
                // Both branches apply the same theme.
                return language != null
                        ? new ContextThemeWrapper(AppUtilsKt.createLocalizedContext(application, Language.valueOf(language)),
                        com.melvirix.assistant.prestashop.R.style.AppTheme_Light)
                        : new ContextThemeWrapper(application,
                        com.melvirix.assistant.prestashop.R.style.AppTheme_Light);
            }
        }
        // Resolving this also resolves prefs. Every factory below that takes the themed context
        // does the same.
        this.themedContext$delegate = LazyKt.lazy(new ThemedContextFactory());
        // Holds the AppPreferences returned by getAccountStore.
        this.accountStore$delegate = LazyKt.lazy(new SessionStoreProvider(application));
        // Holds UserPreferences. The themed context factory reads it through getPrefs.
        this.prefs$delegate = LazyKt.lazy(new PrefsProvider(application));
        // Holds PurchasesPreferences. getLocalStore does not read this field. Only
        // PurchaseRepositoryFactory does, by casting getValue directly.
        this.localStore$delegate = LazyKt.lazy(new LocalStoreProvider(application));
        // The network client receives the container itself, so it can reach other entries through
        // it once construction is done.
        this.network$delegate = LazyKt.lazy(new NetworkProvider(application, this));
        // Nearly every factory below reads this DatabaseMediator, so the first repository
        // requested also creates it.
        this.appSettings$delegate = LazyKt.lazy(new AppSettingsProvider(application));
        // Holds the AnalyticsTracker returned by getPreferences.
        this.preferences$delegate = LazyKt.lazy(new PreferencesProvider(application));
        // Builds the LocalAdBinder. Its source and settings objects are created fresh inside the
        // factory; only the repository comes from the container.
        final class LocalAdBinderFactory extends Lambda<LocalAdBinder> implements Function0<LocalAdBinder> {
            /**
             * Created with the container, but its invoke runs only when sessionStore$delegate is
             * first read, which getLocalAdBinder does.
             */
            LocalAdBinderFactory() {
                super(0);
            }

            @Override
            public final LocalAdBinder invoke() {
                // Calling getRepository here also creates the PurchaseRepository, the themed
                // context and PurchasesPreferences.
                return new LocalAdBinder(new AdMobController(null, 1), new LocalAdController(null, 1),
                        Components.this.getRepository());
            }
        }
        // The LocalAdBinder is stored in sessionStore$delegate.
        this.sessionStore$delegate = LazyKt.lazy(new LocalAdBinderFactory());
        // Creating the sign-in manager resolves the themed context to read the client id string.
        this.googleAuth$delegate = LazyKt.lazy(new GoogleSignInProvider(application, this));
        // The single-thread executor is created inside invoke, so the Lazy's one successful run
        // gives the one ConnectionSelectionManager exactly one executor of its own.
        final class ConnectionSelectionManagerFactory extends Lambda<ConnectionSelectionManager> implements Function0<ConnectionSelectionManager> {
            ConnectionSelectionManagerFactory() {
                super(0);
            }

            @Override
            public final ConnectionSelectionManager invoke() {
                // Depends only on AppPreferences and DatabaseMediator, so it can be built without
                // the network client or Firebase.
                return new ConnectionSelectionManager(Components.this.getAccountStore(),
                        Components.this.getAppSettings(), Executors.newSingleThreadExecutor());
            }
        }
        // Stored in syncManager$delegate and returned by getSyncManager, which SyncManagerFactory
        // uses.
        this.syncManager$delegate = LazyKt.lazy(new ConnectionSelectionManagerFactory());
        // Arguments are evaluated left to right, so AppPreferences and the DatabaseMediator are
        // built before the Firebase lookups. If a lookup fails, those earlier entries stay cached
        // while searchEngine$delegate stays empty and runs this factory again on the next
        // getSearchEngine call.
        final class SyncManagerFactory extends Lambda<SyncManager> implements Function0<SyncManager> {
            SyncManagerFactory() {
                super(0);
            }

            @Override
            public final SyncManager invoke() {
                // Resolves six container entries in argument order, including FirebaseAuth and
                // Firestore. The first getSearchEngine call therefore fails if the default
                // FirebaseApp has not been initialized.
                return new SyncManager(Components.this.getAccountStore(), Components.this.getAppSettings(),
                        Components.this.getSyncManager(), Components.this.getAuthSource(),
                        Components.this.getFirestore(), Components.this.getQueryEngine(), new MainThreadExecutor());
            }
        }
        // The SyncManager is stored in searchEngine$delegate and read by getSearchEngine.
        this.searchEngine$delegate = LazyKt.lazy(new SyncManagerFactory());
        // Run only through repository$delegate. getRepository, getPurchaseRepository,
        // getBillingManager and LocalAdBinderFactory therefore share one PurchaseRepository, and
        // through it one PurchasesPreferences.
        final class PurchaseRepositoryFactory extends Lambda<PurchaseRepository> implements Function0<PurchaseRepository> {
            PurchaseRepositoryFactory() {
                super(0);
            }

            /**
             * getThemedContext is evaluated before localStore$delegate is read, so a first build
             * resolves prefs and the themed context, then PurchasesPreferences.
             */
            @Override
            public final PurchaseRepository invoke() {
                // Reads localStore$delegate directly rather than through getLocalStore, which
                // returns a different type. The cast requires this field to keep holding
                // PurchasesPreferences.
                return new PurchaseRepository(Components.this.getThemedContext(),
                        (PurchasesPreferences) Components.this.localStore$delegate.getValue());
            }
        }
        // getRepository, getPurchaseRepository and getBillingManager all cast this Lazy, so a
        // PurchaseRepository built for the ad binder is the same one billing callers get.
        this.repository$delegate = LazyKt.lazy(new PurchaseRepositoryFactory());
        // Both providers are shared singletons that keep no state. The Firebase instances are
        // looked up only when these fields are first read.
        this.authSource$delegate = LazyKt.lazy(FirebaseAuthProvider.INSTANCE);
        // The Firestore lookup runs on first read. If it throws, the Lazy keeps no value, so the
        // next getFirestore call tries the lookup again.
        this.firestore$delegate = LazyKt.lazy(FirestoreProvider.INSTANCE);
        // Builds the ConnectionOwner from the network client and settings. SyncManagerFactory
        // reads it through getQueryEngine, so building the SyncManager also builds the network
        // client.
        final class StoreDataSynchronizerFactory extends Lambda<ConnectionOwner> implements Function0<ConnectionOwner> {
            StoreDataSynchronizerFactory() {
                super(0);
            }

            @Override
            public final ConnectionOwner invoke() {
                // getNetwork is evaluated before getAppSettings here and in most factories below.
                // On a cold container the network client, which received this container, is built
                // first; if it throws, the DatabaseMediator stays unbuilt and this Lazy stays
                // empty.
                return new ConnectionOwner(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Stored in queryEngine$delegate and returned by getQueryEngine. SyncManagerFactory
        // depends on it.
        this.queryEngine$delegate = LazyKt.lazy(new StoreDataSynchronizerFactory());
        // The one OrderStatusRepository built here is returned by getOrderRepo,
        // getOrderStatusRepository and provideOrderStatusRepository, and is also the
        // completedOrdersRepository field.
        final class OrderStatusRepositoryFactory extends Lambda<OrderStatusRepository> implements Function0<OrderStatusRepository> {
            OrderStatusRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrderStatusRepository invoke() {
                return new OrderStatusRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds OrderStatusRepository, read through getOrderRepo.
        this.orderRepo$delegate = LazyKt.lazy(new OrderStatusRepositoryFactory());
        // The ShopRepository returned by getSearchRepo and its four aliases. Its first build
        // resolves the themed context, the network client and the settings, in that order.
        final class ShopRepositoryFactory extends Lambda<ShopRepository> implements Function0<ShopRepository> {
            ShopRepositoryFactory() {
                super(0);
            }

            @Override
            public final ShopRepository invoke() {
                // Also takes the themed context, so its resources follow the language read when
                // that context was first built.
                return new ShopRepository(Components.this.getThemedContext(), Components.this.getNetwork(),
                        Components.this.getAppSettings());
            }
        }
        // Stored in searchRepo$delegate and read through getSearchRepo.
        this.searchRepo$delegate = LazyKt.lazy(new ShopRepositoryFactory());
        // No typed getter returns ApiDependencies; callers reach it only through the
        // dashboardRepository field, which is set to productRepo$delegate.
        final class ApiDependenciesFactory extends Lambda<ApiDependencies> implements Function0<ApiDependencies> {
            ApiDependenciesFactory() {
                super(0);
            }

            @Override
            public final ApiDependencies invoke() {
                // The shared CalendarProvider.INSTANCE (the clock) is passed ahead of the container's
                // network client and settings.
                return new ApiDependencies(CalendarProvider.INSTANCE, Components.this.getNetwork(),
                        Components.this.getAppSettings());
            }
        }
        // Holds ApiDependencies. getProductRepo reads productStore$delegate, not this field.
        this.productRepo$delegate = LazyKt.lazy(new ApiDependenciesFactory());
        // A first build needs the network client and the DatabaseMediator. The result is both
        // getProductRepo's value and the productDetailsRepository field's value, one instance for
        // both.
        final class ProductDetailsRepositoryFactory extends Lambda<ProductDetailsRepository> implements Function0<ProductDetailsRepository> {
            ProductDetailsRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductDetailsRepository invoke() {
                return new ProductDetailsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds ProductDetailsRepository, returned by getProductRepo.
        this.productStore$delegate = LazyKt.lazy(new ProductDetailsRepositoryFactory());
        // One OrdersRepository, returned by getCustomerRepo, getSearchOrdersRepository and
        // searchOrdersRepository. It is a different object from the OrdersWithTotalsRepository
        // that getOrdersRepository returns.
        final class OrdersRepositoryFactory extends Lambda<OrdersRepository> implements Function0<OrdersRepository> {
            OrdersRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrdersRepository invoke() {
                return new OrdersRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds OrdersRepository, returned by getCustomerRepo.
        this.customerRepo$delegate = LazyKt.lazy(new OrdersRepositoryFactory());
        // Holds the OrderStatusChanger built from the application, network client and settings.
        // getNotifier reads notifierStore$delegate instead.
        this.notifier$delegate = LazyKt.lazy(new AccountRepoFactory(application, this));
        // One OrderPickingRepository backs getUserRepo and the orderPickingRepository,
        // sharedOrderPickingRepository and takenQuantityRepository fields. Every picking screen
        // that reads any of these names therefore works with the same object.
        final class OrderPickingRepositoryFactory extends Lambda<OrderPickingRepository> implements Function0<OrderPickingRepository> {
            OrderPickingRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrderPickingRepository invoke() {
                return new OrderPickingRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds OrderPickingRepository, read through getUserRepo.
        this.userRepo$delegate = LazyKt.lazy(new OrderPickingRepositoryFactory());
        // Built from the network client and the settings. Callers reach it through the
        // specificPricesRepository field, which is set to cartRepo$delegate; no typed getter casts
        // it.
        final class ProductSpecificPricesRepositoryFactory extends Lambda<ProductSpecificPricesRepository> implements Function0<ProductSpecificPricesRepository> {
            ProductSpecificPricesRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductSpecificPricesRepository invoke() {
                // Takes settings only, like several factories below, so resolving it never creates
                // the network client.
                return new ProductSpecificPricesRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.cartRepo$delegate = LazyKt.lazy(new ProductSpecificPricesRepositoryFactory());
        // Takes only the DatabaseMediator, so building it never creates the network client or the
        // themed context.
        final class MediatorHolder5Factory extends Lambda<MediatorHolder5> implements Function0<MediatorHolder5> {
            MediatorHolder5Factory() {
                super(0);
            }

            @Override
            public final MediatorHolder5 invoke() {
                return new MediatorHolder5(Components.this.getAppSettings());
            }
        }
        this.orderStore$delegate = LazyKt.lazy(new MediatorHolder5Factory());
        // Builds the ShipmentRepository from the network client and the settings; its Lazy is
        // wishlistRepo$delegate.
        final class ShipmentRepositoryFactory extends Lambda<ShipmentRepository> implements Function0<ShipmentRepository> {
            ShipmentRepositoryFactory() {
                super(0);
            }

            @Override
            public final ShipmentRepository invoke() {
                return new ShipmentRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.wishlistRepo$delegate = LazyKt.lazy(new ShipmentRepositoryFactory());
        // Needs only the DatabaseMediator. getAddressRepository is the one method here that casts
        // addressRepo$delegate.
        final class AddressRepositoryFactory extends Lambda<AddressRepository> implements Function0<AddressRepository> {
            AddressRepositoryFactory() {
                super(0);
            }

            @Override
            public final AddressRepository invoke() {
                return new AddressRepository(Components.this.getAppSettings());
            }
        }
        this.addressRepo$delegate = LazyKt.lazy(new AddressRepositoryFactory());
        // Builds the single OrderRepository from the network client and the settings;
        // couponRepo$delegate holds it and chatStore$delegate is set to the same Lazy.
        final class OrderRepositoryFactory extends Lambda<OrderRepository> implements Function0<OrderRepository> {
            OrderRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrderRepository invoke() {
                return new OrderRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.couponRepo$delegate = LazyKt.lazy(new OrderRepositoryFactory());
        // Builds the OrderPaymentsRepository from the network client and the settings;
        // paymentRepo$delegate holds it.
        final class OrderPaymentsRepositoryFactory extends Lambda<OrderPaymentsRepository> implements Function0<OrderPaymentsRepository> {
            OrderPaymentsRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrderPaymentsRepository invoke() {
                return new OrderPaymentsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.paymentRepo$delegate = LazyKt.lazy(new OrderPaymentsRepositoryFactory());
        // Builds the ShippingRepository from the network client and the settings;
        // shippingRepo$delegate holds it.
        final class ShippingRepositoryFactory extends Lambda<ShippingRepository> implements Function0<ShippingRepository> {
            ShippingRepositoryFactory() {
                super(0);
            }

            @Override
            public final ShippingRepository invoke() {
                return new ShippingRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.shippingRepo$delegate = LazyKt.lazy(new ShippingRepositoryFactory());
        // Builds the DataMediators from the network client and the settings; its Lazy is
        // taxRepo$delegate.
        final class DataMediatorsFactory extends Lambda<DataMediators> implements Function0<DataMediators> {
            DataMediatorsFactory() {
                super(0);
            }

            @Override
            public final DataMediators invoke() {
                return new DataMediators(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.taxRepo$delegate = LazyKt.lazy(new DataMediatorsFactory());
        // Builds the MediatorHolder from the network client and the settings, kept in
        // catalogRepo$delegate. MediatorHolder2, MediatorHolder3 and MediatorHolder5 are separate
        // entries, each with its own Lazy.
        final class MediatorHolderFactory extends Lambda<MediatorHolder> implements Function0<MediatorHolder> {
            MediatorHolderFactory() {
                super(0);
            }

            @Override
            public final MediatorHolder invoke() {
                return new MediatorHolder(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.catalogRepo$delegate = LazyKt.lazy(new MediatorHolderFactory());
        // Settings only, like AddressRepository, so a first read does not build the network
        // client.
        final class CategoryRepositoryFactory extends Lambda<CategoryRepository> implements Function0<CategoryRepository> {
            CategoryRepositoryFactory() {
                super(0);
            }

            @Override
            public final CategoryRepository invoke() {
                return new CategoryRepository(Components.this.getAppSettings());
            }
        }
        this.categoryRepo$delegate = LazyKt.lazy(new CategoryRepositoryFactory());
        // Built from the DatabaseMediator alone and kept in brandRepo$delegate.
        final class MediatorHolder3Factory extends Lambda<MediatorHolder3> implements Function0<MediatorHolder3> {
            MediatorHolder3Factory() {
                super(0);
            }

            @Override
            public final MediatorHolder3 invoke() {
                return new MediatorHolder3(Components.this.getAppSettings());
            }
        }
        this.brandRepo$delegate = LazyKt.lazy(new MediatorHolder3Factory());
        // Settings only. The CategorySelectionRepository is kept in supplierRepo$delegate.
        final class CategorySelectionRepositoryFactory extends Lambda<CategorySelectionRepository> implements Function0<CategorySelectionRepository> {
            CategorySelectionRepositoryFactory() {
                super(0);
            }

            @Override
            public final CategorySelectionRepository invoke() {
                return new CategorySelectionRepository(Components.this.getAppSettings());
            }
        }
        this.supplierRepo$delegate = LazyKt.lazy(new CategorySelectionRepositoryFactory());
        // Settings only. LanguageRepository goes into manufacturerRepo$delegate, while
        // ManufacturerRepository itself is built further down into logRepo$delegate.
        final class LanguageRepositoryFactory extends Lambda<LanguageRepository> implements Function0<LanguageRepository> {
            LanguageRepositoryFactory() {
                super(0);
            }

            @Override
            public final LanguageRepository invoke() {
                return new LanguageRepository(Components.this.getAppSettings());
            }
        }
        this.manufacturerRepo$delegate = LazyKt.lazy(new LanguageRepositoryFactory());
        // A first build needs the network client and the settings. getCatalog,
        // getCustomersRepository and customersRepository all return the result.
        final class CustomersRepositoryFactory extends Lambda<CustomersRepository> implements Function0<CustomersRepository> {
            CustomersRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomersRepository invoke() {
                return new CustomersRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds CustomersRepository, returned by getCatalog.
        this.catalog$delegate = LazyKt.lazy(new CustomersRepositoryFactory());
        // A first build needs the network client and the settings. getCartRepo,
        // getCustomerRepository, customerRepository and getSearchCustomersRepository all return
        // this CustomerRepository.
        final class CustomerRepositoryFactory extends Lambda<CustomerRepository> implements Function0<CustomerRepository> {
            CustomerRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomerRepository invoke() {
                return new CustomerRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds CustomerRepository, returned by getCartRepo.
        this.cartStore$delegate = LazyKt.lazy(new CustomerRepositoryFactory());
        // Builds the OrderDetailsGeneralRepository from the network client and the settings;
        // reviewRepo$delegate holds it.
        final class OrderDetailsGeneralRepositoryFactory extends Lambda<OrderDetailsGeneralRepository> implements Function0<OrderDetailsGeneralRepository> {
            OrderDetailsGeneralRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrderDetailsGeneralRepository invoke() {
                return new OrderDetailsGeneralRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.reviewRepo$delegate = LazyKt.lazy(new OrderDetailsGeneralRepositoryFactory());
        // Builds the MediatorPair from the network client and the settings; its Lazy is
        // wishRepo$delegate.
        final class MediatorPairFactory extends Lambda<MediatorPair> implements Function0<MediatorPair> {
            MediatorPairFactory() {
                super(0);
            }

            @Override
            public final MediatorPair invoke() {
                return new MediatorPair(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.wishRepo$delegate = LazyKt.lazy(new MediatorPairFactory());
        // Settings only. getNotifier and getCustomerDetailsAddressesRepository cast its Lazy,
        // notifierStore$delegate, which is separate from notifier$delegate.
        final class CustomerDetailsAddressesRepositoryFactory extends Lambda<CustomerDetailsAddressesRepository> implements Function0<CustomerDetailsAddressesRepository> {
            CustomerDetailsAddressesRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomerDetailsAddressesRepository invoke() {
                return new CustomerDetailsAddressesRepository(Components.this.getAppSettings());
            }
        }
        // Holds CustomerDetailsAddressesRepository, returned by getNotifier.
        this.notifierStore$delegate = LazyKt.lazy(new CustomerDetailsAddressesRepositoryFactory());
        // Builds the ProductsWithTotalsRepository from the network client and the settings;
        // imageRepo$delegate holds it.
        final class ProductsWithTotalsRepositoryFactory extends Lambda<ProductsWithTotalsRepository> implements Function0<ProductsWithTotalsRepository> {
            ProductsWithTotalsRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductsWithTotalsRepository invoke() {
                return new ProductsWithTotalsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.imageRepo$delegate = LazyKt.lazy(new ProductsWithTotalsRepositoryFactory());
        // Builds the ProductRepository from the network client and the settings;
        // imageStore$delegate holds it.
        final class ProductRepositoryFactory extends Lambda<ProductRepository> implements Function0<ProductRepository> {
            ProductRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductRepository invoke() {
                return new ProductRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.imageStore$delegate = LazyKt.lazy(new ProductRepositoryFactory());
        // Builds the CustomerDetailsRepository from the network client and the settings;
        // feedRepo$delegate holds it.
        final class CustomerDetailsRepositoryFactory extends Lambda<CustomerDetailsRepository> implements Function0<CustomerDetailsRepository> {
            CustomerDetailsRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomerDetailsRepository invoke() {
                return new CustomerDetailsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.feedRepo$delegate = LazyKt.lazy(new CustomerDetailsRepositoryFactory());
        // One of the factories that takes the themed context as its first argument, so the editing
        // screen's resources use the language fixed when that context was first built.
        final class ProductEditRepositoryFactory extends Lambda<ProductEditRepository> implements Function0<ProductEditRepository> {
            ProductEditRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductEditRepository invoke() {
                // Takes the themed context too, so first access also reads the stored language if
                // that context does not exist yet.
                return new ProductEditRepository(Components.this.getThemedContext(), Components.this.getNetwork(),
                        Components.this.getAppSettings());
            }
        }
        this.productEditRepo$delegate = LazyKt.lazy(new ProductEditRepositoryFactory());
        // Settings only; the AnalyticsRepository is kept in analyticsRepo$delegate.
        final class AnalyticsRepositoryFactory extends Lambda<AnalyticsRepository> implements Function0<AnalyticsRepository> {
            AnalyticsRepositoryFactory() {
                super(0);
            }

            @Override
            public final AnalyticsRepository invoke() {
                return new AnalyticsRepository(Components.this.getAppSettings());
            }
        }
        this.analyticsRepo$delegate = LazyKt.lazy(new AnalyticsRepositoryFactory());
        // Reads the database field of the DatabaseMediator. getAppSettings therefore runs first
        // and creates the mediator if it does not exist yet.
        final class DatabaseHolderFactory extends Lambda<DatabaseHolder> implements Function0<DatabaseHolder> {
            DatabaseHolderFactory() {
                super(0);
            }

            @Override
            public final DatabaseHolder invoke() {
                return new DatabaseHolder(Components.this.getAppSettings().database);
            }
        }
        this.analyticsStore$delegate = LazyKt.lazy(new DatabaseHolderFactory());
        // Settings only. ManufacturerRepository is kept in logRepo$delegate.
        final class ManufacturerRepositoryFactory extends Lambda<ManufacturerRepository> implements Function0<ManufacturerRepository> {
            ManufacturerRepositoryFactory() {
                super(0);
            }

            @Override
            public final ManufacturerRepository invoke() {
                return new ManufacturerRepository(Components.this.getAppSettings());
            }
        }
        this.logRepo$delegate = LazyKt.lazy(new ManufacturerRepositoryFactory());
        // Builds the AssignedCategoriesRepository from the network client and the settings, into
        // logStore$delegate; getAssignedCategoriesRepository casts it.
        final class AssignedCategoriesRepositoryFactory extends Lambda<AssignedCategoriesRepository> implements Function0<AssignedCategoriesRepository> {
            AssignedCategoriesRepositoryFactory() {
                super(0);
            }

            @Override
            public final AssignedCategoriesRepository invoke() {
                return new AssignedCategoriesRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.logStore$delegate = LazyKt.lazy(new AssignedCategoriesRepositoryFactory());
        // Settings only. The CustomizationFieldRepository is kept in messageRepo$delegate.
        final class CustomizationFieldRepositoryFactory extends Lambda<CustomizationFieldRepository> implements Function0<CustomizationFieldRepository> {
            CustomizationFieldRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomizationFieldRepository invoke() {
                return new CustomizationFieldRepository(Components.this.getAppSettings());
            }
        }
        this.messageRepo$delegate = LazyKt.lazy(new CustomizationFieldRepositoryFactory());
        // Builds the MessagingRepository from the network client and the settings, into
        // messageStore$delegate.
        final class MessagingRepositoryFactory extends Lambda<MessagingRepository> implements Function0<MessagingRepository> {
            MessagingRepositoryFactory() {
                super(0);
            }

            @Override
            public final MessagingRepository invoke() {
                return new MessagingRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.messageStore$delegate = LazyKt.lazy(new MessagingRepositoryFactory());
        // Builds the ProductQuantitySettingsMapper, which takes the themed context too;
        // chatRepo$delegate holds it.
        final class ProductQuantitySettingsMapperFactory extends Lambda<ProductQuantitySettingsMapper> implements Function0<ProductQuantitySettingsMapper> {
            ProductQuantitySettingsMapperFactory() {
                super(0);
            }

            @Override
            public final ProductQuantitySettingsMapper invoke() {
                // Takes the themed context ahead of the network client and settings; first access
                // builds all three if needed.
                return new ProductQuantitySettingsMapper(Components.this.getThemedContext(),
                        Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Set before chatStore$delegate is aliased on the next line; the alias only copies the
        // couponRepo$delegate reference and builds nothing.
        this.chatRepo$delegate = LazyKt.lazy(new ProductQuantitySettingsMapperFactory());
        // The order timeline's repository is one object under two names (OrderRepository is a TimelineRepository).
        this.chatStore$delegate = this.couponRepo$delegate;
        // Builds the ImageRepository from the network client and the settings; mediaRepo$delegate
        // holds it.
        final class ImageRepositoryFactory extends Lambda<ImageRepository> implements Function0<ImageRepository> {
            ImageRepositoryFactory() {
                super(0);
            }

            @Override
            public final ImageRepository invoke() {
                return new ImageRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.mediaRepo$delegate = LazyKt.lazy(new ImageRepositoryFactory());
        // Builds the ProductPricingSettingsRepository from the network client and the settings,
        // into mediaStore$delegate.
        final class ProductPricingSettingsRepositoryFactory extends Lambda<ProductPricingSettingsRepository> implements Function0<ProductPricingSettingsRepository> {
            ProductPricingSettingsRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductPricingSettingsRepository invoke() {
                return new ProductPricingSettingsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.mediaStore$delegate = LazyKt.lazy(new ProductPricingSettingsRepositoryFactory());
        // The network client is its only argument, so a first build never resolves the
        // DatabaseMediator.
        final class CustomerSearchRepositoryFactory extends Lambda<CustomerSearchRepository> implements Function0<CustomerSearchRepository> {
            CustomerSearchRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomerSearchRepository invoke() {
                // Takes the network client only, without settings.
                return new CustomerSearchRepository(Components.this.getNetwork());
            }
        }
        this.settingsRepo$delegate = LazyKt.lazy(new CustomerSearchRepositoryFactory());
        // Builds the ProductsRepository from the network client and the settings, into
        // settingsStore$delegate. It is a different object from the ProductRepository in
        // imageStore$delegate.
        final class ProductsRepositoryFactory extends Lambda<ProductsRepository> implements Function0<ProductsRepository> {
            ProductsRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductsRepository invoke() {
                return new ProductsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.settingsStore$delegate = LazyKt.lazy(new ProductsRepositoryFactory());
        // Builds a ProductOptionsRepository from the network client and the settings, into
        // storageRepo$delegate.
        final class ProductOptionsMergerFactory extends Lambda<ProductOptionsRepository> implements Function0<ProductOptionsRepository> {
            ProductOptionsMergerFactory() {
                super(0);
            }

            @Override
            public final ProductOptionsRepository invoke() {
                return new ProductOptionsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.storageRepo$delegate = LazyKt.lazy(new ProductOptionsMergerFactory());
        // Builds the ProductCustomizationFieldsRepository from the network client and the
        // settings, into storageStore$delegate.
        final class ProductCustomizationFieldsRepositoryFactory extends Lambda<ProductCustomizationFieldsRepository> implements Function0<ProductCustomizationFieldsRepository> {
            ProductCustomizationFieldsRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductCustomizationFieldsRepository invoke() {
                return new ProductCustomizationFieldsRepository(Components.this.getNetwork(),
                        Components.this.getAppSettings());
            }
        }
        this.storageStore$delegate = LazyKt.lazy(new ProductCustomizationFieldsRepositoryFactory());
        // Builds the SearchRepository from the network client and the settings, into
        // syncRepo$delegate. getSearchRepo returns the ShopRepository, not this object.
        final class SearchRepositoryFactory extends Lambda<SearchRepository> implements Function0<SearchRepository> {
            SearchRepositoryFactory() {
                super(0);
            }

            @Override
            public final SearchRepository invoke() {
                return new SearchRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.syncRepo$delegate = LazyKt.lazy(new SearchRepositoryFactory());
        // Builds ProductCombinationsRepository, with the plural name, into syncStore$delegate. The
        // singular ProductCombinationRepository is a separate entry in routeStore$delegate.
        final class ProductCombinationsRepositoryFactory extends Lambda<ProductCombinationsRepository> implements Function0<ProductCombinationsRepository> {
            ProductCombinationsRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductCombinationsRepository invoke() {
                return new ProductCombinationsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.syncStore$delegate = LazyKt.lazy(new ProductCombinationsRepositoryFactory());
        // Builds the ProductItemStatusUpdater from the network client and the settings, into
        // sessionRepo$delegate.
        final class ProductItemStatusUpdaterFactory extends Lambda<ProductItemStatusUpdater> implements Function0<ProductItemStatusUpdater> {
            ProductItemStatusUpdaterFactory() {
                super(0);
            }

            @Override
            public final ProductItemStatusUpdater invoke() {
                return new ProductItemStatusUpdater(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.sessionRepo$delegate = LazyKt.lazy(new ProductItemStatusUpdaterFactory());
        // Builds the ProductSearchRepository from the network client and the settings, into
        // sessionCache$delegate.
        final class ProductSearchRepositoryFactory extends Lambda<ProductSearchRepository> implements Function0<ProductSearchRepository> {
            ProductSearchRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductSearchRepository invoke() {
                return new ProductSearchRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.sessionCache$delegate = LazyKt.lazy(new ProductSearchRepositoryFactory());
        // Builds the MediatorHolder2 from the network client and the settings, into
        // tokenRepo$delegate.
        final class MediatorHolder2Factory extends Lambda<MediatorHolder2> implements Function0<MediatorHolder2> {
            MediatorHolder2Factory() {
                super(0);
            }

            @Override
            public final MediatorHolder2 invoke() {
                return new MediatorHolder2(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.tokenRepo$delegate = LazyKt.lazy(new MediatorHolder2Factory());
        // Builds the RelatedProductsRepository from the network client and the settings, into
        // tokenStore$delegate.
        final class RelatedProductsRepositoryFactory extends Lambda<RelatedProductsRepository> implements Function0<RelatedProductsRepository> {
            RelatedProductsRepositoryFactory() {
                super(0);
            }

            @Override
            public final RelatedProductsRepository invoke() {
                return new RelatedProductsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.tokenStore$delegate = LazyKt.lazy(new RelatedProductsRepositoryFactory());
        // Builds the SearchRelatedProductsUseCase from the network client and the settings, into
        // routeRepo$delegate.
        final class SearchRelatedProductsUseCaseFactory extends Lambda<SearchRelatedProductsUseCase> implements Function0<SearchRelatedProductsUseCase> {
            SearchRelatedProductsUseCaseFactory() {
                super(0);
            }

            @Override
            public final SearchRelatedProductsUseCase invoke() {
                return new SearchRelatedProductsUseCase(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.routeRepo$delegate = LazyKt.lazy(new SearchRelatedProductsUseCaseFactory());
        // Builds the singular ProductCombinationRepository from the network client and the
        // settings, into routeStore$delegate.
        final class ProductCombinationRepositoryFactory extends Lambda<ProductCombinationRepository> implements Function0<ProductCombinationRepository> {
            ProductCombinationRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductCombinationRepository invoke() {
                return new ProductCombinationRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.routeStore$delegate = LazyKt.lazy(new ProductCombinationRepositoryFactory());
        // The network client is its only argument, so a first build never resolves the
        // DatabaseMediator; its Lazy is deviceRepo$delegate.
        final class RestClientHolderFactory extends Lambda<RestClientHolder> implements Function0<RestClientHolder> {
            RestClientHolderFactory() {
                super(0);
            }

            @Override
            public final RestClientHolder invoke() {
                return new RestClientHolder(Components.this.getNetwork());
            }
        }
        this.deviceRepo$delegate = LazyKt.lazy(new RestClientHolderFactory());
        // Builds the CustomerDetailsOrdersRepository from the network client and the settings,
        // into deviceStore$delegate.
        final class CustomerDetailsOrdersRepositoryFactory extends Lambda<CustomerDetailsOrdersRepository> implements Function0<CustomerDetailsOrdersRepository> {
            CustomerDetailsOrdersRepositoryFactory() {
                super(0);
            }

            @Override
            public final CustomerDetailsOrdersRepository invoke() {
                return new CustomerDetailsOrdersRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.deviceStore$delegate = LazyKt.lazy(new CustomerDetailsOrdersRepositoryFactory());
        // Builds the ProductAttachedFilesRepository from the network client and the settings, into
        // profileRepo$delegate.
        final class ProductAttachedFilesRepositoryFactory extends Lambda<ProductAttachedFilesRepository> implements Function0<ProductAttachedFilesRepository> {
            ProductAttachedFilesRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductAttachedFilesRepository invoke() {
                return new ProductAttachedFilesRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.profileRepo$delegate = LazyKt.lazy(new ProductAttachedFilesRepositoryFactory());
        // Builds the DocumentFileSource, which takes the themed context first, into
        // profileStore$delegate.
        final class DocumentFileSourceFactory extends Lambda<DocumentFileSource> implements Function0<DocumentFileSource> {
            DocumentFileSourceFactory() {
                super(0);
            }

            @Override
            public final DocumentFileSource invoke() {
                // Takes the themed context, so its resources follow the language captured when
                // that context was first built.
                return new DocumentFileSource(Components.this.getThemedContext(), Components.this.getNetwork(),
                        Components.this.getAppSettings());
            }
        }
        this.profileStore$delegate = LazyKt.lazy(new DocumentFileSourceFactory());
        // Builds the ProductCategoryRepository from the network client and the settings.
        // getLocalStore and getProductCategoryRepository both cast its Lazy.
        final class ProductCategoryRepositoryFactory extends Lambda<ProductCategoryRepository> implements Function0<ProductCategoryRepository> {
            ProductCategoryRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductCategoryRepository invoke() {
                return new ProductCategoryRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Holds ProductCategoryRepository, returned by getLocalStore.
        this.localStoreRepo$delegate = LazyKt.lazy(new ProductCategoryRepositoryFactory());
        // Builds the ProductSeoRepository from the network client and the settings, into
        // localCache$delegate.
        final class ProductSeoRepositoryFactory extends Lambda<ProductSeoRepository> implements Function0<ProductSeoRepository> {
            ProductSeoRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductSeoRepository invoke() {
                return new ProductSeoRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.localCache$delegate = LazyKt.lazy(new ProductSeoRepositoryFactory());
        // Builds the ProductCategoriesRepository. Because settings come first here, a first build
        // resolves the DatabaseMediator before the network client.
        final class ProductCategoriesRepositoryFactory extends Lambda<ProductCategoriesRepository> implements Function0<ProductCategoriesRepository> {
            ProductCategoriesRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductCategoriesRepository invoke() {
                // Arguments here are settings first, then network, the reverse of the other
                // repositories.
                return new ProductCategoriesRepository(Components.this.getAppSettings(), Components.this.getNetwork());
            }
        }
        this.remoteRepo$delegate = LazyKt.lazy(new ProductCategoriesRepositoryFactory());
        // Settings only. The DatabaseMediatorHolder is kept in remoteStore$delegate.
        final class DatabaseMediatorHolderFactory extends Lambda<DatabaseMediatorHolder> implements Function0<DatabaseMediatorHolder> {
            DatabaseMediatorHolderFactory() {
                super(0);
            }

            @Override
            public final DatabaseMediatorHolder invoke() {
                return new DatabaseMediatorHolder(Components.this.getAppSettings());
            }
        }
        this.remoteStore$delegate = LazyKt.lazy(new DatabaseMediatorHolderFactory());
        // Builds the ProductFeatureRepository from the network client and the settings, into
        // remoteCache$delegate.
        final class ProductFeatureRepositoryFactory extends Lambda<ProductFeatureRepository> implements Function0<ProductFeatureRepository> {
            ProductFeatureRepositoryFactory() {
                super(0);
            }

            @Override
            public final ProductFeatureRepository invoke() {
                return new ProductFeatureRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.remoteCache$delegate = LazyKt.lazy(new ProductFeatureRepositoryFactory());
        // Builds the ClientDependencies. A first build may also build the themed context and read
        // the stored interface language through prefs.
        final class ClientDependenciesFactory extends Lambda<ClientDependencies> implements Function0<ClientDependencies> {
            ClientDependenciesFactory() {
                super(0);
            }

            @Override
            public final ClientDependencies invoke() {
                // Takes the themed context as its first argument, then network client and
                // settings.
                return new ClientDependencies(Components.this.getThemedContext(), Components.this.getNetwork(),
                        Components.this.getAppSettings());
            }
        }
        this.remoteSync$delegate = LazyKt.lazy(new ClientDependenciesFactory());
        // Builds the AbandonedCartsRepository from the network client and the settings, into
        // dataRepo$delegate.
        final class AbandonedCartsRepositoryFactory extends Lambda<AbandonedCartsRepository> implements Function0<AbandonedCartsRepository> {
            AbandonedCartsRepositoryFactory() {
                super(0);
            }

            @Override
            public final AbandonedCartsRepository invoke() {
                return new AbandonedCartsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.dataRepo$delegate = LazyKt.lazy(new AbandonedCartsRepositoryFactory());
        // Builds the SearchAbandonedCartsRepository from the network client and the settings, into
        // dataStore$delegate.
        final class SearchAbandonedCartsRepositoryFactory extends Lambda<SearchAbandonedCartsRepository> implements Function0<SearchAbandonedCartsRepository> {
            SearchAbandonedCartsRepositoryFactory() {
                super(0);
            }

            @Override
            public final SearchAbandonedCartsRepository invoke() {
                return new SearchAbandonedCartsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.dataStore$delegate = LazyKt.lazy(new SearchAbandonedCartsRepositoryFactory());
        // Builds the AbandonedCartDetailsRepository from the network client and the settings, into
        // dataCache$delegate.
        final class AbandonedCartDetailsRepositoryFactory extends Lambda<AbandonedCartDetailsRepository> implements Function0<AbandonedCartDetailsRepository> {
            AbandonedCartDetailsRepositoryFactory() {
                super(0);
            }

            @Override
            public final AbandonedCartDetailsRepository invoke() {
                return new AbandonedCartDetailsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.dataCache$delegate = LazyKt.lazy(new AbandonedCartDetailsRepositoryFactory());
        // Builds the AbandonedCartProductsRepository from the network client and the settings,
        // into dataSync$delegate.
        final class AbandonedCartProductsRepositoryFactory extends Lambda<AbandonedCartProductsRepository> implements Function0<AbandonedCartProductsRepository> {
            AbandonedCartProductsRepositoryFactory() {
                super(0);
            }

            @Override
            public final AbandonedCartProductsRepository invoke() {
                return new AbandonedCartProductsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.dataSync$delegate = LazyKt.lazy(new AbandonedCartProductsRepositoryFactory());
        // Builds the WidgetRepository into cacheRepo$delegate.
        final class WidgetRepositoryFactory extends Lambda<WidgetRepository> implements Function0<WidgetRepository> {
            WidgetRepositoryFactory() {
                super(0);
            }

            @Override
            public final WidgetRepository invoke() {
                // Takes the network client only; the settings are not resolved for this entry.
                return new WidgetRepository(Components.this.getNetwork());
            }
        }
        this.cacheRepo$delegate = LazyKt.lazy(new WidgetRepositoryFactory());
        // Builds the SpecificPriceRepository into cacheStore$delegate. The
        // ProductSpecificPricesRepository is a separate entry in cartRepo$delegate.
        final class SpecificPriceRepositoryFactory extends Lambda<SpecificPriceRepository> implements Function0<SpecificPriceRepository> {
            SpecificPriceRepositoryFactory() {
                super(0);
            }

            @Override
            public final SpecificPriceRepository invoke() {
                return new SpecificPriceRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.cacheStore$delegate = LazyKt.lazy(new SpecificPriceRepositoryFactory());
        final class OrdersWithTotalsRepositoryFactory extends Lambda<OrdersWithTotalsRepository> implements Function0<OrdersWithTotalsRepository> {
            OrdersWithTotalsRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrdersWithTotalsRepository invoke() {
                return new OrdersWithTotalsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        this.ordersWithTotalsRepository = LazyKt.lazy(new OrdersWithTotalsRepositoryFactory());
        // The repositories under the names their users read.
        this.detailsRepository = this.notifier$delegate;
        // Same Lazy as localStore$delegate, so the SubscriptionManager below and
        // PurchaseRepositoryFactory share one PurchasesPreferences.
        this.purchasesPreferences = this.localStore$delegate;
        // The paid features the user holds, read from the purchase records (G1-G4).
        this.subscriptions = LazyKt.lazy(() -> new SubscriptionManager((PurchasesPreferences) this.purchasesPreferences.getValue()));
        // Same Lazy that getProductRepo casts, one ProductDetailsRepository for both.
        this.productDetailsRepository = this.productStore$delegate;
        // ProductAttachedFilesRepository, shared with profileRepo$delegate.
        this.productAttachedFilesRepository = this.profileRepo$delegate;
        // The singular ProductCombinationRepository from routeStore$delegate.
        this.productCombinationRepository = this.routeStore$delegate;
        // The plural ProductCombinationsRepository from syncStore$delegate.
        this.productCombinationsRepository = this.syncStore$delegate;
        // packItemsRepository and packRepository both point at sessionRepo$delegate, so the two
        // names give one ProductItemStatusUpdater.
        this.packItemsRepository = this.sessionRepo$delegate;
        this.packRepository = this.sessionRepo$delegate;
        // ProductCustomizationFieldsRepository, shared with storageStore$delegate.
        this.productCustomizationFieldsRepository = this.storageStore$delegate;
        // RelatedProductsRepository, shared with tokenStore$delegate.
        this.relatedProductsRepository = this.tokenStore$delegate;
        // SearchRelatedProductsUseCase, shared with routeRepo$delegate.
        this.searchRelatedProductsUseCase = this.routeRepo$delegate;
        // The DocumentFileSource from profileStore$delegate, whose first build needs the themed
        // context.
        this.attachedFileRepository = this.profileStore$delegate;
        // ManufacturerRepository from logRepo$delegate; languageRepository reads a different
        // entry.
        this.manufacturerRepository = this.logRepo$delegate;
        // ProductFeatureRepository, shared with remoteCache$delegate.
        this.productFeatureRepository = this.remoteCache$delegate;
        // ProductsRepository from settingsStore$delegate; the productRepository field below holds
        // the separate ProductRepository.
        this.productsRepository = this.settingsStore$delegate;
        // DatabaseMediatorHolder from remoteStore$delegate, built from settings only.
        this.databaseMediatorHolderLazy = this.remoteStore$delegate;
        // ApiDependencies from productRepo$delegate; this field is the one name here that leads to
        // it.
        this.dashboardRepository = this.productRepo$delegate;
        // AbandonedCartsRepository, shared with dataRepo$delegate.
        this.abandonedCartsRepository = this.dataRepo$delegate;
        // SearchAbandonedCartsRepository, shared with dataStore$delegate.
        this.searchAbandonedCartsRepository = this.dataStore$delegate;
        // ShippingRepository, shared with shippingRepo$delegate.
        this.shippingRepositoryLazy = this.shippingRepo$delegate;
        // DataMediators, shared with taxRepo$delegate.
        this.dataMediators = this.taxRepo$delegate;
        // RestClientHolder from deviceRepo$delegate, built from the network client only.
        this.restClientHolder = this.deviceRepo$delegate;
        // CategoryRepository, shared with categoryRepo$delegate.
        this.categoryRepository = this.categoryRepo$delegate;
        // ProductRepository from imageStore$delegate.
        this.productRepository = this.imageStore$delegate;
        // ProductEditRepository, shared with productEditRepo$delegate.
        this.productEditRepository = this.productEditRepo$delegate;
        // MediatorHolder from catalogRepo$delegate.
        this.mediatorHolder = this.catalogRepo$delegate;
        // The pack's add-product dialog (AddingProductInPackDialogViewModel) reads its MediatorHolder2 here.
        this.mediatorHolder2 = this.tokenRepo$delegate;
        // orderRepository, timelineRepository (through chatStore$delegate) and couponRepo$delegate
        // all name the one OrderRepository.
        this.orderRepository = this.couponRepo$delegate;
        // Same Lazy as detailsRepository above, the OrderStatusChanger built by
        // AccountRepoFactory; getNotifier returns a different object.
        this.orderDetailsRepository = this.notifier$delegate;
        // The order picking screens share one OrderPickingRepository.
        this.orderPickingRepository = this.userRepo$delegate;
        // The picking completion screen lists the order statuses (OrderPickingCompletedViewModel.repository).
        this.completedOrdersRepository = this.orderRepo$delegate;
        // Both this field and takenQuantityRepository reuse userRepo$delegate, like
        // orderPickingRepository above.
        this.sharedOrderPickingRepository = this.userRepo$delegate;
        this.takenQuantityRepository = this.userRepo$delegate;
        // OrderPaymentsRepository, shared with paymentRepo$delegate.
        this.paymentsRepository = this.paymentRepo$delegate;
        // chatStore$delegate is couponRepo$delegate, so the timeline reads the same
        // OrderRepository as orderRepository.
        this.timelineRepository = this.chatStore$delegate;
        // OrderDetailsGeneralRepository from reviewRepo$delegate.
        this.generalRepository = this.reviewRepo$delegate;
        // ShipmentRepository from wishlistRepo$delegate.
        this.shipmentRepository = this.wishlistRepo$delegate;
        // CustomerDetailsRepository, shared with feedRepo$delegate.
        this.customerDetailsRepositoryLazy = this.feedRepo$delegate;
        // CustomerDetailsOrdersRepository, shared with deviceStore$delegate.
        this.customerDetailsOrdersRepositoryLazy = this.deviceStore$delegate;
        // ImageRepository, shared with mediaRepo$delegate.
        this.imageRepository = this.mediaRepo$delegate;
        // The abandoned cart's products and details: AbandonedCartProductsRepository and AbandonedCartDetailsRepository (their store calls read them so).
        this.cartDetailsProductsRepository = this.dataSync$delegate;
        this.cartDetailsRepository = this.dataCache$delegate;
        // SearchRepository from syncRepo$delegate.
        this.searchRepository = this.syncRepo$delegate;
        // ProductSeoRepository, shared with localCache$delegate.
        this.productSeoRepository = this.localCache$delegate;
        // SpecificPriceRepository from cacheStore$delegate; specificPricesRepository below holds
        // the separate ProductSpecificPricesRepository.
        this.specificPriceEditRepository = this.cacheStore$delegate;
        // ProductCategoriesRepository from remoteRepo$delegate.
        this.productCategoriesRepository = this.remoteRepo$delegate;
        // CategorySelectionRepository from supplierRepo$delegate.
        this.categorySelectionRepository = this.supplierRepo$delegate;
        // LanguageRepository from manufacturerRepo$delegate.
        this.languageRepository = this.manufacturerRepo$delegate;
        // CustomizationFieldRepository from messageRepo$delegate.
        this.customizationFieldRepository = this.messageRepo$delegate;
        // ProductOptionsMerger is the product options' repository (ProductOption applies its updates through it).
        this.productOptionsRepository = this.storageRepo$delegate;
        // ProductQuantitySettingsMapper from chatRepo$delegate, whose first build needs the themed
        // context.
        this.quantitySettingsRepository = this.chatRepo$delegate;
        // ProductPricingSettingsRepository from mediaStore$delegate.
        this.pricingSettingsRepository = this.mediaStore$delegate;
        // ProductSpecificPricesRepository from cartRepo$delegate.
        this.specificPricesRepository = this.cartRepo$delegate;
        // MessagingRepository, shared with messageStore$delegate.
        this.messagingRepository = this.messageStore$delegate;
        // The products list reads its ProductsWithTotalsRepository here (productsRepository holds the description's).
        this.productsWithTotalsRepository = this.imageRepo$delegate;
        final class OrderDetailsProductsRepositoryFactory extends Lambda<OrderDetailsProductsRepository> implements Function0<OrderDetailsProductsRepository> {
            OrderDetailsProductsRepositoryFactory() {
                super(0);
            }

            @Override
            public final OrderDetailsProductsRepository invoke() {
                return new OrderDetailsProductsRepository(Components.this.getNetwork(), Components.this.getAppSettings());
            }
        }
        // Created after the aliases above; the order does not matter, because nothing is built
        // until the first getValue.
        this.orderDetailsProductsRepositoryLazy = LazyKt.lazy(new OrderDetailsProductsRepositoryFactory());
        // The DatabaseHolder from analyticsStore$delegate, built from the DatabaseMediator's
        // database field.
        this.productEditBasicRepository = this.analyticsStore$delegate;
        // WidgetRepository from cacheRepo$delegate, built from the network client only.
        this.widgetRepository = this.cacheRepo$delegate;
        // ClientDependencies from remoteSync$delegate; its first read may build the themed
        // context.
        this.clientRepository = this.remoteSync$delegate;
        // CustomerSearchRepository from settingsRepo$delegate, built from the network client only.
        this.customerSearchRepository = this.settingsRepo$delegate;
        // The pack search (SearchProductsToAddToPackViewModel, ProductsPagedDataSource) reads a ProductSearchRepository;
        // the products list reads its ProductRepository from productRepository.
        this.productSearchRepository = this.sessionCache$delegate;
    }

    /**
     * Reads localStoreRepo$delegate, not localStore$delegate. The value is a
     * ProductCategoryRepository.
     */
    public final ProductCategoryRepository getLocalStore() {
        return (ProductCategoryRepository) this.localStoreRepo$delegate.getValue();
    }

    /**
     * The first call builds the PurchaseRepository together with the themed context and
     * PurchasesPreferences.
     */
    public final PurchaseRepository getRepository() {
        return (PurchaseRepository) this.repository$delegate.getValue();
    }

    /**
     * Shared by every factory that takes a context. It is built once, with the language stored at
     * that moment.
     */
    public final ContextThemeWrapper getThemedContext() {
        return (ContextThemeWrapper) this.themedContext$delegate.getValue();
    }

    /**
     * Reads notifierStore$delegate. notifier$delegate holds the OrderStatusChanger and is not read
     * here.
     */
    public final CustomerDetailsAddressesRepository getNotifier() {
        return (CustomerDetailsAddressesRepository) this.notifierStore$delegate.getValue();
    }

    public final CustomersRepository getCatalog() {
        return (CustomersRepository) this.catalog$delegate.getValue();
    }

    /**
     * The first call creates the DatabaseMediator from the application; later calls return the
     * same instance.
     */
    public final DatabaseMediator getAppSettings() {
        return (DatabaseMediator) this.appSettings$delegate.getValue();
    }

    /**
     * The first call builds the whole SyncManager chain, including FirebaseAuth and Firestore.
     */
    public final SyncManager getSearchEngine() {
        return (SyncManager) this.searchEngine$delegate.getValue();
    }

    /**
     * The first call throws IllegalStateException if the default FirebaseApp is not initialized.
     */
    public final FirestoreUserRepository getFirestore() {
        return (FirestoreUserRepository) this.firestore$delegate.getValue();
    }

    public final OrderPickingRepository getUserRepo() {
        return (OrderPickingRepository) this.userRepo$delegate.getValue();
    }

    public final OrderStatusRepository getOrderRepo() {
        return (OrderStatusRepository) this.orderRepo$delegate.getValue();
    }

    public final ProductDetailsRepository getProductRepo() {
        return (ProductDetailsRepository) this.productStore$delegate.getValue();
    }

    /**
     * The first call builds the network client, which holds a reference back to this container.
     */
    public final RestCallWithTokenRetry getNetwork() {
        return (RestCallWithTokenRetry) this.network$delegate.getValue();
    }

    /**
     * Reads cartStore$delegate, which holds CustomerRepository.
     */
    public final CustomerRepository getCartRepo() {
        return (CustomerRepository) this.cartStore$delegate.getValue();
    }

    /**
     * Reads customerRepo$delegate, which holds OrdersRepository.
     */
    public final OrdersRepository getCustomerRepo() {
        return (OrdersRepository) this.customerRepo$delegate.getValue();
    }

    /**
     * Returns the ShopRepository, not the SearchRepository held by syncRepo$delegate.
     */
    public final ShopRepository getSearchRepo() {
        return (ShopRepository) this.searchRepo$delegate.getValue();
    }

    /**
     * Every sign-in alias below, including authProviders and getRequests, ends here, so they all
     * return one SignInProvidersManager.
     */
    public final SignInProvidersManager getGoogleAuth() {
        return (SignInProvidersManager) this.googleAuth$delegate.getValue();
    }

    /**
     * Read by the themed context factory, so it is created no later than that context.
     */
    public final UserPreferences getPrefs() {
        return (UserPreferences) this.prefs$delegate.getValue();
    }

    /**
     * Returns the AnalyticsTracker built by PreferencesProvider.
     */
    public final AnalyticsTracker getPreferences() {
        return (AnalyticsTracker) this.preferences$delegate.getValue();
    }

    /**
     * Returns the AppPreferences built by SessionStoreProvider.
     */
    public final AppPreferences getAccountStore() {
        return (AppPreferences) this.accountStore$delegate.getValue();
    }

    /**
     * Returns the ConnectionSelectionManager from syncManager$delegate. The SyncManager itself
     * comes from getSearchEngine.
     */
    public final ConnectionSelectionManager getSyncManager() {
        return (ConnectionSelectionManager) this.syncManager$delegate.getValue();
    }

    /**
     * Returns the ConnectionOwner from queryEngine$delegate.
     */
    public final ConnectionOwner getQueryEngine() {
        return (ConnectionOwner) this.queryEngine$delegate.getValue();
    }

    /**
     * The first call needs the default FirebaseApp to be initialized.
     */
    public final AuthRepository getAuthSource() {
        return (AuthRepository) this.authSource$delegate.getValue();
    }

    /**
     * getConnectionManager and the five methods after it all return getSyncManager's
     * ConnectionSelectionManager; once it is built, each call returns the cached value.
     */
    public final ConnectionSelectionManager getConnectionManager() {
        return this.getSyncManager();
    }

    public final ConnectionSelectionManager connectionManager() {
        return this.getSyncManager();
    }

    public final ConnectionSelectionManager provideConnectionManager() {
        return this.getSyncManager();
    }

    public final ConnectionSelectionManager getConnectionSelectionManager() {
        return this.getSyncManager();
    }

    public final ConnectionSelectionManager provideConnectionSelectionManager() {
        return this.getSyncManager();
    }

    public final ConnectionSelectionManager connectionStore() {
        return this.getSyncManager();
    }

    /**
     * These four names return the AnalyticsTracker from getPreferences, not the AppPreferences
     * that preferences() returns.
     */
    public final AnalyticsTracker getAnalytics() {
        return this.getPreferences();
    }

    public final AnalyticsTracker analytics() {
        return this.getPreferences();
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return this.getPreferences();
    }

    public final AnalyticsTracker analyticsTracker() {
        return this.getPreferences();
    }

    /**
     * getDatabaseMediator, databaseMediator and getStorage all return the one DatabaseMediator
     * from getAppSettings.
     */
    public final DatabaseMediator getDatabaseMediator() {
        return this.getAppSettings();
    }

    public final DatabaseMediator databaseMediator() {
        return this.getAppSettings();
    }

    public final ShopRepository getShopsRepository() {
        return this.getSearchRepo();
    }

    public final ShopRepository getShopRepository() {
        return this.getSearchRepo();
    }

    public final ShopRepository shopsRepository() {
        return this.getSearchRepo();
    }

    public final ShopRepository provideShopRepository() {
        return this.getSearchRepo();
    }

    /**
     * Five names for the ConnectionOwner in queryEngine$delegate, the same object
     * SyncManagerFactory passes to the SyncManager.
     */
    public final ConnectionOwner getConnectionsRepository() {
        return this.getQueryEngine();
    }

    public final ConnectionOwner connectionsRepository() {
        return this.getQueryEngine();
    }

    public final ConnectionOwner getConnectionOwner() {
        return this.getQueryEngine();
    }

    public final ConnectionOwner getStoreDataSynchronizer() {
        return this.getQueryEngine();
    }

    public final ConnectionOwner provideStoreDataSynchronizer() {
        return this.getQueryEngine();
    }

    /**
     * Both need the default FirebaseApp on their first call, as getAuthSource does.
     */
    public final AuthRepository getAuthRepository() {
        return this.getAuthSource();
    }

    public final AuthRepository authorizationRepository() {
        return this.getAuthSource();
    }

    /**
     * The shared themed context, whose language is fixed when it is first built.
     */
    public final ContextThemeWrapper getContext() {
        return this.getThemedContext();
    }

    public final ContextThemeWrapper getContextWrapper() {
        return this.getThemedContext();
    }

    /**
     * AppPreferences from getAccountStore. preferences() returns this, whereas getPreferences
     * returns the AnalyticsTracker.
     */
    public final AppPreferences getAppPreferences() {
        return this.getAccountStore();
    }

    public final AppPreferences appPreferences() {
        return this.getAccountStore();
    }

    public final AppPreferences preferences() {
        return this.getAccountStore();
    }

    /**
     * The UserPreferences whose interface language the themed context reads on its first build.
     */
    public final UserPreferences getUserPreferences() {
        return this.getPrefs();
    }

    /**
     * Both return the one PurchaseRepository that the LocalAdBinder also receives.
     */
    public final PurchaseRepository getPurchaseRepository() {
        return this.getRepository();
    }

    public final PurchaseRepository getBillingManager() {
        return this.getRepository();
    }

    public final OrderStatusRepository getOrderStatusRepository() {
        return this.getOrderRepo();
    }

    public final OrderStatusRepository provideOrderStatusRepository() {
        return this.getOrderRepo();
    }

    public final SignInProvidersManager getSignInProvidersManager() {
        return this.getGoogleAuth();
    }

    public final SignInProvidersManager signInProvidersManager() {
        return this.getGoogleAuth();
    }

    /**
     * Both return the SyncManager. A first call made before the default FirebaseApp is initialized
     * fails and leaves its Lazy empty, so the next call retries.
     */
    public final SyncManager getFirestoreManager() {
        return this.getSearchEngine();
    }

    public final SyncManager firestoreManager() {
        return this.getSearchEngine();
    }

    public final FirestoreUserRepository getFirestoreUserRepository() {
        return this.getFirestore();
    }

    public final FirestoreUserRepository getFirestoreRepository() {
        return this.getFirestore();
    }

    public final FirestoreUserRepository firestoreRepository() {
        return this.getFirestore();
    }

    /**
     * OrdersWithTotalsRepository from the final field; getSearchOrdersRepository returns the
     * separate OrdersRepository.
     */
    public final OrdersWithTotalsRepository getOrdersRepository() {
        return (OrdersWithTotalsRepository) this.ordersWithTotalsRepository.getValue();
    }

    public final OrdersWithTotalsRepository ordersRepository() {
        return (OrdersWithTotalsRepository) this.ordersWithTotalsRepository.getValue();
    }

    public final OrdersRepository getSearchOrdersRepository() {
        return this.getCustomerRepo();
    }

    public final OrdersRepository searchOrdersRepository() {
        return this.getCustomerRepo();
    }

    public final CustomersRepository getCustomersRepository() {
        return this.getCatalog();
    }

    public final CustomersRepository customersRepository() {
        return this.getCatalog();
    }

    /**
     * Returns the CustomerRepository through getCartRepo; getCustomerRepo returns the
     * OrdersRepository instead.
     */
    public final CustomerRepository getCustomerRepository() {
        return this.getCartRepo();
    }

    public final CustomerRepository customerRepository() {
        return this.getCartRepo();
    }

    public final ProductCategoryRepository getProductCategoryRepository() {
        return this.getLocalStore();
    }

    /**
     * The same RestCallWithTokenRetry that the repository factories receive from getNetwork.
     */
    public final RestCallWithTokenRetry getRestClientMediator() {
        return this.getNetwork();
    }

    public final AddressRepository getAddressRepository() {
        return (AddressRepository) this.addressRepo$delegate.getValue();
    }

    /**
     * Casts orderDetailsProductsRepositoryLazy; orderDetailsProductsRepository forwards here, so
     * both return one instance.
     */
    public final OrderDetailsProductsRepository getDetailsProductsRepository() {
        return (OrderDetailsProductsRepository) this.orderDetailsProductsRepositoryLazy.getValue();
    }

    public final OrderDetailsProductsRepository orderDetailsProductsRepository() {
        return this.getDetailsProductsRepository();
    }

    public final SignInProvidersManager googleAuth() {
        return this.getGoogleAuth();
    }

    public final SignInProvidersManager authProviderRegistry() {
        return this.getGoogleAuth();
    }

    public final AssignedCategoriesRepository getAssignedCategoriesRepository() {
        return (AssignedCategoriesRepository) this.logStore$delegate.getValue();
    }

    /**
     * Returns the same object as getNotifier, from notifierStore$delegate.
     */
    public final CustomerDetailsAddressesRepository getCustomerDetailsAddressesRepository() {
        return this.getNotifier();
    }

    /** The app's local storage (the database) that the settings' cache clearing empties. */
    public final DatabaseMediator getStorage() {
        return this.getAppSettings();
    }

    /** Whether a paid feature is unlocked (G2 order timeline, G4 product editing). */
    public final FeatureState getFeatureState() {
        // Builds a new FeatureState on every call, each wrapping the one SubscriptionManager
        // cached in subscriptions, so separate FeatureState objects read the same purchase data.
        return new FeatureState((SubscriptionManager) this.subscriptions.getValue());
    }

    /** The ad banner's binder (sessionStore$delegate): its AdMob controller hears the banner's load results. */
    public final LocalAdBinder getLocalAdBinder() {
        return (LocalAdBinder) this.sessionStore$delegate.getValue();
    }

    /* signInProvidersManager under the names the sign-in and profile screens call it by. */

    public final SignInProvidersManager authProviders() {
        // authProviders and getRequests forward through signInProvidersManager to getGoogleAuth,
        // two calls deep.
        return signInProvidersManager();
    }

    public final SignInProvidersManager getRequests() {
        return signInProvidersManager();
    }

    /** getCustomerRepository under the name the customer orders tab's view model calls it by. */
    public final CustomerRepository getSearchCustomersRepository() {
        // Returns the CustomerRepository from cartStore$delegate, reached through
        // getCustomerRepository and getCartRepo.
        return getCustomerRepository();
    }
}
