/*
 * Writes one error or warning line into a persisted configuration store. On first use it works out
 * a service tier character and a version and caches both on the logger. It then builds a line of
 * the form "2" + level char + tier + version + ":" + formatted message, capped at 1024 characters.
 * The line is kept in shared preferences by sampling over a running count. If the persisted config
 * is not initialized, nothing is stored and an Android log notice is written instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class PersistedConfigLogTask implements Runnable {
    public final AppLogger logger;
    public final int levelIndex;
    public final String message;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public PersistedConfigLogTask(final AppLogger logger, final int levelIndex, final String message, final Object firstArg, final Object secondArg, final Object thirdArg) {
        this.logger = logger;
        this.levelIndex = levelIndex;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        final PersistedConfig config = this.logger.owner.getPersistedConfig();
        if (config.isInitialized()) {
            // A tier of '\0' means it has not been computed yet, so the process check runs only
            // until a tier is cached.
            if (this.logger.serviceTier == '\0') {
                final RemoteConfig2 remoteConfig = this.logger.owner.remoteConfig;
                if (remoteConfig.isMainProcess == null) {
                    // Double-checked locking: the outer check skips the lock once the value is
                    // set, and the inner check stops two threads from both resolving it.
                    synchronized (remoteConfig) {
                        if (remoteConfig.isMainProcess == null) {
                            final ApplicationInfo applicationInfo = remoteConfig.owner.context.getApplicationInfo();
                            final String processName = ProcessInfo.getProcessName();
                            if (applicationInfo != null) {
                                // This is the main process only when the application's declared
                                // process name equals the current process name. A null declared
                                // name counts as not main.
                                remoteConfig.isMainProcess = applicationInfo.processName != null && applicationInfo.processName.equals(processName);
                            }
                            // The value can still be null here only when applicationInfo was null.
                            // In that case the code assumes the main process and logs a warning.
                            if (remoteConfig.isMainProcess == null) {
                                remoteConfig.isMainProcess = true;
                                remoteConfig.owner.getLogger().warningLog.log("My process not in the list of running processes");
                            }
                        }
                    }
                }
                if (remoteConfig.isMainProcess) {
                    this.logger.serviceTier = 'C';
                }
                else {
                    this.logger.serviceTier = 'c';
                }
            }
            if (this.logger.version < 0L) {
                this.logger.owner.remoteConfig.checkVersion();
                // Caching a non-negative version means checkVersion runs only while the field is
                // still negative.
                this.logger.version = 42097L;
            }
            // levelIndex picks a character from this string, so 5 gives 'W' and 6 gives 'E'. An
            // index outside 0 to 8 throws StringIndexOutOfBoundsException.
            final char levelChar = "01VDIWEA?".charAt(this.levelIndex);
            final char tier = this.logger.serviceTier;
            final long version = this.logger.version;
            final String formatted = AppLogger.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
            final StringBuilder sb = new StringBuilder(24 + String.valueOf(formatted).length());
            // Example: level 6, tier 'C', version 42097 and message "x" give "2EC42097:x".
            sb.append("2").append(levelChar).append(tier).append(version).append(":").append(formatted);
            String entry;
            if ((entry = sb.toString()).length() > 1024) {
                entry = entry.substring(0, 1024);
            }
            final SampledLogRecord record = config.errorRecord;
            if (record != null) {
                record.config.checkWorkerThread();
                // A stored start time of 0 means no sampling window has started yet, so one is
                // started before the value is counted.
                if (record.config.getPreferences().getLong(record.startTimeKey, 0L) == 0L) {
                    record.resetStartTime();
                }
                String value;
                if ((value = entry) == null) {
                    value = "";
                }
                final long count = record.config.getPreferences().getLong(record.countKey, 0L);
                // When no value has been counted yet, the new entry is always stored and the count
                // starts at 1.
                if (count <= 0L) {
                    final SharedPreferences.Editor editor = record.config.getPreferences().edit();
                    editor.putString(record.valueKey, value);
                    editor.putLong(record.countKey, 1L);
                    editor.apply();
                }
                else {
                    // The new value replaces the stored one with probability 1 / (count + 1).
                    final long random = record.config.owner.getUtils().getRandom().nextLong() & Long.MAX_VALUE;
                    final long newCount = count + 1L;
                    // Example: a stored count of 3 gives newCount 4, and the entry replaces the
                    // old one only when random falls below Long.MAX_VALUE / 4. The count is raised
                    // whether or not the entry is kept.
                    final boolean keep = random < Long.MAX_VALUE / newCount;
                    final SharedPreferences.Editor editor = record.config.getPreferences().edit();
                    if (keep) {
                        editor.putString(record.valueKey, value);
                    }
                    editor.putLong(record.countKey, newCount);
                    editor.apply();
                }
            }
            return;
        }
        // Priority 6 is Log.ERROR.
        Log.println(6, this.logger.getTag(), "Persisted config not initialized. Not logging error/warn");
    }
}
