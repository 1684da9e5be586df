package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.concurrent.TimeUnit;

/**
 * Provider that builds a signal-generation task on each get. It takes a task factory, a signal
 * provider and an ad request builder from their providers. It starts a GENERATE_SIGNALS task for
 * the request, attaches the signals, and adds a timeout in seconds read from a config flag.
 */
public final class SignalsProvider2 implements Provider2 {
    public final Provider4<RequestBuilder> requestBuilderProvider;
    public final Provider4<SignalProvider> signalProvider;
    /**
     * Supplies the AdRequestBuilder whose getRequest() result is passed to newTask.
     */
    public final Provider4<AdRequestBuilder> timeSourceProvider;

    public SignalsProvider2(Provider4<RequestBuilder> builderProvider,
                            Provider4<SignalProvider> signalsProvider, Provider4<AdRequestBuilder> timeSourceProvider) {
        this.requestBuilderProvider = builderProvider;
        this.signalProvider = signalsProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object get() {
        TaskFactory factory = this.requestBuilderProvider.get();
        SignalProvider signals = this.signalProvider.get();
        AdRequestBuilder request = this.timeSourceProvider.get();
        TaskBuilder builder = factory.newTask(zzdkr.GENERATE_SIGNALS, request.getRequest()).withSignals(signals);
        ConfigFlag<Integer> timeoutFlag = PrefKeys.signalsTimeout;
        // The timeout flag is read on every get. For example, a flag value of 5 gives a 5-second
        // timeout.
        return builder.withTimeout(SettingsHolder.instance.flagReader.get(timeoutFlag).intValue(), TimeUnit.SECONDS).build();
    }
}
