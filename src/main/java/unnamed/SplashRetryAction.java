package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.melvirix.assistant.feature_splash.ui.SplashFragment;
import com.melvirix.assistant.feature_splash.ui.SplashViewModel;

/**
 * When the snackbar of a failed splash user check goes away, the check runs again.
 */
public final class SplashRetryAction extends Snackbar.Callback {
    public final SplashFragment fragment;

    public SplashRetryAction(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        SplashViewModel viewModel = (SplashViewModel) fragment.viewModelLazy.getValue();
        viewModel.perform(viewModel.getEvents(), new SplashUserCheckAction(viewModel));
    }
}
