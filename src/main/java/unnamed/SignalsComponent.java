/*
 * Dependency component that wires the providers for ad signal collection from the parent
 * component's shared providers and a SourceIndexPair config. The constructor builds them in
 * dependency order: leaf factories first, then four DoubleCheck-wrapped providers keyed by zzdkr
 * into a map. That map feeds the signal set factory, whose set provider is wrapped in turn by
 * signalsList, and last comes the SignalResult provider, which also uses the parent's scheduled
 * executor. provideSignalResult reads that final provider, while createBuildInfo and
 * createSignalConfig build new objects on each call from the config's source.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsComponent
{
    /**
     * Supplies the context, scheduled executor, error info and HTTP client providers that this
     * component shares, and is read again when the result provider is built.
     */
    public final ParentComponent parent;
    public Provider<ApplicationInfo> applicationInfoProvider;
    public Provider<ConfigProvider> configProvider;
    /**
     * Read by several factories during construction and by both create methods, which reject null
     * source values.
     */
    public final SourceIndexPair config;
    public Provider<CacheProvider> cacheProvider;
    public Provider<Boolean> booleanProvider;
    public Provider<TripleHolder> gmsSignalsProvider;
    public Provider<InterceptorProvider> interceptorProvider;
    public Provider<Integer> integerProvider;
    public Provider<RequestProvider> requestProvider;
    public Provider<RequestBuilderProvider> requestBuilderProvider;
    public Provider<SignalCollector> signalCollector;
    public Provider<SignalsProvider> signalsProvider;
    public Provider signalsList;
    public Provider<TripleHolder> buildUrlProvider;
    public Provider<TimeoutSignalProvider> responseProvider;
    public Provider<TripleHolder> httpProvider;
    public Provider<Set<ClientState<ReportLogger>>> signalSetProvider;
    public Provider<TripleHolder> preProcessProvider;
    public Provider<Map<zzdkr, TripleHolder>> signalProviderMap;
    public Provider<String> versionProvider;
    public Provider<String> urlProvider;
    public Provider<Set<ClientState<ReportLogger>>> optionalSignalSetProvider;
    public Provider<SignalResult> signalResultProvider;
    
    public SignalsComponent(final ParentComponent parent, final SourceIndexPair config, final SignalsModule signalsModule) {
        this.parent = parent;
        this.config = config;
        final HeldInstance heldInstance = InstanceHolder.instance;
        final Provider<Context> contextProvider = parent.contextProvider;
        final Provider<ScheduledExecutorService> scheduledExecutorProvider = parent.scheduledExecutorProvider;
        final DaggerHelper daggerHelper = DaggerHelperHolder.instance;
        this.signalCollector = new SignalCollectorFactory(heldInstance, contextProvider, scheduledExecutorProvider, (Provider) daggerHelper);
        final VersionNameSupplier versionSupplier = new VersionNameSupplier(config);
        // This one version supplier feeds both the signals factory and the cache factory below.
        this.versionProvider = versionSupplier;
        final EmptySupplier emptySupplier = NullSupplier.instance;
        this.signalsProvider = new SignalsProviderFactory(emptySupplier, contextProvider, versionSupplier, daggerHelper);
        // The assign-and-cast stores the factory in its field and keeps a typed local for the
        // response factory on the next lines.
        final IntegerProviderFactory integerFactory = (IntegerProviderFactory) (this.integerProvider = new IntegerProviderFactory(config));
        final Provider<ErrorInfo> errorInfoProvider = parent.errorInfoProvider;
        this.responseProvider = new ServiceFactory13(heldInstance, integerFactory, contextProvider, errorInfoProvider, scheduledExecutorProvider, (Provider) daggerHelper);
        final RequestBuilderSupplier requestBuilderSupplier = RequestBuilderSupplierHolder.instance;
        this.requestBuilderProvider = new RequestBuilderProviderFactory((Provider) requestBuilderSupplier, daggerHelper, contextProvider);
        final SharedInstance sharedInstance = SharedInstanceHolder.instance;
        this.cacheProvider = new CacheProviderFactory((Provider) sharedInstance, daggerHelper, versionSupplier);
        // The boolean and application-info suppliers are stored as fields and then passed together
        // to the interceptor factory.
        final DelegatingSupplier booleanSupplier = (DelegatingSupplier) (this.booleanProvider = new DelegatingSupplier(config));
        final ApplicationInfoProvider applicationInfoSupplier = (ApplicationInfoProvider) (this.applicationInfoProvider = new ApplicationInfoProvider(config));
        final Provider<HttpClient> httpClientProvider = parent.httpClientProvider;
        this.interceptorProvider = new InterceptorProviderFactory(httpClientProvider, scheduledExecutorProvider, booleanSupplier, applicationInfoSupplier);
        final HeldConstant heldConstant = ConstantsHolder2.instance;
        this.requestProvider = new ScheduledServiceFactory((Provider) heldConstant, scheduledExecutorProvider, contextProvider);
        this.configProvider = new SessionProvider2(daggerHelper);
        this.urlProvider = new UrlProviderFactory(config);
        final Provider gmsSignals = GmsSignalsHolder.instance;
        final Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Each provider is wrapped in a DoubleCheck unless it already is one.
        this.gmsSignalsProvider = !(gmsSignals instanceof DoubleCheck) ? new DoubleCheck<>(gmsSignals) : gmsSignals;
        final Provider buildUrl = BuildUrlHolder.instance;
        this.buildUrlProvider = !(buildUrl instanceof DoubleCheck) ? new DoubleCheck<>(buildUrl) : buildUrl;
        final Provider http = ConstantsHolder.instance;
        this.httpProvider = !(http instanceof DoubleCheck) ? new DoubleCheck<>(http) : http;
        final Provider preProcess = ChaChaHolder.sharedInstance;
        this.preProcessProvider = !(preProcess instanceof DoubleCheck) ? new DoubleCheck<>(preProcess) : preProcess;
        // The builder is created for the four entries that are put next. Each value is the wrapped
        // provider held in its field, so the map and the fields share the same instances.
        final MapProviderBuilder mapBuilder = MapProvider.newBuilder(4);
        mapBuilder.put(zzdkr.GMS_SIGNALS, this.gmsSignalsProvider);
        mapBuilder.put(zzdkr.BUILD_URL, this.buildUrlProvider);
        mapBuilder.put(zzdkr.HTTP, this.httpProvider);
        mapBuilder.put(zzdkr.PRE_PROCESS, this.preProcessProvider);
        this.signalProviderMap = mapBuilder.build();
        final Provider<String> urlProvider = this.urlProvider;
        final Provider<Context> parentContextProvider = parent.contextProvider;
        final Provider<Map<zzdkr, TripleHolder>> signalProviderMap = this.signalProviderMap;
        // This factory needs the keyed map, so the map has to be built before it.
        final Provider signalSetFactory = new SignalSetProviderFactory(urlProvider, parentContextProvider, (Provider) daggerHelper, signalProviderMap);
        this.signalSetProvider = !(signalSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalSetFactory) : signalSetFactory;
        final SetProviderBuilder setBuilder = SetProvider.newBuilder(0, 1);
        final Provider<Set<ClientState<ReportLogger>>> signalSetProvider = this.signalSetProvider;
        // The set is assembled from this single provider, and the resulting SetProvider is kept
        // both as optionalSignalSetProvider and as the input to signalsList.
        setBuilder.setProviders.add(signalSetProvider);
        final SetProvider setProvider = (SetProvider) (this.optionalSignalSetProvider = setBuilder.build());
        this.signalsList = new SignalsListProvider(setProvider);
        // The result factory depends on signalsList, so it is built last.
        final Provider<ScheduledExecutorService> parentScheduledExecutorProvider = this.parent.scheduledExecutorProvider;
        final Provider signalsList = this.signalsList;
        final Provider resultFactory = new SchedulerServiceProvider(daggerHelper, parentScheduledExecutorProvider, signalsList);
        this.signalResultProvider = !(resultFactory instanceof DoubleCheck) ? new DoubleCheck<>(resultFactory) : resultFactory;
    }
    
    public final PackageVersionProvider createBuildInfo() {
        // Throws NullPointerException with this message when preferences.getString("ms") returns
        // null.
        return new PackageVersionProvider(new AdvertisingInfoFetcher(), DaggerHelper.getServerConfig(), Objects.requireNonNull(this.config.source.preferences.getString("ms"), "Cannot return null from a non-@Nullable @Provides method"), this.config.source.packageInfo);
    }
    
    public final SignalConfig createSignalConfig() {
        // Each call creates a new SignalConfig with new SignalsSettings, and a null signalNames
        // fails with NullPointerException.
        return new SignalConfig(new SignalsSettings(), DaggerHelper.getServerConfig(), Objects.requireNonNull(this.config.source.signalNames, "Cannot return null from a non-@Nullable @Provides method"));
    }
    
    public final SignalResult provideSignalResult() {
        // Returns whatever get yields from the DoubleCheck-wrapped result provider built at the
        // end of the constructor.
        return this.signalResultProvider.get();
    }
}
