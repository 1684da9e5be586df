/*
 * Publishes each notification from the list pipeline into the model's list live data. A new list
 * becomes Success. An error becomes Failure and keeps the list already shown unless the connection
 * changed.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Shows a result of the list pipeline: the paged list, or the failure, which keeps the list on
 * screen unless the connection changed.
 */
public final class ListSuccessConsumer<V> implements Consumer<Notification<PagedList<V>>> {
    public final PageViewModel<V, ?> model;

    public ListSuccessConsumer(PageViewModel<V, ?> model) {
        this.model = model;
    }

    @Override
    public void accept(Notification<PagedList<V>> notification) {
        MutableLiveData<Result2<PagedList<V>>> listData = model.getListData();
        // Completion notifications match neither branch, so they leave the live data unchanged.
        if (notification.isOnNext()) {
            listData.setValue(new Result2.Success<PagedList<V>>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<PagedList<V>> current = listData.getValue();
            // The old list is kept only when the connection is unchanged and a previous value
            // exists, so rows loaded for a different connection are never shown next to its error.
            PagedList<V> data = model.hasConnectionChanged || current == null ? null : current.getData();
            listData.setValue(new Result2.Failure<PagedList<V>>(error, data, null, 4));
        }
    }
}
