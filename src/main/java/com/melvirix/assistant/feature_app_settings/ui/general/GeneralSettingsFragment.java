/*
 * Builds the general settings screen. onCreateView inflates the layout and wraps its required
 * child views in a binding. onViewCreated fills the rows from UserPreferences and attaches click
 * listeners, and onActivityCreated logs the screen and starts tracking the log size. Every method
 * that touches views reads the shared binding field, so all of them must run after onCreateView.
 * Log size comes from the first planted FileLoggingTree's sizeSubject through a main-thread
 * subscription, while updateBuildInfoSize adds the BuildInfo.txt length and enables or disables
 * the clear and send buttons.
 */
package com.melvirix.assistant.feature_app_settings.ui.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_kotlin.components.AppTheme;
import com.melvirix.extensions_kotlin.components.Language;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.appcompat.app.AppCompatDelegate;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.FileLoggingTree;
import unnamed.AppNotificationSettingsClickListener;
import unnamed.AppUtils;
import unnamed.MiscUtils;
import unnamed.StateSavingFragment;
import unnamed.ClearClickListener;
import kotlin.collections.CollectionsKt;
import io.reactivex.disposables.Disposable;
import kotlin.io.FilesKt;
import unnamed.FingerprintsClickListener;
import androidx.fragment.app.FragmentActivity;
import unnamed.FragmentGeneralSettingsBinding;
import unnamed.InterfaceLanguageClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LanguageSelectorDialogFragment;
import kotlin.text.Charsets;
import unnamed.LoadErrorConsumer;
import unnamed.LoadErrorHandler;
import unnamed.LogSizeLoader;
import unnamed.LoggingClickListener;
import unnamed.GeneralSettingsNavigateUpListener;
import unnamed.UserPreferences;
import unnamed.ThemeChangedAction;
import io.reactivex.subjects.ReplaySubject;
import unnamed.SchedulerProvider;
import unnamed.SendClickListener;
import unnamed.SignInAutomaticallyClickListener;
import unnamed.SnackbarHelper;
import kotlin.text.StringsKt;
import unnamed.ThemeClickListener;
import unnamed.ThemeSelectorFragment;
import timber.log.Timber;
import unnamed.ToolbarHelper;

/**
 * Implements both dialog listener interfaces so the theme and language pickers can hand the user's
 * choice back to this fragment, which writes it to preferences and recreates the activity only
 * when the value changed.
 */
