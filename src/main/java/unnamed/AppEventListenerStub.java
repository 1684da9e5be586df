/*
 * Binder stub that receives app-event calls under its interface descriptor and forwards them to a
 * local AppEventListener. Both incoming transactions and direct logEvent calls reach the same
 * listener.
 */
package unnamed;

import android.os.Parcel;

public final class AppEventListenerStub extends BinderStub implements LogEventInterface {
    public static final int DEFAULT_VALUE;
    public final AppEventListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppEventListenerStub(AppEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        String eventName;
        String eventData;
        boolean handled = true;
        // Transaction code 1 carries two strings, read in the order event name, then event data.
        // Any other code returns false and is left unhandled here.
        if (code == 1) {
            eventName = data.readString();
            eventData = data.readString();
            listener.logEvent(eventName, eventData);
            reply.writeNoException();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void logEvent(String eventName, String eventData) {
        listener.logEvent(eventName, eventData);
    }
}
