/*
 * Receives a disposable, which it does not use, then cancels the view model's sync through its
 * sync manager and publishes a loading result to the given live data. The cancel happens before
 * the loading state is set.
 */
package unnamed;

import com.melvirix.assistant.ui.wizard.SignOutViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class SignOutResultConsumer implements Consumer {

    public final SignOutViewModel viewModel;

    public final MutableLiveData result;

    public SignOutResultConsumer(SignOutViewModel signOutViewModel, MutableLiveData result) {
        this.viewModel = signOutViewModel;
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        SignOutViewModel viewModel = this.viewModel;
        MutableLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        viewModel.firestoreManager.cancelSync();
        // setValue is used rather than postValue, so this must run on the main thread, as LiveData
        // requires for setValue.
        result.setValue(new Result2.Loading<>(null, null, 3));
    }
}
