/*
 * Rx consumer for the sign-in view model that turns the wizard preference off once a count above
 * zero arrives.
 */
package unnamed;

import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SignInCountObserver implements Consumer {
    public final SignInViewModel viewModel;

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        SignInViewModel viewModel = this.viewModel;
        Integer count = (Integer) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null count fails this check and throws; zero or negative counts leave the preference
        // as it was, so the observer only ever sets it to false.
        Intrinsics.checkNotNullExpressionValue(count, "count");
        if (count.intValue() > 0) {
            viewModel.appPreferences.setShouldShowWizard(false);
        }
    }

    public SignInCountObserver(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
