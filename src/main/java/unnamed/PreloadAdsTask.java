/*
 * Collects signals from each adapter configured for an ad unit and combines them into one future.
 * produce first picks the config entries for the request's config id and ad unit id. When none are
 * listed, it falls back to a mapped ad unit, then groups the entries' values by key. Each key gets
 * an RtbSignalCollector run on the task executor, bounded by a timeout from settings, with
 * failures routed to a per-key fallback. SignalResultsCombiner merges the per-key results.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreloadAdsTask implements FutureProducer {
    public final ConfigLoader request;

    public PreloadAdsTask(ConfigLoader request) {
        this.request = request;
    }

    @Override
    public final ListenableFuture2 produce() {
        ConfigLoader request = this.request;
        SignalConfig configHelper = request.configHelper;
        String configId = request.configId;
        String adUnitId = request.timeSource.adUnitId;
        // Throws NullPointerException here if the request has no config helper.
        Objects.requireNonNull(configHelper);
        Map adapterMap;
        // A blank config id or ad unit id means no adapters, and the returned future then combines
        // an empty list.
        if (!TextUtils.isEmpty(configId) && !TextUtils.isEmpty(adUnitId)) {
            // Configs are looked up first by config id, then by ad unit id.
            Map<String, List<ConfigEntry>> adUnitConfigs = configHelper.adUnitConfigs.get(configId);
            if (adUnitConfigs != null) {
                List<ConfigEntry> entries = adUnitConfigs.get(adUnitId);
                if (entries == null) {
                    // Falls back to the ad unit that the mapping assigns to this one
                    JSONObject mappings = configHelper.adUnitMappings;
                    PreferenceKey<Boolean> lookupKey = PrefKeys.EFFECTIVE_AD_UNIT_LOOKUP;
                    // The fallback lookup runs only while the EFFECTIVE_AD_UNIT_LOOKUP flag is on
                    // and mappings exist.
                    boolean lookupEnabled = SettingsHolder.INSTANCE.flags.get(lookupKey).booleanValue();
                    String effectiveAdUnitId = "";
                    if (lookupEnabled && mappings != null) {
                        JSONArray candidates = mappings.optJSONArray(configId);
                        if (candidates != null) {
                            for (int i = 0; i < candidates.length(); i++) {
                                JSONObject candidate = candidates.optJSONObject(i);
                                if (candidate != null) {
                                    JSONArray including = candidate.optJSONArray(
                                            "including");
                                    JSONArray excluding = candidate.optJSONArray(
                                            "excluding");
                                    // A candidate matches when its including array lists the ad
                                    // unit and its excluding array doesn't. The first match wins,
                                    // and later candidates are skipped.
                                    if (o16.jsonArrayContains(
                                            including,
                                            adUnitId
                                    ) && !o16.jsonArrayContains(
                                            excluding,
                                            adUnitId
                                    )) {
                                        effectiveAdUnitId = candidate.optString(
                                                "effective_ad_unit_id",
                                                ""
                                        );
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Uses the mapped id if one matched; otherwise effectiveAdUnitId keeps its
                    // initial value as the key.
                    entries = adUnitConfigs.get(effectiveAdUnitId);
                }

                if (entries != null) {
                    // Groups values by key, keeping their order, e.g. entries (a,x), (a,y), (b,z)
                    // give a to [x, y] and b to [z].
                    HashMap grouped = new HashMap<>();
                    adapterMap = grouped;
                    for (ConfigEntry entry : entries) {
                        String key = entry.key;
                        if (!grouped.containsKey(key)) {
                            grouped.put(
                                    key,
                                    new ArrayList<>()
                            );
                        }

                        ((List) grouped.get(key)).add(entry.value);
                    }
                } else {
                    adapterMap = Collections.emptyMap();
                }
            } else {
                adapterMap = Collections.emptyMap();
            }
        } else {
            adapterMap = Collections.emptyMap();
        }

        // Each key yields one future, and the map's iteration order sets their order in this list.
        ArrayList futures = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) adapterMap.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            Bundle extras = request.timeSource.adRequest.extras;
            // Adapter-specific extras are read from the nested bundle under the same key. They are
            // null if the request has no extras.
            Bundle adapterExtras = extras != null ? extras.getBundle(key) : null;

            ChainableFuture chain = ChainableFuture.of(
                    Futures2.submitAsync(
                            new RtbSignalCollector(
                                    request,
                                    key,
                                    value,
                                    adapterExtras
                            ),
                            request.taskExecutor
                    )
            );
            // The timeout in milliseconds is read from settings for each key and handed to
            // withTimeout together with the scheduled executor.
            PreferenceKey<Long> timeoutKey = PrefKeys.SIGNAL_TIMEOUT_MS;
            ListenableFuture2 timedFuture = chain.withTimeout(
                    SettingsHolder.INSTANCE.flags.get(timeoutKey).longValue(),
                    TimeUnit.MILLISECONDS,
                    request.scheduledExecutor
            );
            SignalErrorFallback fallback = new SignalErrorFallback(key);
            TaskExecutor executor = request.taskExecutor;
            // Wraps the timed future so that a failure of any Throwable type goes to the
            // SignalErrorFallback built for this key.
            CatchingFuture fallbackFuture = new CatchingFuture<>(
                    timedFuture,
                    Throwable.class,
                    fallback
            );
            // The catching future is registered as a listener on the timed future, run through the
            // wrapped task executor, so it reacts once the timed future completes.
            timedFuture.addListener(
                    fallbackFuture,
                    Futures2.wrapExecutor(
                            executor,
                            fallbackFuture
                    )
            );
            // The list holds the catching futures, not the raw timed ones.
            futures.add(fallbackFuture);
        }

        // An immutable copy goes to CallableFuture, while the combiner keeps the mutable list.
        // Both hold the same futures.
        ImmutableList2 futureList = ImmutableList2.copyOf(futures);
        SignalResultsCombiner combiner = new SignalResultsCombiner(futures);
        TaskExecutor executor = request.taskExecutor;
        // Returns a CallableFuture built from the future list, the combiner and the task executor.
        return new CallableFuture<>(
                futureList,
                true,
                executor,
                combiner
        );
    }
}
