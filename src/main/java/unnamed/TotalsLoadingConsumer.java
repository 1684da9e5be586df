package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;

import io.reactivex.functions.Consumer;

/** PageViewModel's totals are loading from the moment their pipeline is subscribed. */
public final class TotalsLoadingConsumer implements Consumer<Object> {
    public final PageViewModel<?, ?> model;

    public TotalsLoadingConsumer(PageViewModel<?, ?> model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void accept(Object subscription) {
        model.getTotalsData().setValue(new Result2.Loading());
    }
}
