/*
 * Fetches an app signal string by invoking a reflected static method, then writes its value, time,
 * info, detail and extra fields into a shared message builder. Results are cached per package name
 * in a registry of atomic references, and the reference's monitor serializes the fetch. When the
 * cached value is unusable, a source is chosen from the price settings: caller-provided, GASS or
 * adshield. The reflected method is then called, and if it yields nothing usable a fallback value
 * is taken from the chosen source. The builder is updated afterwards under its own lock, separate
 * from the cache lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbr;
import com.google.android.gms.internal.ads.zzbv$zza;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class AppSignalTask extends ReflectedField {

    /**
     * Static, so every AppSignalTask reads and writes the same cache, keyed by package name.
     */
    public static final ReferenceRegistry<SignalResult> registry = new ReferenceRegistry<>();
    public final Context context;
    /**
     * May be null, and getSourceId and the source choice then find no caller-provided or GASS
     * source.
     */
    public PriceSettingsMessage priceSettings = null;

    public AppSignalTask(final ReflectionContext config, final String className, final String methodName, zzbv$zza.a signalsBuilder, final int i, Context context, PriceSettingsMessage priceSettings) {
        super(config, className, methodName, signalsBuilder, i, 27);
        this.context = context;
        this.priceSettings = priceSettings;
    }

    /**
     * Returns the secondary value only when the settings are non-null, have a secondary entry and
     * that value is non-empty; in every other case it returns null.
     */
    public static String getSourceId(PriceSettingsMessage priceSettings) {
        return (priceSettings == null || !priceSettings.hasSecondary() || DimenUtils.isEmpty(priceSettings.getSecondary().getValue())) ? null : priceSettings.getSecondary().getValue();
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        boolean booleanValue;
        SignalResult signal;
        String str;
        // Locking on the returned reference makes tasks holding that same reference check and
        // refill the cache one at a time.
        AtomicReference<SignalResult> signalReference = AppSignalTask.registry.getOrCreateReference(this.context.getPackageName());
        synchronized (signalReference) {
            signal = signalReference.get();
            // An empty, error ("E") or all-zero value means the signal has to be fetched again
            booleanValue = signal == null || DimenUtils.isEmpty(signal.value) || signal.value.equals("E") || signal.value.equals("0000000000000000000000000000000000000000000000000000000000000000");
            if (booleanValue) {
                zzbr adsSource;
                // Source priority: a non-empty caller-provided secondary value comes first. GASS
                // is next, only when the primary source is GASS and ProviderInvoker.gassAvailable
                // is true. Adshield is used in all other cases.
                if (!DimenUtils.isEmpty(getSourceId(priceSettings))) {
                    adsSource = zzbr.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                } else {
                    PriceSettingsMessage priceSettingsMessage = priceSettings;
                    boolean contentsWithSignalsIds = Boolean.valueOf(DimenUtils.isEmpty(getSourceId(priceSettings)) && priceSettingsMessage != null &&
                            priceSettingsMessage.hasPrimary() && priceSettingsMessage.getPrimary().getSource() == zzbr.ENUM_SIGNAL_SOURCE_GASS).booleanValue();
                    if(contentsWithSignalsIds && ProviderInvoker.gassAvailable) {
                        adsSource = zzbr.ENUM_SIGNAL_SOURCE_GASS;
                    } else {
                        adsSource = zzbr.ENUM_SIGNAL_SOURCE_ADSHIELD;
                    }
                }
                Method method = this.method;
                Object[] args = new Object[3];
                args[0] = this.context;
                // The second argument tells the reflected method whether adshield is the chosen
                // source.
                args[1] = adsSource == zzbr.ENUM_SIGNAL_SOURCE_ADSHIELD;
                args[2] = FlagRegistry.instance.store.get(ConfigKeys.signalFlag);
                // The target is null, so the method must be static, and its result is cast to
                // String.
                SignalResult signal2 = new SignalResult((String)method.invoke(null, args));
                // A usable result is cached as is. An empty or "E" result goes through the source
                // fallback and is cached even if still unusable, so the staleness check above
                // makes the next call fetch again.
                if(!DimenUtils.isEmpty(signal2.value) && !signal2.value.equals("E")) {
                    signalReference.set(signal2);
                } else {
                    switch (adsSource) {
                        case ENUM_SIGNAL_SOURCE_GASS:
                            try {
                                // Waits for a pending signals future before reading the GASS
                                // snapshot. An execution failure or interruption leaves str null,
                                // so the reflected result is kept.
                                Future future = ProviderInvoker.signalsFuture;
                                if (future != null) {
                                    future.get();
                                }
                                zzbv$zza cachedSignals = ProviderInvoker.gassSignals;
                                str = cachedSignals == null || !cachedSignals.O() ? null : cachedSignals.M();
                            } catch (ExecutionException | InterruptedException ignored) {
                                str = null;
                            }
                            if (!DimenUtils.isEmpty(str)) {
                                signal2.value = str;
                                break;
                            } else {
                                break;
                            }
                        case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED:
                            // This case is chosen only when getSourceId returned a non-empty
                            // value, so priceSettings and its secondary entry were present at
                            // selection time.
                            signal2.value = this.priceSettings.getSecondary().getValue();
                            break;
                        case ENUM_SIGNAL_SOURCE_ADSHIELD:
                            // Adshield has no fallback, and the reflected result is stored
                            // unchanged.
                            break;
                    }
                    signalReference.set(signal2);
                }
                // Reads back what was just stored, so the builder below gets the cached value.
                signal = signalReference.get();
            }
        }

        // Runs after the registry lock is released, and the builder lock keeps the five field
        // writes together.
        synchronized (this.builder) {
            if(signal != null) {
                ProtoMessage.Builder messageBuilder = this.builder;
                // Before each setter, a builder marked as built is copied with copyOnWrite and
                // unmarked. The check is repeated before every one of the five writes.
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                zzbv$zza.d0((zzbv$zza) messageBuilder.instance, signal.value);
                messageBuilder = this.builder;
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                zzbv$zza.z0((zzbv$zza) messageBuilder.instance, signal.time);
                messageBuilder = this.builder;
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                zzbv$zza.k0((zzbv$zza) messageBuilder.instance, signal.info);
                messageBuilder = this.builder;
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                zzbv$zza.m0((zzbv$zza) messageBuilder.instance, signal.detail);
                messageBuilder = this.builder;
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                zzbv$zza.o0((zzbv$zza) messageBuilder.instance, signal.extra);
            }
        }
    }
}
