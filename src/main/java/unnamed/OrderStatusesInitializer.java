package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Creates ConnectionSettingsViewModel's order statuses live data on first use.
 */
public final class OrderStatusesInitializer implements Function0<MutableLiveData<?>> {
    public static final OrderStatusesInitializer INSTANCE = new OrderStatusesInitializer();

    @Override
    public MutableLiveData<?> invoke() {
        return new MutableLiveData<>();
    }
}
