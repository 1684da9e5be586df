package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs the error and publishes it as a Result2.Failure. The previous menu data is kept, or null
 * when no value was set yet.
 */
public final class NavigationMenuErrorConsumer implements Consumer {
    public final NavigationMenuViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        NavigationMenuViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Timber.e(error);
        MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> items = viewModel.getConnectionItemsData();
        Result2<List<ConnectionListAdapter.ConnectionItem>> current = items.getValue();
        List list = current == null ? null : current.getData();
        items.setValue(new Result2.Failure<>(error, list, null, 4));
    }

    public NavigationMenuErrorConsumer(NavigationMenuViewModel navigationMenuViewModel) {
        this.viewModel = navigationMenuViewModel;
    }
}
