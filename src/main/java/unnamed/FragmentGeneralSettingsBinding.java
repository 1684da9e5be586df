/*
 * Gives the general settings screen typed, final references to every view it uses, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads inflate the layout
 * detached, may add it to a parent, and then call bind; bind also accepts a tree inflated
 * elsewhere. bind resolves each child through find, which throws a NullPointerException naming the
 * first missing id, and then passes every view to the constructor in declaration order. The
 * instance holds nothing besides these references and does nothing with the views itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_general_settings.xml: GeneralSettingsFragment: language, theme, logging, sign-in and fingerprint rows, notification settings.
 */
public final class FragmentGeneralSettingsBinding {
    /**
     * The layout's root view; bind casts the view it was given to RelativeLayout, so a layout
     * whose root has another class fails there with a ClassCastException.
     */
    public final RelativeLayout root;
    public final RelativeLayout appNotificationSettings;
    public final Button clearButton;
    public final View divider1;
    public final View divider2;
    public final ImageView fileSizeImageView;
    public final TextView fileSizeTextView;
    /**
     * Fields after root follow the alphabetical order of their ids, which says nothing about where
     * the views sit on screen; fingerprints, logging and automatic sign-in each come as a hint
     * TextView, a RelativeLayout, a Switch and a title TextView.
     */
    public final TextView fingerprintsHintTextView;
    public final RelativeLayout fingerprintsLayout;
    public final Switch fingerprintsSwitch;
    public final TextView fingerprintsTextView;
    /**
     * Interface language and theme have the same hint, container and title fields but no Switch
     * field.
     */
    public final TextView interfaceLanguageHintTextView;
    public final RelativeLayout interfaceLanguageLayout;
    public final TextView interfaceLanguageTextView;
    public final TextView loggingHintTextView;
    public final RelativeLayout loggingLayout;
    public final Switch loggingSwitch;
    public final TextView loggingTextView;
    public final TextView notificationsHintTextView;
    public final TextView notificationsTextView;
    public final TextView securitySettingsTextView;
    public final Button sendButton;
    public final TextView signInAutomaticallyHintTextView;
    public final RelativeLayout signInAutomaticallyLayout;
    public final Switch signInAutomaticallySwitch;
    public final TextView signInAutomaticallyTextView;
    public final TextView themeHintTextView;
    public final RelativeLayout themeLayout;
    public final TextView themeTextView;

