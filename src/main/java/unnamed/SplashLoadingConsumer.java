package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashViewModel;

import io.reactivex.functions.Consumer;

/**
 * On subscribing to the splash user check: the view model's events show Loading.
 */
public final class SplashLoadingConsumer implements Consumer<Object> {
    public final SplashViewModel viewModel;

    public SplashLoadingConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object subscription) {
        viewModel.getEvents().setValue(new Result2.Loading<>());
    }
}
