/*
 * A tap on the general settings' logging row flips the logging switch and stores its new state
 * under "is_logging_enabled". When the switch ends up on, the tap is tracked, planted trees are
 * uprooted, a new FileLoggingTree is planted and subscribed to, and a build info file is written.
 * When it ends up off, the tap is tracked, the fragment's load disposable is disposed and the
 * planted trees are uprooted. Each read of the fragment's binding throws the
 * uninitialized-property error when the binding is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class LoggingClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public LoggingClickListener(GeneralSettingsFragment generalSettingsFragment) {
        this.fragment = generalSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        GeneralSettingsFragment generalSettingsFragment = this.fragment;
        FragmentGeneralSettingsBinding fragmentGeneralSettingsBinding = generalSettingsFragment.binding;
        if (fragmentGeneralSettingsBinding != null) {
            // The switch is set from the negated stored setting, not from its current checked
            // state. For example, stored false makes the switch checked.
            fragmentGeneralSettingsBinding.loggingSwitch.setChecked(!generalSettingsFragment.settings.isLoggingEnabled());
            PreferenceStore preferenceStore = this.fragment.settings;
            FragmentGeneralSettingsBinding fragmentGeneralSettingsBinding2 = this.fragment.binding;
            if (fragmentGeneralSettingsBinding2 != null) {
                // This reads back the switch that was just set, so the value stored below is the
                // negated old setting. In the example, true is stored.
                boolean isChecked = fragmentGeneralSettingsBinding2.loggingSwitch.isChecked();
                Objects.requireNonNull(preferenceStore);
                String message = Intrinsics.stringPlus("Setting isLoggingEnabled: ", isChecked);
                Object[] args = new Object[0];
                Timber.d(message, args);
                preferenceStore.putBoolean("is_logging_enabled", isChecked);
                FragmentGeneralSettingsBinding fragmentGeneralSettingsBinding3 = this.fragment.binding;
                if (fragmentGeneralSettingsBinding3 != null) {
                    if (fragmentGeneralSettingsBinding3.loggingSwitch.isChecked()) {
                        AppComponentHolder.component.getComponents().analytics().track(ContentType.ENABLED_LOGGING);
                        // Planted trees are uprooted before the new file tree is planted.
                        this.fragment.uprootPlantedTrees();
                        GeneralSettingsFragment generalSettingsFragment2 = this.fragment;
                        Context context = generalSettingsFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        FileLoggingTree fileLoggingTree = new FileLoggingTree(context, 4);
                        Timber.plant(fileLoggingTree);
                        generalSettingsFragment2.subscribeToLogTree(fileLoggingTree);
                        this.fragment.writeBuildInfoFile();
                        return;
                    }
                    AppComponentHolder.component.getComponents().analytics().track(ContentType.DISABLED_LOGGING);
                    // The disposable may be null when nothing was subscribed; disposing happens
                    // before the trees are uprooted.
                    Disposable disposable = this.fragment.loadDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    this.fragment.uprootPlantedTrees();
                    return;
                }
                // The helper always throws, so the throw after it is never reached; the same holds
                // below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
