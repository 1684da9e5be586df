/*
 * Tracks adapter initialization status and starts initialization at most once per instance. The
 * constructor seeds the MobileAds entry as not ready. On the disabled path, initialize marks that
 * entry ready and completes initializationStatus with false. Otherwise it does the following under
 * the lock: starts the monitor, attaches ReadyListener, fetches a token, schedules TimeoutTask and
 * attaches VersionListener to the token future. Statuses sit in a ConcurrentHashMap keyed by
 * adapter id, so a later write for an id replaces the earlier one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {
    public Map<String, AdapterStatusInfo> adapterStatuses;
    public final Executor backgroundExecutor;
    public final long startTime;
    public final Context context;
    public final WeakReference<Context> contextRef;
    public final ConfigStore configStore;
    public final Executor listenerExecutor;
    /**
     * Completed with false on the disabled path. ReadyListener is attached to its delegate with
     * backgroundExecutor.
     */
    public final SettableListenableFuture<Boolean> initializationStatus = new SettableListenableFuture<>();
    public boolean ready = false;
    public final StartupMonitor startupMonitor;
    public final ClientOptions settings;
    /**
     * Set inside the lock in initialize, so the start sequence runs once per instance.
     */
    public boolean started = false;
    public final ScheduledExecutorService scheduler;

    public MobileAdsInitializer(Executor listenerExecutor, Context context, WeakReference<Context> contextRef, Executor backgroundExecutor, ClientOptions settings, ScheduledExecutorService scheduler, StartupMonitor startupMonitor, ConfigStore configStore) {
        this.adapterStatuses = new ConcurrentHashMap<>();
        this.settings = settings;
        this.context = context;
        this.contextRef = contextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.listenerExecutor = listenerExecutor;
        this.startupMonitor = startupMonitor;
        this.configStore = configStore;
        ServiceLocator instance = ServiceLocator.INSTANCE;
        // Start time is read from the session clock when the object is built.
        this.startTime = instance.session.now();
        this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusInfo("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Replaces any entry for adapterId. AdapterStatusInfo takes latency before description, the
     * reverse of this method's parameter order.
     */
    public final void putAdapterStatus(String adapterId, boolean exists, String statusDescription, int initializationLatency) {
        Map map = this.adapterStatuses;
        String str = adapterId;
        map.put(str, new AdapterStatusInfo(str, exists, initializationLatency, statusDescription));
    }

    /**
     * Static form of putAdapterStatus with the same effect, for callers that hold the instance as
     * an argument.
     */
    public static void recordAdapterStatus(MobileAdsInitializer mobileAdsInitializer, String adapterId, boolean exists, String statusDescription, int initializationLatency) {
        Map map = mobileAdsInitializer.adapterStatuses;
        String str = adapterId;
        map.put(str, new AdapterStatusInfo(str, exists, initializationLatency, statusDescription));
    }

    /**
     * Returns new AdapterStatusInfo objects built from each stored entry, so changing a returned
     * item leaves the map untouched. The order follows the map's key iteration.
     */
    public final List<AdapterStatusInfo> getAdapterStatuses() {
        ArrayList<AdapterStatusInfo> arrayList = new ArrayList<>();
        for (String str : this.adapterStatuses.keySet()) {
            AdapterStatusInfo status = this.adapterStatuses.get(str);
            arrayList.add(new AdapterStatusInfo(str, status.isReady, status.latency, status.description));
        }
        return arrayList;
    }

    public final void initialize() {
        // Requires the enable flag on and the kill switch off. Otherwise, or when versionCode is
        // below minAdapterInitVersion (say 40 against 50), control falls to the disabled path at
        // the end.
        if (SettingsHolder.INSTANCE.flagReader.read(PrefKeys.adapterInitEnabled).booleanValue() && !AdFeatureFlags.adapterInitKillSwitch.get().booleanValue()) {
            if (this.configStore.versionCode >= SettingsHolder.INSTANCE.flagReader.read(PrefKeys.minAdapterInitVersion).intValue()) {
                // The unlocked check lets repeat calls return quickly. The second check inside the
                // lock stops two threads that both passed it from starting twice.
                if (this.started) {
                    return;
                }
                synchronized (this) {
                    if (this.started) {
                        return;
                    }
                    this.startupMonitor.start();
                    this.initializationStatus.delegate.addListener(new ReadyListener(this), this.backgroundExecutor);
                    this.started = true;
                    ListenableFuture2<String> fetchVersionAsync = fetchVersionAsync();
                    // The timeout length is read in seconds from adapterInitTimeoutSeconds at the
                    // moment of starting.
                    this.scheduler.schedule(new TimeoutTask(this), SettingsHolder.INSTANCE.flagReader.read(PrefKeys.adapterInitTimeoutSeconds).longValue(), TimeUnit.SECONDS);
                    fetchVersionAsync.addListener(new FutureCallbackRunnable<>(fetchVersionAsync, new VersionListener(this)), this.backgroundExecutor);
                    return;
                }
            }
        }
        // Disabled path: the MobileAds entry becomes ready with zero latency, and
        // initializationStatus completes with false.
        this.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusInfo("com.google.android.gms.ads.MobileAds", true, 0, ""));
        this.initializationStatus.set(Boolean.FALSE);
    }

    /**
     * Returns an already-completed future when the current config holds a non-empty token.
     * Otherwise it registers a PendingTokenListener, holding the returned future, with the
     * settings provider.
     */
    public final synchronized ListenableFuture2<String> fetchVersionAsync() {
        String token = ((SettingsProviderImpl) ServiceLocator.INSTANCE.preferences.getSettings()).getCurrentConfig().token;
        if (!TextUtils.isEmpty(token)) {
            return Futures2.immediateFuture(token);
        }
        SettableListenableFuture<String> future = new SettableListenableFuture<>();
        SettingsProvider provider = ServiceLocator.INSTANCE.preferences.getSettings();
        ((SettingsProviderImpl) provider).listeners.add(new PendingTokenListener(this, future));
        return future;
    }
}
