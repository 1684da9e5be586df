/*
 * Zero-argument factory: each invoke builds a new OrderStatusChanger from the stored application
 * and the network and settings objects read from the Components container.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountRepoFactory extends Lambda<OrderStatusChanger> implements Function0<OrderStatusChanger> {
    public final Components $appContainer;
    public final Application $application;

    public AccountRepoFactory(Application application, Components appContainer) {
        super(0);
        this.$application = application;
        this.$appContainer = appContainer;
    }

    @Override
    public final OrderStatusChanger invoke() {
        // Container getters are called on every invoke, not at construction.
        return new OrderStatusChanger(this.$application, this.$appContainer.getNetwork(), this.$appContainer.getAppSettings());
    }
}