    /**
     * Stores each argument as given without checking it, so an instance built directly can hold
     * nulls that bind would have refused. Many parameters share a type, the TextViews above all,
     * so swapping two of them compiles and quietly ties a field to the wrong view; the order must
     * match the one bind uses.
     */
    public FragmentGeneralSettingsBinding(RelativeLayout root, RelativeLayout appNotificationSettings, Button clearButton, View divider1, View divider2, ImageView fileSizeImageView, TextView fileSizeTextView, TextView fingerprintsHintTextView, RelativeLayout fingerprintsLayout, Switch fingerprintsSwitch, TextView fingerprintsTextView, TextView interfaceLanguageHintTextView, RelativeLayout interfaceLanguageLayout, TextView interfaceLanguageTextView, TextView loggingHintTextView, RelativeLayout loggingLayout, Switch loggingSwitch, TextView loggingTextView, TextView notificationsHintTextView, TextView notificationsTextView, TextView securitySettingsTextView, Button sendButton, TextView signInAutomaticallyHintTextView, RelativeLayout signInAutomaticallyLayout, Switch signInAutomaticallySwitch, TextView signInAutomaticallyTextView, TextView themeHintTextView, RelativeLayout themeLayout, TextView themeTextView) {
        this.root = root;
        this.appNotificationSettings = appNotificationSettings;
        this.clearButton = clearButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.fileSizeImageView = fileSizeImageView;
        this.fileSizeTextView = fileSizeTextView;
        this.fingerprintsHintTextView = fingerprintsHintTextView;
        this.fingerprintsLayout = fingerprintsLayout;
        this.fingerprintsSwitch = fingerprintsSwitch;
        this.fingerprintsTextView = fingerprintsTextView;
        this.interfaceLanguageHintTextView = interfaceLanguageHintTextView;
        this.interfaceLanguageLayout = interfaceLanguageLayout;
        this.interfaceLanguageTextView = interfaceLanguageTextView;
        this.loggingHintTextView = loggingHintTextView;
        this.loggingLayout = loggingLayout;
        this.loggingSwitch = loggingSwitch;
        this.loggingTextView = loggingTextView;
        this.notificationsHintTextView = notificationsHintTextView;
        this.notificationsTextView = notificationsTextView;
        this.securitySettingsTextView = securitySettingsTextView;
        this.sendButton = sendButton;
        this.signInAutomaticallyHintTextView = signInAutomaticallyHintTextView;
        this.signInAutomaticallyLayout = signInAutomaticallyLayout;
        this.signInAutomaticallySwitch = signInAutomaticallySwitch;
        this.signInAutomaticallyTextView = signInAutomaticallyTextView;
        this.themeHintTextView = themeHintTextView;
        this.themeLayout = themeLayout;
        this.themeTextView = themeTextView;
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout, so the whole tree can be
     * attached or handed on through it.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so LayoutInflater does not turn the root's layout_ attributes into
     * layout params; the root has none until it is added to a parent.
     */
    public static FragmentGeneralSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGeneralSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which is the view bind has to cast to RelativeLayout.
        View view = inflater.inflate(R.layout.fragment_general_settings, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException; with false the view stays detached for the caller to add.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the tree
        // already inside parent.
        return bind(view);
    }

    /**
     * findViewById searches the given view and its descendants and returns the first match, so
     * each id must be unique within the tree for the intended view to be bound.
     */
    public static FragmentGeneralSettingsBinding bind(View view) {
        RelativeLayout appNotificationSettings = find(view, R.id.appNotificationSettings);
        // find's T is inferred from each local's declared type and erased inside find, so a view
        // of the wrong class throws ClassCastException at this assignment rather than inside find.
        Button clearButton = find(view, R.id.clearButton);
        View divider1 = find(view, R.id.divider1);
        View divider2 = find(view, R.id.divider2);
        ImageView fileSizeImageView = find(view, R.id.fileSizeImageView);
        TextView fileSizeTextView = find(view, R.id.fileSizeTextView);
        TextView fingerprintsHintTextView = find(view, R.id.fingerprintsHintTextView);
        RelativeLayout fingerprintsLayout = find(view, R.id.fingerprintsLayout);
        Switch fingerprintsSwitch = find(view, R.id.fingerprintsSwitch);
        TextView fingerprintsTextView = find(view, R.id.fingerprintsTextView);
        TextView interfaceLanguageHintTextView = find(view, R.id.interfaceLanguageHintTextView);
        RelativeLayout interfaceLanguageLayout = find(view, R.id.interfaceLanguageLayout);
        TextView interfaceLanguageTextView = find(view, R.id.interfaceLanguageTextView);
        TextView loggingHintTextView = find(view, R.id.loggingHintTextView);
        RelativeLayout loggingLayout = find(view, R.id.loggingLayout);
        Switch loggingSwitch = find(view, R.id.loggingSwitch);
        TextView loggingTextView = find(view, R.id.loggingTextView);
        TextView notificationsHintTextView = find(view, R.id.notificationsHintTextView);
        TextView notificationsTextView = find(view, R.id.notificationsTextView);
        TextView securitySettingsTextView = find(view, R.id.securitySettingsTextView);
        Button sendButton = find(view, R.id.sendButton);
        TextView signInAutomaticallyHintTextView = find(view, R.id.signInAutomaticallyHintTextView);
        RelativeLayout signInAutomaticallyLayout = find(view, R.id.signInAutomaticallyLayout);
        Switch signInAutomaticallySwitch = find(view, R.id.signInAutomaticallySwitch);
        TextView signInAutomaticallyTextView = find(view, R.id.signInAutomaticallyTextView);
        TextView themeHintTextView = find(view, R.id.themeHintTextView);
        RelativeLayout themeLayout = find(view, R.id.themeLayout);
        TextView themeTextView = find(view, R.id.themeTextView);
        // The root is cast only after every child was found, so a missing child is reported before
        // a wrong root type.
        return new FragmentGeneralSettingsBinding((RelativeLayout) view, appNotificationSettings, clearButton, divider1, divider2, fileSizeImageView, fileSizeTextView, fingerprintsHintTextView, fingerprintsLayout, fingerprintsSwitch, fingerprintsTextView, interfaceLanguageHintTextView, interfaceLanguageLayout, interfaceLanguageTextView, loggingHintTextView, loggingLayout, loggingSwitch, loggingTextView, notificationsHintTextView, notificationsTextView, securitySettingsTextView, sendButton, signInAutomaticallyHintTextView, signInAutomaticallyLayout, signInAutomaticallySwitch, signInAutomaticallyTextView, themeHintTextView, themeLayout, themeTextView);
    }

    /**
     * Turns a null from findViewById into an exception at once, instead of leaving a null field
     * that would fail later at first use.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id in package:type/entry form, so the message names the
            // layout entry rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
