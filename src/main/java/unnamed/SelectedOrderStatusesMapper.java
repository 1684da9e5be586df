package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;

import java.util.Set;

/**
 * The order status selector's switchMap: the selected set checked (no or lost connection is an error),
 * then its selected order status ids (SelectedOrderStatusIdsMapper), as notifications.
 */
public final class SelectedOrderStatusesMapper implements Function<Object, Flowable<Notification<Set<Long>>>> {
    public static final SelectedOrderStatusesMapper INSTANCE = new SelectedOrderStatusesMapper();

    @Override
    @SuppressWarnings("unchecked")
    public Flowable<Notification<Set<Long>>> apply(Object selected) {
        BundleWrapper<ConnectionSet> wrapper = (BundleWrapper<ConnectionSet>) selected;
        return AppUtils.checkConnectionSingle(wrapper.value).toFlowable()
                .map(set -> (Set<Long>) SelectedOrderStatusIdsMapper.INSTANCE.apply(set))
                .materialize();
    }
}
