/*
 * Builds the settings menu screen. onCreateView inflates the layout, checks each of its five row
 * text views by ID and keeps them in a binding that onViewCreated later reads. onViewCreated first
 * passes the fragment to AppSettingsFragmentInitializer, then sets the toolbar title and
 * navigation through one ToolbarHelper. When a context is available, it tints the first relative
 * compound drawable of every row with a theme color. In all cases it attaches a separate click
 * listener, built with this fragment, to each row.
 */
package com.melvirix.assistant.feature_app_settings.ui.appSettings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

import unnamed.SettingsAboutAppClickListener;
import unnamed.AppSettingsFragmentInitializer;
import unnamed.DirectionsArgs;
import kotlin.collections.CollectionsKt;
import unnamed.FeatureRequestClickListener;
import unnamed.FeedbackEmailListener;
import unnamed.FragmentAppSettingsBinding;
import unnamed.GeneralSettingsClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import unnamed.NavigateClickListener;
import unnamed.StateSavingFragment;
import unnamed.ToolbarHelper;
import unnamed.ToolbarNavigationListener;
import kotlin.collections.ArraysKt;

public final class AppSettingsFragment extends StateSavingFragment {

    public static final int DEFAULT_VALUE = 0;
    public DirectionsArgs module;
    /**
     * Assigned only in onCreateView. onViewCreated reads every row from it, so it must not be used
     * before the view is created.
     */
    public FragmentAppSettingsBinding settingsBinding;
    public final ToolbarHelper toolbarDelegate = new ToolbarHelper();

    public AppSettingsFragment() {
        super();
    }

    /**
     * The container is ignored: the layout is inflated with a null parent and is not attached
     * here, and the returned root is what the host attaches.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflates the layout and binds its views, failing on the first missing one
        View view = inflater.inflate(R.layout.fragment_app_settings, null, false);
        // missingId always holds the ID about to be looked up, so the error after the nesting
        // names the first absent view. If feedbackTextView is missing, for instance, the message
        // carries the resource name of R.id.feedbackTextView.
        int missingId = R.id.aboutTextView;
        TextView aboutTextView = (TextView) view.findViewById(R.id.aboutTextView);
        if (aboutTextView != null) {
            missingId = R.id.featureRequestTextView;
            TextView featureRequestTextView = (TextView) view.findViewById(R.id.featureRequestTextView);
            if (featureRequestTextView != null) {
                missingId = R.id.feedbackTextView;
                TextView feedbackTextView = (TextView) view.findViewById(R.id.feedbackTextView);
                if (feedbackTextView != null) {
                    missingId = R.id.generalSettingsTextView;
                    TextView generalSettingsTextView = (TextView) view.findViewById(R.id.generalSettingsTextView);
                    if (generalSettingsTextView != null) {
                        missingId = R.id.inAppProductsTextView;
                        TextView inAppProductsTextView = (TextView) view.findViewById(R.id.inAppProductsTextView);
                        if (inAppProductsTextView != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            FragmentAppSettingsBinding binding = new FragmentAppSettingsBinding(root, aboutTextView,
                                    featureRequestTextView, feedbackTextView, generalSettingsTextView,
                                    inAppProductsTextView);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                            this.settingsBinding = binding;
                            return root;
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the resource name makes the NullPointerException
        // message identify the view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Depends on settingsBinding from onCreateView. The initializer call comes before any toolbar
     * or row setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppSettingsFragmentInitializer.INSTANCE.invoke(this);

        Intrinsics.checkNotNullParameter(this, "<this>");
        ToolbarHelper delegate = this.toolbarDelegate;
        delegate.getTitleView(this).setText(R.string.settings);

        Intrinsics.checkNotNullParameter(this, "<this>");
        ToolbarHelper helper = this.toolbarDelegate;
        helper.getToolbar(this).setNavigationOnClickListener(new ToolbarNavigationListener(this));
        // getContext can be null when the fragment is detached. In that case the tinting is
        // skipped, but the click listeners below are still attached.
        Context context = this.getContext();
        if (context != null) {
            // The color is resolved once from the theme attribute and reused for all five rows.
            int color = MiscUtils.resolveThemeColor(context, R.attr.colorTextSecondary);

            // getCompoundDrawablesRelative returns the start, top, end and bottom drawables in
            // that order, so first picks the start drawable. Each row's layout needs one there,
            // because a null first entry would fail on setTint.
            Drawable[] generalSettingsDrawables = this.settingsBinding.generalSettingsTextView.getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(generalSettingsDrawables, "binding.generalSettingsTextView.compoundDrawablesRelative");
            ArraysKt.first(generalSettingsDrawables).setTint(color);

            Drawable[] inAppProductsDrawables = this.settingsBinding.inAppProductsTextView.getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(inAppProductsDrawables, "binding.inAppProductsTextView.compoundDrawablesRelative");
            ArraysKt.first(inAppProductsDrawables).setTint(color);

            Drawable[] featureRequestDrawables = this.settingsBinding.featureRequestTextView.getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(featureRequestDrawables, "binding.featureRequestTextView.compoundDrawablesRelative");
            ArraysKt.first(featureRequestDrawables).setTint(color);

            Drawable[] feedbackDrawables = this.settingsBinding.feedbackTextView.getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(feedbackDrawables, "binding.feedbackTextView.compoundDrawablesRelative");
            ArraysKt.first(feedbackDrawables).setTint(color);

            Drawable[] aboutDrawables = this.settingsBinding.aboutTextView.getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(aboutDrawables, "binding.aboutTextView.compoundDrawablesRelative");
            ArraysKt.first(aboutDrawables).setTint(color);
        }

        // Each row gets a distinct listener class, and each listener is constructed with this
        // fragment.
        this.settingsBinding.generalSettingsTextView.setOnClickListener(new GeneralSettingsClickListener(this));
        this.settingsBinding.inAppProductsTextView.setOnClickListener(new NavigateClickListener(this));
        this.settingsBinding.featureRequestTextView.setOnClickListener(new FeatureRequestClickListener(this));
        this.settingsBinding.feedbackTextView.setOnClickListener(new FeedbackEmailListener(this));
        this.settingsBinding.aboutTextView.setOnClickListener(new SettingsAboutAppClickListener(this));
    }

}
