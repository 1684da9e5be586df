/*
 * Builds ad-request clients on top of process-wide state held in BaseAdsClient. The first create
 * call records the start time and fetches advertising info. A second step, gated by
 * shouldInitialize(percentage), builds the shared core, the diagnostics reporter and the startup
 * executor, but only while core is still null. Both steps lock BaseAdsClient.class, so concurrent
 * callers cannot run either one twice. Every call still returns a fresh client, and getCallables
 * then decides per request whether a signed request runs alongside the base request callables.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbm$zza;
import com.google.android.gms.internal.ads.zzbv$zza;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdsSdkClient extends BaseAdsClient {

    public static AdsSdkClient create(String clientVersion,
                                      Context context,
                                      boolean shouldGetAdvertisingId,
                                      int percentage) {
        // The class lock stops two threads calling create at once from both recording the start
        // time or both fetching advertising info. initTimeSeconds holds whole seconds, so 12345 ms
        // becomes 12.
        synchronized (BaseAdsClient.class) {
            if (!initialized) {
                initTimeSeconds = System.currentTimeMillis() / 1000L;
                AdvertisingState.advertisingInfo = getAdvertisingInfo(context, shouldGetAdvertisingId);
                initialized = true;
            }
        }

        synchronized (BaseAdsClient.class) {
            // Core setup runs only while core is null and shouldInitialize accepts the percentage.
            // If it declines, a later create call makes the check again, and a client is returned
            // either way.
            if (core == null && shouldInitialize(percentage)) {
                // Required option properties, checked before the options are built.
                Boolean isGooglePlayServicesAvailable = Boolean.TRUE;
                Objects.requireNonNull(clientVersion, "Null clientVersion");
                Boolean shouldGetAdvertisingIdValue = shouldGetAdvertisingId;
                // Collects a space-prefixed name for each null property, e.g. "
                // shouldGetAdvertisingId". Any non-empty result throws IllegalStateException with
                // those names appended to the message.
                String missing = "";
                if (shouldGetAdvertisingIdValue == null) {
                    missing = String.valueOf("").concat(" shouldGetAdvertisingId");
                }
                if (isGooglePlayServicesAvailable == null) {
                    missing = String.valueOf(missing).concat(" isGooglePlayServicesAvailable");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing)
                            : new String("Missing required properties:"));
                }
                AdShield2Options options = new AdShield2Options(clientVersion, shouldGetAdvertisingIdValue, true, null);
                ExecutorService diagnosticsReporterExecutor = Executors.newFixedThreadPool(1);

                // Forces DiagnosticsReporter's static initialisation.
                zzbm$zza.zzc logLevel = DiagnosticsReporter.logLevel;

                // The context task runs on the reporter's single-thread executor, and the reporter
                // is handed that pending task along with the same executor.
                Task appContextTask = TasksUtil.submit(diagnosticsReporterExecutor,
                        new ContextTask(context));
                diagnosticsReporter = new DiagnosticsReporter(context, diagnosticsReporterExecutor, appContextTask);

                // The core takes the reporter built just above, so the reporter must exist first.
                core = AppCore.initialize(context, diagnosticsReporter, options, Executors.newCachedThreadPool());
                // Startup work gets its own single thread, so create returns without waiting for
                // StartupTask to finish.
                startupExecutor = Executors.newFixedThreadPool(1);
                startupExecutor.execute(new StartupTask());
            }
        }

        return new AdsSdkClient(context, clientVersion, shouldGetAdvertisingId, percentage);
    }

    public AdsSdkClient(
            Context context,
            String clientVersion,
            boolean shouldGetAdvertisingId,
            int percentage
    ) {
        super(context, clientVersion, shouldGetAdvertisingId, percentage);
    }

    @Override
    public final List<Callable<Void>> getCallables(AdRequestConfig request,
                                                   Context context,
                                                   zzbv$zza.a boardResults,
                                                   PriceSettingsMessage settings) {
        // The signed request is added only when the request has a slot and signed requests are
        // enabled. The list then holds the base callables first and the signed request last. In
        // both branches the settings argument is not passed on: super always receives null.
        if (request.adSlot != null && signedRequestsEnabled) {
            int slotIndex = request.getSlotIndex();
            List<Callable<Void>> list = new ArrayList<>();
            list.addAll(super.getCallables(request, context, boardResults, null));

            SignedAdRequest signedAdRequest = new SignedAdRequest(request,
                    "hYPTVQdTm2q1YMo1lUce4yXfJpjfBpohGFUC3CCt6OsJQwu7mUSAt5mBInaYKugO",
                    "pf0nMBsvPCe2S2GXlIbjjKE7OD9KLHLiv1M1gIlXTbc=",
                    boardResults,
                    slotIndex);
            list.add(signedAdRequest);
            return list;
        } else {
            return super.getCallables(request, context, boardResults, null);
        }
    }
}
