/*
 * Loads one double setting on another thread and hands it back through a shared AtomicReference.
 * run holds that reference's monitor while it reads the app id, looks up an override string for
 * FeatureFlags.DOUBLE_SETTING, and parses it. It passes the parsed number, or null if there is
 * none, through flag.resolve and stores the result in the reference. It then calls notify so a
 * thread waiting on the same reference wakes and reads the value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigDoubleLoader implements Runnable {
    public final ConfigFetcher fetcher;
    public final AtomicReference resultRef;

    public ConfigDoubleLoader(ConfigFetcher fetcher, AtomicReference atomicReference) {
        this.fetcher = fetcher;
        this.resultRef = atomicReference;
    }

    @Override
    public final void run() {
        ConfigFetcher fetcher = this.fetcher;
        AtomicReference atomicReference = this.resultRef;
        // notify must be called while holding this monitor, or Java throws
        // IllegalMonitorStateException.
        synchronized (this.resultRef) {
            try {
                ServiceContext context = fetcher.context;
                ConfigStore config = context.config;
                String appId = context.appInfo().getAppId();
                ConfigFlag flag = FeatureFlags.DOUBLE_SETTING;
                double value;
                resolved: {
                    // With a null app id no override is read, and the value comes from
                    // resolve(null).
                    if (appId != null) {
                        String raw = config.overrides.getValue(appId, flag.key);
                        if (!TextUtils.isEmpty(raw)) {
                            try {
                                // An override of "1.5" parses to 1.5, which is then passed through
                                // resolve.
                                value = (Double) flag.resolve(Double.parseDouble(raw));
                                break resolved;
                            } catch (NumberFormatException e) {
                                // Unparsable override: use the flag's default below.
                            }
                        }
                    }
                    value = (Double) flag.resolve(null);
                }
                atomicReference.set(value);
            } finally {
                // Because this runs in finally, a waiter is woken even if reading the config
                // throws.
                this.resultRef.notify();
            }
        }
    }
}
