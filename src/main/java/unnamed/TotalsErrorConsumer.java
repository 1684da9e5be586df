package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** A failure of PageViewModel's totals pipeline itself: logged and shown as a failure without totals. */
public final class TotalsErrorConsumer implements Consumer<Throwable> {
    public final PageViewModel<?, ?> model;

    public TotalsErrorConsumer(PageViewModel<?, ?> model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        model.getTotalsData().setValue(new Result2.Failure(throwable));
    }
}