public final class GeneralSettingsFragment extends StateSavingFragment
        implements ThemeSelectorFragment.ThemeListener, LanguageSelectorDialogFragment.LanguageSelectionListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Current subscription to the log tree's size. subscribeToLogTree disposes the previous one
     * before storing a new one, so calls through that method never leave two subscriptions
     * recorded here.
     */
    public Disposable loadDisposable;
    /**
     * Set in onCreateView. Every later access checks it for null and throws
     * UninitializedPropertyAccessException, so view code must not run before the view exists.
     */
    public FragmentGeneralSettingsBinding binding;
    /**
     * Used in onViewCreated to set the toolbar title and the up-navigation listener.
     */
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Read once when the fragment object is constructed, so AppComponentHolder.component must
     * already be set by then. All reads and writes of user choices in this class go through this
     * instance.
     */
    public final UserPreferences settings =
            AppComponentHolder.component.getComponents().getUserPreferences();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and without attaching. The returned root is handed back to the
        // fragment framework, which adds it to the container itself.
        View view = inflater.inflate(R.layout.fragment_general_settings, null, false);
        // Holds the ID being looked up, so when a lookup fails and the block is left early, the
        // exception after the block can name the exact missing view.
        int missingId;
        // Each lookup breaks out of this labelled block on null. Only when every view is found
        // does the block return, so reaching the code after it means a required view is absent.
        findViews:
        {
            missingId = R.id.appNotificationSettings;
            RelativeLayout appNotificationSettings = (RelativeLayout) view.findViewById(R.id.appNotificationSettings);
            if (appNotificationSettings == null) {
                break findViews;
            }
            missingId = R.id.clearButton;
            Button clearButton = (Button) view.findViewById(R.id.clearButton);
            if (clearButton == null) {
                break findViews;
            }
            missingId = R.id.divider1;
            View divider1 = view.findViewById(R.id.divider1);
            if (divider1 == null) {
                break findViews;
            }
            missingId = R.id.divider2;
            View divider2 = view.findViewById(R.id.divider2);
            if (divider2 == null) {
                break findViews;
            }
            missingId = R.id.fileSizeImageView;
            ImageView fileSizeImageView = (ImageView) view.findViewById(R.id.fileSizeImageView);
            if (fileSizeImageView == null) {
                break findViews;
            }
            missingId = R.id.fileSizeTextView;
            TextView fileSizeTextView = (TextView) view.findViewById(R.id.fileSizeTextView);
            if (fileSizeTextView == null) {
                break findViews;
            }
            missingId = R.id.fingerprintsHintTextView;
            TextView fingerprintsHintTextView = (TextView) view.findViewById(R.id.fingerprintsHintTextView);
            if (fingerprintsHintTextView == null) {
                break findViews;
            }
            missingId = R.id.fingerprintsLayout;
            RelativeLayout fingerprintsLayout = (RelativeLayout) view.findViewById(R.id.fingerprintsLayout);
            if (fingerprintsLayout == null) {
                break findViews;
            }
            missingId = R.id.fingerprintsSwitch;
            Switch fingerprintsSwitch = (Switch) view.findViewById(R.id.fingerprintsSwitch);
            if (fingerprintsSwitch == null) {
                break findViews;
            }
            missingId = R.id.fingerprintsTextView;
            TextView fingerprintsTextView = (TextView) view.findViewById(R.id.fingerprintsTextView);
            if (fingerprintsTextView == null) {
                break findViews;
            }
            missingId = R.id.interfaceLanguageHintTextView;
            TextView interfaceLanguageHintTextView = (TextView) view.findViewById(R.id.interfaceLanguageHintTextView);
            if (interfaceLanguageHintTextView == null) {
                break findViews;
            }
            missingId = R.id.interfaceLanguageLayout;
            RelativeLayout interfaceLanguageLayout = (RelativeLayout) view.findViewById(R.id.interfaceLanguageLayout);
            if (interfaceLanguageLayout == null) {
                break findViews;
            }
            missingId = R.id.interfaceLanguageTextView;
            TextView interfaceLanguageTextView = (TextView) view.findViewById(R.id.interfaceLanguageTextView);
            if (interfaceLanguageTextView == null) {
                break findViews;
            }
            missingId = R.id.loggingHintTextView;
            TextView loggingHintTextView = (TextView) view.findViewById(R.id.loggingHintTextView);
            if (loggingHintTextView == null) {
                break findViews;
            }
            missingId = R.id.loggingLayout;
            RelativeLayout loggingLayout = (RelativeLayout) view.findViewById(R.id.loggingLayout);
            if (loggingLayout == null) {
                break findViews;
            }
            missingId = R.id.loggingSwitch;
            Switch loggingSwitch = (Switch) view.findViewById(R.id.loggingSwitch);
            if (loggingSwitch == null) {
                break findViews;
            }
            missingId = R.id.loggingTextView;
            TextView loggingTextView = (TextView) view.findViewById(R.id.loggingTextView);
            if (loggingTextView == null) {
                break findViews;
            }
            missingId = R.id.notificationsHintTextView;
            TextView notificationsHintTextView = (TextView) view.findViewById(R.id.notificationsHintTextView);
            if (notificationsHintTextView == null) {
                break findViews;
            }
            missingId = R.id.notificationsTextView;
            TextView notificationsTextView = (TextView) view.findViewById(R.id.notificationsTextView);
            if (notificationsTextView == null) {
                break findViews;
            }
            missingId = R.id.securitySettingsTextView;
            TextView securitySettingsTextView = (TextView) view.findViewById(R.id.securitySettingsTextView);
            if (securitySettingsTextView == null) {
                break findViews;
            }
            missingId = R.id.sendButton;
            Button sendButton = (Button) view.findViewById(R.id.sendButton);
            if (sendButton == null) {
                break findViews;
            }
            missingId = R.id.signInAutomaticallyHintTextView;
            TextView signInAutomaticallyHintTextView = (TextView) view.findViewById(R.id.signInAutomaticallyHintTextView);
            if (signInAutomaticallyHintTextView == null) {
                break findViews;
            }
            missingId = R.id.signInAutomaticallyLayout;
            RelativeLayout signInAutomaticallyLayout = (RelativeLayout) view.findViewById(R.id.signInAutomaticallyLayout);
            if (signInAutomaticallyLayout == null) {
                break findViews;
            }
            missingId = R.id.signInAutomaticallySwitch;
            Switch signInAutomaticallySwitch = (Switch) view.findViewById(R.id.signInAutomaticallySwitch);
            if (signInAutomaticallySwitch == null) {
                break findViews;
            }
            missingId = R.id.signInAutomaticallyTextView;
            TextView signInAutomaticallyTextView = (TextView) view.findViewById(R.id.signInAutomaticallyTextView);
            if (signInAutomaticallyTextView == null) {
                break findViews;
            }
            missingId = R.id.themeHintTextView;
            TextView themeHintTextView = (TextView) view.findViewById(R.id.themeHintTextView);
            if (themeHintTextView == null) {
                break findViews;
            }
            missingId = R.id.themeLayout;
            RelativeLayout themeLayout = (RelativeLayout) view.findViewById(R.id.themeLayout);
            if (themeLayout == null) {
                break findViews;
            }
            missingId = R.id.themeTextView;
            TextView themeTextView = (TextView) view.findViewById(R.id.themeTextView);
            if (themeTextView == null) {
                break findViews;
            }

            // The layout's root must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            // The constructor takes the root first, then the found views in a fixed order.
            // Swapping two arguments of the same type, such as two TextViews, would compile but
            // bind the wrong views.
            FragmentGeneralSettingsBinding inflated = new FragmentGeneralSettingsBinding(root, appNotificationSettings, clearButton, divider1,
                    divider2, fileSizeImageView, fileSizeTextView, fingerprintsHintTextView, fingerprintsLayout, fingerprintsSwitch,
                    fingerprintsTextView, interfaceLanguageHintTextView, interfaceLanguageLayout, interfaceLanguageTextView, loggingHintTextView,
                    loggingLayout, loggingSwitch, loggingTextView, notificationsHintTextView, notificationsTextView,
                    securitySettingsTextView, sendButton, signInAutomaticallyHintTextView, signInAutomaticallyLayout, signInAutomaticallySwitch,
                    signInAutomaticallyTextView, themeHintTextView, themeLayout, themeTextView);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
            // Stored before returning so onViewCreated and the later callbacks can reach the
            // views.
            binding = inflated;
            if (inflated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return root;
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package-qualified resource name, so a missing sendButton produces a message naming
        // R.id.sendButton rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The title and up-navigation are set on the toolbar that ToolbarHelper finds for this
        // fragment, not on a view held in the binding.
        this.toolbarHelper.getTitleView(this).setText(R.string.general_settings);
        this.toolbarHelper.getToolbar(this).setNavigationOnClickListener(new GeneralSettingsNavigateUpListener(this));
        // Both operands are the same literal, so this branch always runs and the theme row is
        // hidden whenever this code runs.
        if (Intrinsics.areEqual("prestashop", "prestashop")) {
            FragmentGeneralSettingsBinding themeBinding = this.binding;
            if (themeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View themeLayout = themeBinding.themeLayout;
            Intrinsics.checkNotNullExpressionValue(themeLayout, "binding.themeLayout");
            // GONE, so the hidden row also takes no space in the layout.
            themeLayout.setVisibility(View.GONE);
        }

        UserPreferences settings = this.settings;
        FragmentGeneralSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView languageTextView = binding.interfaceLanguageTextView;
        String savedLanguage = settings.getInterfaceLanguage();
        String languageText;
        // An unset or whitespace-only preference means no explicit language was chosen, so the row
        // shows the set-automatically text instead of a language name.
        if (savedLanguage == null || StringsKt.isBlank(savedLanguage)) {
            languageText = this.getString(R.string.set_automatically);
        } else {
            // Language.valueOf needs the exact enum constant name, the form onLanguageSelected
            // writes, and throws IllegalArgumentException for any other non-blank string.
            String language = settings.getInterfaceLanguage();
            Intrinsics.checkNotNull(language);
            languageText = Language.valueOf(language).getNativeName();
        }

        languageTextView.setText(languageText);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three switches only mirror stored flags here. Taps on their rows are handled by the
        // listeners attached below.
        binding.loggingSwitch.setChecked(settings.isLoggingEnabled());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.signInAutomaticallySwitch.setChecked(settings.isSignInAutomatically());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.fingerprintsSwitch.setChecked(settings.isFingerprintEnabled());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The stored theme code is matched against DARK, then LIGHT. Any other value, including
        // null, shows the system-default label, which fits the -1 night mode onThemeChosen sets
        // for a theme that is neither LIGHT nor DARK.
        binding.themeTextView.setText(this.getString(Intrinsics.areEqual(settings.getAppTheme(), AppTheme.DARK.getCode()) ? R.string.dark_theme : (Intrinsics.areEqual(settings.getAppTheme(), AppTheme.LIGHT.getCode()) ? R.string.light_theme : R.string.system_default)));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every listener receives this fragment. The whole rows, not only the switches, are the
        // tap targets for language, logging, sign-in, fingerprints, notifications and theme.
        binding.interfaceLanguageLayout.setOnClickListener(new InterfaceLanguageClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.loggingLayout.setOnClickListener(new LoggingClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.clearButton.setOnClickListener(new ClearClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.sendButton.setOnClickListener(new SendClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.signInAutomaticallyLayout.setOnClickListener(new SignInAutomaticallyClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.fingerprintsLayout.setOnClickListener(new FingerprintsClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.appNotificationSettings.setOnClickListener(new AppNotificationSettingsClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attached even though the theme row was set to GONE above, so the handler is in place if
        // that row is ever shown.
        binding.themeLayout.setOnClickListener(new ThemeClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Analytics needs the activity, so the screen event is skipped when the fragment has no
        // activity.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            AppComponentHolder.component.getComponents().getAnalytics().logScreen(activity, ScreenName.SETTINGS_GENERAL);
        }

        // BuildInfo.txt is rewritten only while logging is on. With logging off, an existing file
        // is left as it is and still counts in the displayed size.
        if (this.settings.isLoggingEnabled()) {
            this.writeBuildInfoFile();
        }

        // Only the first FileLoggingTree found among the planted Timber trees is used; its size
        // stream drives the size label.
        Iterable forest = Timber.forest();
        Intrinsics.checkNotNullExpressionValue(forest, "forest()");
        ArrayList logTrees = new ArrayList<>();
        for (Object tree : forest) {
            if (tree instanceof FileLoggingTree) {
                logTrees.add(tree);
            }
        }

        FileLoggingTree logTree = (FileLoggingTree) CollectionsKt.firstOrNull(logTrees);
        if (logTree != null) {
            this.subscribeToLogTree(logTree);
        } else {
            // With no file logging tree, the label shows just the BuildInfo.txt length. That
            // length is 0 when the file does not exist, which leaves both buttons disabled.
            this.updateBuildInfoSize(0L);
        }

    }

    /**
     * Overwrites BuildInfo.txt in the app's internal files directory with
     * MiscUtils.getDeviceInfo() as UTF-8 text. requireContext sits inside the try, so a detached
     * fragment also lands in the catch. Any failure is logged through Timber and shown as an error
     * snackbar anchored to the logging row, which needs the binding to exist.
     */
    public final void writeBuildInfoFile() {
        try {
            FilesKt.writeText(new File(this.requireContext().getFilesDir(), "BuildInfo.txt"), MiscUtils.getDeviceInfo(), Charsets.UTF_8);
        } catch (Throwable error) {
            Timber.e(error);
            FragmentGeneralSettingsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RelativeLayout loggingLayout = binding.loggingLayout;
            Intrinsics.checkNotNullExpressionValue(loggingLayout, "binding.loggingLayout");
            String message = this.getString(R.string.error_failed_to_get_build_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_failed_to_get_build_info)");
            SnackbarHelper.showSnackbar(loggingLayout, message, R.attr.colorErrorSnackbar, null, 0, 24);
        }

    }

    public final void subscribeToLogTree(FileLoggingTree logTree) {
        // Disposing first keeps repeated calls from stacking subscriptions on the same subject.
        Disposable previous = this.loadDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // Count the values already replayed by the subject; start loading only if there are none
        int replayedCount = logTree.sizeSubject.getValues().length;
        if (replayedCount == 0) {
            // Starting the load before subscribing loses nothing, because a replay subject hands
            // all earlier values to a new subscriber.
            logTree.runSafely(new LogSizeLoader(logTree));
        }
        // Emissions are delivered on SchedulerProvider.MAIN_THREAD. With RxJava's two-argument
        // subscribe, the first object receives each size value and the second receives any error.
        Disposable disposable = logTree.sizeSubject.observeOn(SchedulerProvider.MAIN_THREAD).subscribe(new LoadErrorHandler(this), new LoadErrorConsumer(this));
        Lifecycle.Event event = Lifecycle.Event.ON_PAUSE;
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        // The subscription is registered with AppUtils.addDisposableForEvent for ON_PAUSE. It is
        // also kept in loadDisposable so the next call to this method can dispose it.
        AppUtils.addDisposableForEvent(this, event, disposable);
        this.loadDisposable = disposable;
    }

    /**
     * Removes every planted FileLoggingTree from Timber and leaves other trees planted. Matches
     * are gathered into a list first and removed in a second loop, so no tree is uprooted while
     * the forest is being walked.
     */
    public final void uprootPlantedTrees() {
        Iterable forest = Timber.forest();
        Intrinsics.checkNotNullExpressionValue(forest, "forest()");
        ArrayList logTrees = new ArrayList<>();
        for (Object tree : forest) {
            if (tree instanceof FileLoggingTree) {
                logTrees.add(tree);
            }
        }

        for (Timber.Tree tree : (ArrayList<Timber.Tree>) logTrees) {
            Timber.uproot(tree);
        }

    }

    /**
     * Shows the BuildInfo.txt length plus additionalSize, formatted by Formatter.formatFileSize.
     * For example, a 1,200-byte file and additionalSize 3,000 give 4,200 bytes and enable the
     * clear and send buttons in the accent colour. A total of 0, such as no file and 0 passed in,
     * disables both and greys them with the hint colour.
     */
    public final void updateBuildInfoSize(long additionalSize) {
        long totalSize = new File(this.requireContext().getFilesDir(), "BuildInfo.txt").length() + additionalSize;
        FragmentGeneralSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.fileSizeTextView.setText(Formatter.formatFileSize(this.requireContext(), totalSize));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A nonexistent file gives File.length() of 0, so enabling depends only on additionalSize
        // in that case.
        binding.clearButton.setEnabled(totalSize != 0L);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button clearButton = binding.clearButton;
        Context clearContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(clearContext, "requireContext()");
        // The two colour ternaries are written in opposite order but choose the same colour:
        // accent when the total is non-zero, hint when it is 0.
        clearButton.setTextColor(AppUtils.resolveThemeColor(clearContext, totalSize != 0L ? R.attr.colorAccent : R.attr.colorTextHint));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.sendButton.setEnabled(totalSize != 0L);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Button sendButton = binding.sendButton;
        Context sendContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(sendContext, "requireContext()");
        sendButton.setTextColor(AppUtils.resolveThemeColor(sendContext, totalSize == 0L ? R.attr.colorTextHint : R.attr.colorAccent));
    }

    /**
     * Detaches and dismisses the dialog first, then acts only if the chosen theme's code differs
     * from the stored one. Picking the current theme just closes the dialog.
     */
    @Override
    public void onThemeChosen(AppTheme theme, ThemeSelectorFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        String code = null;
        // Clearing the dialog's listener field drops its reference to this fragment before the
        // activity may be recreated below.
        dialog.listener = null;
        dialog.dismiss();
        if (!Intrinsics.areEqual(this.settings.getAppTheme(), theme == null ? null : theme.getCode())) {
            // Maps the choice to AppCompat night modes: LIGHT to 1 (MODE_NIGHT_NO), DARK to 2
            // (MODE_NIGHT_YES), and anything else, including null, to -1
            // (MODE_NIGHT_FOLLOW_SYSTEM).
            AppCompatDelegate.setDefaultNightMode(Intrinsics.areEqual(theme == null ? null : theme.getCode(), AppTheme.LIGHT.getCode()) ? 1
                    : Intrinsics.areEqual(theme == null ? null : theme.getCode(), AppTheme.DARK.getCode()) ? 2 : -1);
            UserPreferences preferences = this.settings;
            if (theme != null) {
                code = theme.getCode();
            }
            String message = Intrinsics.stringPlus("Setting app theme: ", code);
            Object[] args = new Object[0];
            Timber.i(message, args);
            // A null theme stores null under app_theme, which onViewCreated later shows as the
            // system default.
            preferences.putString("app_theme", code);
            // The night mode and the preference are both set before recreate, so the rebuilt
            // activity starts from the new values.
            new ThemeChangedAction(this.requireContext()).invoke();
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.recreate();
            }
        }

    }

    /**
     * Follows the same flow as onThemeChosen. The language is compared by enum constant name, so
     * choosing the stored language only dismisses the dialog.
     */
    @Override
    public void onLanguageSelected(Language language, LanguageSelectorDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        String name = null;
        dialog.listener = null;
        dialog.dismiss();
        if (!Intrinsics.areEqual(this.settings.getInterfaceLanguage(), language == null ? null : language.name())) {
            UserPreferences preferences = this.settings;
            if (language != null) {
                name = language.name();
            }
            String message = Intrinsics.stringPlus("Setting interfaceLanguage: ", name);
            Object[] args = new Object[0];
            Timber.i(message, args);
            // Stores the enum constant name, the form onViewCreated passes to Language.valueOf.
            // Null is stored when no language is given, and onViewCreated shows a null value as
            // set automatically.
            preferences.putString("interface_language", name);
            new ThemeChangedAction(this.requireContext()).invoke();
            Activity activity = this.getActivity();
            if (activity != null) {
                // Nothing is rebuilt when the fragment has no activity. Otherwise recreate
                // rebuilds the activity and this screen after the preference is written.
                activity.recreate();
            }
        }

    }
}
