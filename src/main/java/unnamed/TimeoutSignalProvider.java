/*
 * Produces an attestation token writer asynchronously, or null when the attestation flag is off.
 * The attestation task runs on the executor, and its result is mapped on the same executor. The
 * whole chain is limited by a configurable timeout on the scheduler. Exceptions from the timed
 * future go to an error handler bound to this provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdqp;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignalProvider implements FlowProvider<AttestationTokenWriter> {
    public final AdvertisingInfoProvider provider;
    public final int sdkVersion;
    public final Context context;
    public final ErrorInfo requestFactory;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public TimeoutSignalProvider(AdvertisingInfoProvider provider2, int sdkVersion2, Context context2, ErrorInfo requestFactory2, ScheduledExecutorService scheduler2, Executor executor2) {
        this.provider = provider2;
        this.sdkVersion = sdkVersion2;
        this.context = context2;
        this.requestFactory = requestFactory2;
        this.scheduler = scheduler2;
        this.executor = executor2;
    }

    @Override
    public final ListenableFuture2<AttestationTokenWriter> getFlow() {
        ConfigFlag<Boolean> enabledFlag = PrefKeys.attestationEnabled;
        // A disabled flag gives an already completed future that holds null, and the task does not
        // run.
        if (!AdsConfig.INSTANCE.flags.get(enabledFlag).booleanValue()) {
            return Futures2.immediateFuture(null);
        }
        ChainableFuture chained = ChainableFuture.of(Futures2.submitAsync(new AttestationTask(this), this.executor)).transform(AttestationResultMapper.INSTANCE, this.executor);
        ConfigFlag<Long> timeoutFlag = PrefKeys.attestationTimeoutMs;
        // The timeout in milliseconds is read from its flag on each call.
        ListenableFuture2 first = chained.withTimeout(AdsConfig.INSTANCE.flags.get(timeoutFlag).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        AttestationErrorHandler errorHandler = new AttestationErrorHandler(this);
        zzdqp directExecutor = zzdqp.INSTANCE;
        CatchingFuture catching = new CatchingFuture<>(first, Exception.class, errorHandler);
        // The catching future listens on the timed future and runs the handler for any Exception
        // once that future completes. It runs on the direct executor, and rejections are passed on
        // to the catching future.
        first.addListener(catching, Futures2.rejectionPropagatingExecutor(directExecutor, catching));
        return catching;
    }
}
