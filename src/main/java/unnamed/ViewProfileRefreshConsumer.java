package unnamed;

import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewProfileRefreshConsumer implements rfc {

    public final ViewProfileViewModel viewModel;
    public final be result;

    @Override
    public final void accept(Object it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        viewModel.firestoreManager.e();
        result.k(new Result2.Loading<>(null, null, 3));
    }

    public ViewProfileRefreshConsumer(ViewProfileViewModel viewModel, be result) {
        this.viewModel = viewModel;
        this.result = result;
    }
}
