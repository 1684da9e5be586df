/*
 * Reads each RxJava Notification from the totals pipeline and writes the matching Result2 into the
 * model's totals LiveData. Completion notifications match neither branch and write nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Shows a result of the totals pipeline: the totals, or the failure, which keeps the totals on
 * screen unless the connection changed.
 */
public final class TotalsSuccessConsumer<T> implements Consumer<Notification<BundleWrapper<T>>> {
    public final PageViewModel<?, T> model;

    public TotalsSuccessConsumer(PageViewModel<?, T> model) {
        this.model = model;
    }

    @Override
    public void accept(Notification<BundleWrapper<T>> notification) {
        MutableLiveData<Result2<BundleWrapper<T>>> totalsData = model.getTotalsData();
        if (notification.isOnNext()) {
            // setValue must run on the main thread, so notifications have to be delivered there.
            totalsData.setValue(new Result2.Success<BundleWrapper<T>>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<BundleWrapper<T>> current = totalsData.getValue();
            // Old totals are kept only when the connection is unchanged and a previous result
            // exists. For example, with hasConnectionChanged true, the failure carries null data
            // even if totals were shown before.
            BundleWrapper<T> data = model.hasConnectionChanged || current == null ? null : current.getData();
            totalsData.setValue(new Result2.Failure<BundleWrapper<T>>(error, data, null, 4));
        }
    }
}
