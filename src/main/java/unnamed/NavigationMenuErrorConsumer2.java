/*
 * RxJava error handler for NavigationMenuViewModel: each throwable is passed to Timber.e and then
 * published as a Result2.Failure on the model's status LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class NavigationMenuErrorConsumer2 implements Consumer {
    public final NavigationMenuViewModel viewModel;

    public NavigationMenuErrorConsumer2(NavigationMenuViewModel navigationMenuViewModel) {
        this.viewModel = navigationMenuViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NavigationMenuViewModel navigationMenuViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(navigationMenuViewModel, "this$0");
        Timber.e(error);
        MutableLiveData<Result2<Object>> statusData = navigationMenuViewModel.getStatusData();
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // setValue, unlike postValue, must run on the main thread, so errors have to be delivered
        // there for this call not to throw.
        statusData.setValue(new Result2.Failure(error, null, null, 6));
    }
}
