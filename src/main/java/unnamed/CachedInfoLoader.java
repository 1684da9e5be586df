/*
 * Runs as a Callable that looks up the cache entry for its context. While that entry is within the
 * remote-config cache duration, its info goes to InfoFetcher; otherwise the fetch starts from
 * scratch. Every result, fresh or not, overwrites the context's cache entry.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CachedInfoLoader implements Callable<InfoResult> {
    public final InfoCache cache;
    public final Context context;

    public CachedInfoLoader(InfoCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final InfoResult call() {
        CacheEntry cacheEntry = cache.entries.get(context);
        InfoResult fetchResult;
        if (cacheEntry != null) {
            long time = cacheEntry.timestamp;
            long adsCacheTime = RemoteConfig.cacheDuration.get();
            boolean cacheExpired;
            // The entry is expired once its timestamp plus the duration falls before the session
            // clock: stored 1000, duration 500 and now 1600 give expired.
            if (adsCacheTime + time < ServiceLocator.INSTANCE.session.currentTimeMillis()) {
                cacheExpired = true;
            } else {
                cacheExpired = false;
            }
            if (!cacheExpired) {
                fetchResult = new InfoFetcher(context, cacheEntry.info).fetch();
            } else {
                fetchResult = new InfoFetcher(context).fetch();
            }
        } else {
            fetchResult = new InfoFetcher(context).fetch();
        }
        cache.entries.put(context, new CacheEntry(fetchResult));
        return fetchResult;
    }
}
