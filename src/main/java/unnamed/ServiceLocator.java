/*
 * Process-wide holder of the app's stores and services, created eagerly as the public static
 * INSTANCE when the class loads. The constructor builds each dependency once, in a fixed order,
 * and picks the NetworkStore implementation by Android API level. The static getters expose three
 * of them. INSTANCE is a public field that is not final, so code can replace it, and the getters
 * then read from the replacement.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.LinkedList;
import io.reactivex.Scheduler;

public final class ServiceLocator {
    public static ServiceLocator INSTANCE = new ServiceLocator();

    public final AccountStore accountStore;
    public final ProductStore productStore;
    public final OrderStore orderStore;
    public final UserStore userStore;
    public final NetworkStore networkStore;
    public final SyncManager syncManager;
    public final Preferences preferences;
    public final CartStore cartStore;
    public final KeyValueStore keyValueStore;
    public final Session session;
    public final DataCache dataCache;
    public final FileStore fileStore;
    public final ContactStore contactStore;
    public final PriceStore priceStore;
    public final Notifications notifications;
    public final CartStorage cartStorage;
    public final PushManager pushManager;
    public final SessionRepository sessionRepository;
    public final ConfigStore configStore;
    public final ImageLoader imageLoader;
    public final AnalyticsTracker analyticsTracker;
    public final FeatureFlags featureFlags;
    public final Scheduler rxScheduler;
    public final BarcodeReader barcodeReader;
    public final PrinterManager printerManager;
    public final AppClock clock;
    public final UploadQueue uploadQueue;

    public ServiceLocator() {
        this.accountStore = new AccountStore();
        this.productStore = new ProductStore();
        this.orderStore = new OrderStore();
        this.userStore = new UserStore();
        // Picks the newest matching variant: API 28 and above gets NetworkStoreApi28, 26–27
        // NetworkStoreApi26, 24–25 NetworkStoreApi24, and older devices DefaultNetworkStore. For
        // example, API 27 fails the first test and takes NetworkStoreApi26.
        this.networkStore = Build.VERSION.SDK_INT >= 28 ? new NetworkStoreApi28() : (Build.VERSION.SDK_INT >= 26 ? new NetworkStoreApi26() : (Build.VERSION.SDK_INT >= 24 ? new NetworkStoreApi24() : new DefaultNetworkStore()));
        this.syncManager = new SyncManager();
        this.preferences = new Preferences();
        this.cartStore = new CartStore();
        this.keyValueStore = new KeyValueStore();
        // session is the shared DefaultSession.INSTANCE, not a new object, so every holder of it
        // sees the same session.
        this.session = DefaultSession.INSTANCE;
        this.dataCache = new DataCache();
        this.fileStore = new FileStore();
        this.contactStore = new ContactStore();
        this.priceStore = new PriceStore();
        this.notifications = new Notifications();
        new HashMap<>();
        new LinkedList<>();
        this.cartStorage = new CartStorage();
        this.pushManager = new PushManager();
        this.sessionRepository = new SessionRepository();
        this.configStore = new ConfigStore();
        this.imageLoader = new ImageLoader();
        this.analyticsTracker = new AnalyticsTracker();
        this.featureFlags = new FeatureFlags();
        this.rxScheduler = new Scheduler();
        this.barcodeReader = new BarcodeReader();
        this.printerManager = new PrinterManager();
        this.clock = new AppClock();
        this.uploadQueue = new UploadQueue();
    }

    /**
     * These static shortcuts read through whatever INSTANCE holds at the time of each call.
     */
    public static Preferences getPreferences() {
        return INSTANCE.preferences;
    }

    public static Session getSession() {
        return INSTANCE.session;
    }

    public static Notifications getNotifications() {
        return INSTANCE.notifications;
    }

}
