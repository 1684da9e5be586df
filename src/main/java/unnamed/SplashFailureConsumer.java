package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed splash user check is logged and posted as Failure to the view model's events.
 */
public final class SplashFailureConsumer implements Consumer<Throwable> {
    public final SplashViewModel viewModel;

    public SplashFailureConsumer(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.getEvents().setValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
