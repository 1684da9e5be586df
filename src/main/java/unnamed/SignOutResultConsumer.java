package unnamed;

import com.melvirix.assistant.ui.wizard.SignOutViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutResultConsumer implements Consumer {

    public final SignOutViewModel viewModel;

    public final LatestValueLiveData result;

    public SignOutResultConsumer(SignOutViewModel signOutViewModel, LatestValueLiveData result) {
        this.viewModel = signOutViewModel;
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        SignOutViewModel viewModel = this.viewModel;
        LatestValueLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        // The session is cleared before the loading state is published, so observers of result see
        // loading only after the clear.
        viewModel.session.clear();
        result.setValue(new Resource.Loading<>(null, null, 3));
    }
}
