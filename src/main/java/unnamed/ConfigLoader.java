/*
 * Supplies a ConfigSnapshot future whose work depends on a stored boolean preference. When
 * PRELOAD_ENABLED is set, a PreloadAdsTask built around this loader is submitted on taskExecutor.
 * The task receives the whole loader, so the executors, config id, helper, context, clock and
 * storage kept here are what it can reach.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ConfigLoader implements FlowProvider<ConfigSnapshot> {
    public final ServerConfig taskExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public String configId;
    public final ConfigHelper configHelper;
    public final Context context;
    public final Clock timeSource;
    public final ConfigStorage storage;

    public ConfigLoader(
            ServerConfig taskExecutor,
            ScheduledExecutorService scheduledExecutor,
            String configId,
            ConfigHelper configHelper,
            Context context,
            Clock timeSource,
            ConfigStorage storage) {
        this.taskExecutor = taskExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.configId = configId;
        this.configHelper = configHelper;
        this.context = context;
        this.timeSource = timeSource;
        this.storage = storage;
    }

    @Override
    public final ListenableFuture2<ConfigSnapshot> getFlow() {
        PreferenceKey<Boolean> key = PrefKeys.PRELOAD_ENABLED;
        if (SettingsHolder.instance.prefs.get(key).booleanValue()) {
            return Futures2.submitAsync(new PreloadAdsTask(this), this.taskExecutor);
        }

        // When the preference is off, callers get an already completed future holding null rather
        // than a failed one.
        return Futures2.immediateFuture(null);
    }

}
