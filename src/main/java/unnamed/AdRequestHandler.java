/*
 * Drives one mediated ad request in two steps. requestAd applies the response's renderer option to
 * the mediation adapter and asks it to load the ad unit from the response's server data and
 * payload. buildAd then assembles the ad component, attaches the held view to it and hands the
 * component's listener state to the request's listener holder. Both steps read the same request
 * pair, response and adapter request.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

public final class AdRequestHandler
implements AdapterHandler {
    public View view;
    public final Context context;
    public final AdComponentFactory factory;

    @Override
    public final void requestAd(RequestPair requestPair, AdResponse2 response, AdapterRequest request) throws AdapterException {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationAdapter) request.adapter).applyOption(response.rendererOption);
            MediationAdapter adapter = (MediationAdapter) request.adapter;
            String serverData = response.serverData;
            String payload = response.payload.toString();
            AdRequestParcel adRequestParcel = requestPair.request.params.adRequest;
            Context context = this.context;
            adapter.loadAdUnit(serverData, payload, adRequestParcel, new WrappedObject<>(context), new ErrorListener(this, request, null), (AdapterListener) request.listener, requestPair.request.params.extras);
            return;
        }
        catch (RemoteException remoteException) {
            // Remote failures from the adapter reach callers only as AdapterException, wrapping
            // the RemoteException.
            throw new AdapterException(remoteException);
        }
    }

    @Override
    public final Object buildAd(RequestPair requestPair, AdResponse2 response, AdapterRequest request) {
        // Only the first entry of response.formats is used, and the constructor does not set view,
        // so whatever the field holds at call time is passed in.
        AdComponent component = this.factory.create(new RequestContext(requestPair, response, request.config), new SessionModule(this.view, null, new RequestCallback(request), response.formats.get(0)));
        ((AdComponentImpl) component).viewHolder.get().attach(this.view);
        ListenerHolder holder = (ListenerHolder) request.listener;
        ListenerState state = component.getListenerState();
        // Writing under the holder's own lock orders this update with any other code that locks
        // the same holder.
        synchronized (holder) {
            holder.state = state;
        }
        return component.getAd();
    }

    public AdRequestHandler(Context context, AdComponentFactory factory) {
        this.context = context;
        this.factory = factory;
    }
}
