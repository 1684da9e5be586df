/*
 * Loads mediated ads through a MediationAdapter held in a MediationHolder. load asks the adapter's
 * delegate whether it is initialized. If it is not, load stores an InitializationCallback on the
 * holder's listener and starts initialization. If it is, load calls loadAdFromAdapter at once.
 * create builds an ad component from the request, the response and the adapter name, sends the
 * component's events to the adapter on the executor, and points the listener at the component's
 * listener sets. The holder's listener object is shared state, and each write to it here happens
 * while synchronized on that object.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * An AdLoader implementation that loads ads from ad adapters.
 */
public final class AdLoaderAdapter implements AdLoader {
    /**
     * Asks the adapter's delegate to load, passing the request's ad parcel and the response
     * payload as a string. A throwable from the delegate is wrapped as AdapterException, and the
     * outer catch logs exceptions with the adapter name instead of passing them to the caller.
     */
    public static void loadAdFromAdapter(RequestPair pair, AdResponse2 response,
            MediationHolder<MediationAdapter, AdapterListener> holder) {

        try {
            MediationAdapter adapter = holder.adapter;
            AdRequestParcel adRequest = pair.first.request.adRequest;
            String payload = response.payload.toString();
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.loadAd(adRequest, payload);
                return;
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (Exception e) {
            // String.valueOf turns a null adapter name into "null". An empty name logs the bare
            // message with no suffix.
            String valueOf = String.valueOf(holder.adapterName);
            AdLogger.error(valueOf.length() != 0 ? "Fail to load ad from adapter ".concat(valueOf) : new String("Fail to load ad from adapter "), e);
        }
    }

    /**
     * Runs the adapter event forwarder that create registers on each component.
     */
    public final Executor executor;
    public final AdComponentFactory factory;
    public final Context context;

    @Override
    public final void load(RequestPair pair, AdResponse2 response, MediationHolder holder) throws AdapterException {
        // Unlike loadAdFromAdapter, this method throws delegate failures to the caller as
        // AdapterException rather than logging them.
        MediationAdapter adapter = (MediationAdapter) holder.adapter;
        Objects.requireNonNull(adapter);
        boolean initialized;
        try {
            initialized = adapter.delegate.isInitialized();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }

        if (!initialized) {
            // The callback is stored on the listener before initialize is called, so it is already
            // in place if initialization reports back.
            InitializationCallback listener = new InitializationCallback(this, pair, response, holder);
            final AdapterListener adapterLoadAdHolder = (AdapterListener) holder.listener;
            synchronized (adapterLoadAdHolder) {
                adapterLoadAdHolder.initializationCallback = listener;
            }
            MediationAdapter mediationAdapter = (MediationAdapter) holder.adapter;
            Context context = this.context;
            AdRequestParcel data = pair.first.request.adRequest;

            // The same listener object is cast here to AdCallback and handed to initialize as its
            // callback.
            AdCallback callback = (AdCallback) holder.listener;

            String data4 = response.payload.toString();
            Objects.requireNonNull(mediationAdapter);
            try {
                // The context is wrapped in ObjectWrapper3, the third argument is null, and the
                // payload is passed as a string.
                mediationAdapter.delegate.initialize(new ObjectWrapper3<>(context),
                        data, null,
                        callback,
                        data4);
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } else {
            loadAdFromAdapter(pair, response, holder);
        }
    }

    /**
     * Creates the ad component for the given request and attaches the adapter's listeners.
     *
     * @param protocolParams The request.
     * @param response     The ad response.
     * @param auth      The adapter holder.
     * @return The component's result.
     */
    @Override
    public final Object create(final RequestPair protocolParams, final AdResponse2 response, final MediationHolder auth) {

        final AdLoadConfig cvCfg = new AdLoadConfig(protocolParams,
                response,
                auth.adapterName);
        final AdapterModule module = new AdapterModule(new AdapterSupplier(auth));

        final AdComponent sess = this.factory.create(cvCfg, module);

        // Events from the component are delivered to the adapter forwarder on this loader's
        // executor.
        sess.eventEmitter().addListener(new AdapterEventForwarder((MediationAdapter) auth.adapter), executor);

        final ListenerSet bannerSig = sess.listenerSet();
        final AdEventListenerSet nfsig = sess.eventListenerSet();
        final AdLifecycleListenerSet follow_inter_sig = sess.lifecycleListenerSet();
        final RewardListenerSet reward_sig = sess.rewardListenerSet();

        final AdapterListener bannerFuture = (AdapterListener) auth.listener;
        final AuthEventListener boolean_future = new AuthEventListener(follow_inter_sig, nfsig, bannerSig, reward_sig);
        // The listener's adListener is set under the listener's own lock, the same monitor load
        // uses for initializationCallback.
        synchronized (bannerFuture) {
            bannerFuture.adListener = boolean_future;
        }

        // Returns the component's ad future, not the component itself.
        return sess.adFuture();
    }

    public AdLoaderAdapter(Context context, Executor executor, final AdComponentFactory factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }
}
