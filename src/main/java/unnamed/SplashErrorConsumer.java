/*
 * Rx consumer that ignores the value it receives and dispatches events to the splash view model's
 * event stream through a helper call with default arguments.
 */
package unnamed;

import com.melvirix.assistant.feature_splash.ui.SplashViewModel;
import io.reactivex.functions.Consumer;

public final class SplashErrorConsumer implements Consumer {
    public final SplashViewModel viewModel;

    public SplashErrorConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils2.dispatchEvents$default(null, null, 3, this.viewModel.getEvents());
    }
}
