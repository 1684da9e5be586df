/*
 * Zero-argument factory that assembles a RestCallWithTokenRetry from two helpers: a
 * StoreLinkFactory built on the application and a ContainerOwner wrapping the Components
 * container.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkProvider extends Lambda<RestCallWithTokenRetry> implements Function0<RestCallWithTokenRetry> {
    public final Components $appContainer;
    public final Application $application;

    public NetworkProvider(Application application, Components appContainer) {
        super(0);
        this.$application = application;
        this.$appContainer = appContainer;
    }

    @Override
    public final RestCallWithTokenRetry invoke() {
        // Both helpers are created fresh on every invoke.
        return new RestCallWithTokenRetry(new StoreLinkFactory(this.$application), new ContainerOwner(this.$appContainer));
    }
}
