/*
 * RxJava consumer that, for any value it receives, cancels the view model's sync through its
 * firestoreManager. It then sets the captured LiveData to a Loading result.
 */
package unnamed;

import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ViewProfileRefreshConsumer implements Consumer {

    public final ViewProfileViewModel viewModel;
    public final MutableLiveData result;

    @Override
    public final void accept(Object it) {
        // These checks run on every call and throw if either captured reference is null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        viewModel.firestoreManager.cancelSync();
        // setValue must be called on the main thread, so this consumer must be invoked there.
        result.setValue(new Result2.Loading<>(null, null, 3));
    }

    public ViewProfileRefreshConsumer(ViewProfileViewModel viewModel, MutableLiveData result) {
        this.viewModel = viewModel;
        this.result = result;
    }
}
