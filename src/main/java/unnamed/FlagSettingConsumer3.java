package unnamed;

import io.reactivex.functions.Consumer;

public final class FlagSettingConsumer3 implements Consumer {
    public final OrdersPagingDataSource target;

    public FlagSettingConsumer3(OrdersPagingDataSource target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        RxPositionalSource source = target;
        ComponentResult onSuccess = (ComponentResult) obj;
        source.invalidated.compareAndSet(false, true);
    }
}
