package unnamed;

import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failure of the log size stream is logged; the screen keeps the size it shows.
 */
public final class LoadErrorConsumer implements Consumer<Throwable> {
    public final GeneralSettingsFragment fragment;

    public LoadErrorConsumer(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
