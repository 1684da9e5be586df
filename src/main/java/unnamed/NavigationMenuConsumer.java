/*
 * Rx Consumer tied to one NavigationMenuViewModel. Each list it receives replaces the value of the
 * view model's connection-items live data, so observers see the latest list.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Wraps each connection list it receives in Result2.Success and pushes it into the view model's
 * live data.
 */
public final class NavigationMenuConsumer implements Consumer {
    public final NavigationMenuViewModel viewModel;

    public NavigationMenuConsumer(NavigationMenuViewModel navigationMenuViewModel) {
        this.viewModel = navigationMenuViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NavigationMenuViewModel navigationMenuViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(navigationMenuViewModel, "this$0");
        MutableLiveData<Result2<List<ConnectionListAdapter.ConnectionItem>>> connectionItemsData = navigationMenuViewModel.getConnectionItemsData();
        // Throws NullPointerException for a null emission, so a null list never reaches the live
        // data.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // LiveData.setValue throws off the main thread, so the stream feeding this consumer has to
        // deliver its items there.
        connectionItemsData.setValue(new Result2.Success(list, null, 2));
    }
}
