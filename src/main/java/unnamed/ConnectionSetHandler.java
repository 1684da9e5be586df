/*
 * Rx mapping step for a host activity. It unwraps a ConnectionSet from a BundleWrapper. When a set
 * is present, it makes that set current through the global app component's connection manager and
 * then navigates to the main fragment with an empty Bundle. In every case it passes the unwrapped
 * value on through Single.just.
 */
package unnamed;

import io.reactivex.Single;

import android.os.Bundle;

import com.melvirix.assistant.ui.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSetHandler implements ThrowingFunction {
    public final HostActivity activity;

    public ConnectionSetHandler(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    public final Object apply(Object obj) {
        HostActivity activity = this.activity;
        BundleWrapper wrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$connectionSet");
        ConnectionSet connectionSet = (ConnectionSet) wrapper.value;
        if (connectionSet != null) {
            AppComponent component = AppComponentHolder.component;
            // The global component has to be assigned before this step runs. Otherwise Kotlin's
            // uninitialized-property exception is thrown, and the throw null after it is never
            // reached.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            // The current set is changed before navigation is requested, not after it.
            component.getComponents().connectionManager().setCurrentConnectionSet(connectionSet);
            activity.getNavController().navigate(com.melvirix.assistant.prestashop.R.id.toMainFragment, new Bundle(), null, null);
        }
        return Single.just(connectionSet);
    }
}
