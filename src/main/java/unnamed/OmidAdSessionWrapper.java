/*
 * Connects a native custom-template ad to an OMID measurement session. It reports the template id
 * and a wrapped context, and starts the session under the partner name from the ad response. It
 * attaches the ad to a ViewGroup and then notifies the session on the response's executor, and it
 * passes on messages and the end of the session. Session and attacher calls are skipped whenever
 * those fields are null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class OmidAdSessionWrapper extends NativeCustomTemplateAdStub {
    public final Context context;
    public final AdResponse partner;
    public AdViewAttacher overlayChecker;
    public Provider3 session;

    public OmidAdSessionWrapper(Context context2, AdResponse adResponse, AdViewAttacher adViewAttacher, Provider3 provider3) {
        this.context = context2;
        this.partner = adResponse;
        this.overlayChecker = adViewAttacher;
        this.session = provider3;
    }

    public final void endSession() {
        Provider3 provider3 = this.session;
        if (provider3 != null) {
            synchronized (provider3) {
                // Locking on the provider keeps the ended check and finish from interleaving with
                // other calls locked on the same provider.
                if (!provider3.sessionEnded) {
                    provider3.tracker.finish();
                }
            }
        }
    }

    @Override
    public final String getCustomTemplateId() {
        return this.partner.getTemplateId();
    }

    public final void sendMessage(String str) {
        Provider3 provider3 = this.session;
        if (provider3 != null) {
            synchronized (provider3) {
                provider3.tracker.sendMessage(str);
            }
        }
    }

    public final void startSession() {
        String str;
        AdResponse adResponse = this.partner;
        synchronized (adResponse) {
            str = adResponse.omidPartnerName;
        }
        // The partner name "Google" is refused with a logged error, and no session is started.
        if ("Google".equals(str)) {
            SafeParcelWriter.logError("Illegal argument specified for omid partner name.");
        } else {
            Provider3 provider3 = this.session;
            if (provider3 != null) {
                provider3.start(str, false);
            }
        }
    }

    @Override
    public final boolean attachToView(ObjectWrapper2 objectWrapper2) {
        Object unwrapped = ObjectWrapper3.unwrap(objectWrapper2);
        if (!(unwrapped instanceof ViewGroup)) {
            return false;
        }
        AdViewAttacher adViewAttacher = this.overlayChecker;
        // Returns false, with nothing scheduled, if the unwrapped object is not a ViewGroup, there
        // is no attacher, or attach fails.
        if ((adViewAttacher != null && adViewAttacher.attach((ViewGroup) unwrapped) ? 1 : 0) == 0) {
            return false;
        }
        this.partner.getExecutor().execute(new SessionAttachedTask(this));
        return true;
    }

    @Override
    public final ObjectWrapper2 getWrappedContext() {
        return new ObjectWrapper3(this.context);
    }
}
