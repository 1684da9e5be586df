package unnamed;

import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

import io.reactivex.functions.Consumer;

/**
 * Shows each published log size on the general settings screen (with the build-info file's size).
 */
public final class LoadErrorHandler implements Consumer<Long> {
    public final GeneralSettingsFragment fragment;

    public LoadErrorHandler(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Long size) {
        fragment.updateBuildInfoSize(size);
    }
}
