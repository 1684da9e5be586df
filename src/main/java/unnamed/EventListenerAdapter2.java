/*
 * Adapts an AppMeasurementSdk.OnEventListener to EventListenerStub by forwarding each event
 * unchanged.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventListenerAdapter2 extends EventListenerStub {
    public final AppMeasurementSdk.OnEventListener listener;

    public EventListenerAdapter2(AppMeasurementSdk.OnEventListener eventCallback) {
        this.listener = eventCallback;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        this.listener.onEvent(str, str2, bundle, j);
    }

    @Override
    public final int identityHash() {
        return System.identityHashCode(this.listener);
    }
}
