/*
 * Assembles a string-keyed map of diagnostic values. The base map holds the SDK and GMS versions,
 * one value read from the program store's snapshot, and the uptime; the full map adds the gai flag
 * and three more snapshot values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.util.HashMap;
import java.util.Map;

public final class DiagnosticPayloadBuilder {
    public final AdShieldProgramStore configStore;
    public final UptimeHolder deviceInfo;
    public final AdShieldOptions sdkInfo;
    public final LongSupplier timing;

    public DiagnosticPayloadBuilder(AdShieldOptions options, AdShieldProgramStore store, LongSupplier longSupplier, UptimeHolder uptimeHolder) {
        this.sdkInfo = options;
        this.configStore = store;
        this.timing = longSupplier;
        this.deviceInfo = uptimeHolder;
    }

    public final Map<String, Object> buildBasePayload() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("v", this.sdkInfo.getVersion());
        hashMap.put("gms", this.sdkInfo.getGmsVersion());
        AdShieldProgramStore store = this.configStore;
        zzbv$zza snapshot;
        // Locks the store for the snapshot read so it does not overlap other code synchronized on
        // the same store.
        synchronized (store) {
            snapshot = store.readSnapshot(store.snapshotSource);
        }
        hashMap.put("int", snapshot.M());
        hashMap.put("up", this.deviceInfo.uptime);
        return hashMap;
    }

    public final Map<String, Object> buildFullPayload() {
        // Starts from the base map, so the full payload always contains its four keys too.
        Map<String, Object> payload = buildBasePayload();
        Boolean gai = this.sdkInfo.isGaiEnabled();
        payload.put("gai", gai);
        // Each of these three reads calls getSnapshot() on its own, outside the lock used in
        // buildBasePayload.
        payload.put("did", this.configStore.getSnapshot().P());
        payload.put("dst", this.configStore.getSnapshot().Q().zzw());
        payload.put("doo", this.configStore.getSnapshot().R());
        return payload;
    }
}
