/*
 * Shows the wizard step for installing the connector. onCreateView inflates a ScrollView layout
 * and binds four views: help text, message text, placeholder image and a space. onViewCreated then
 * attaches an InstallConnectorHelpClickListener, holding this fragment, to the message text view.
 * onActivityCreated reports the install-connector screen to analytics. The click listener and both
 * later callbacks depend on the binding that onCreateView stored.
 */
package com.melvirix.assistant.ui.wizard.step2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.melvirix.assistant.prestashop.R;

import unnamed.AnalyticsTracker;
import unnamed.FragmentInstallConnectorBinding;
import unnamed.InstallConnectorHelpClickListener;
import unnamed.StateSavingFragment;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class InstallConnectorFragment extends StateSavingFragment {
    
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView. onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public FragmentInstallConnectorBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_install_connector, null, false);
        // Bind the views of the inflated layout, reporting the first one that is missing
        int missingId = R.id.helpTextView;
        TextView helpTextView = (TextView) view.findViewById(R.id.helpTextView);
        // The four lookups run in order: help, message, placeholder image, then space. missingId
        // is updated before each one, so the exception names the first view the layout lacks. For
        // example, with help and message present but no placeholder, it reports
        // placeholderImageView.
        if (helpTextView != null) {
            missingId = R.id.messageTextView;
            TextView messageTextView = (TextView) view.findViewById(R.id.messageTextView);
            if (messageTextView != null) {
                missingId = R.id.placeholderImageView;
                ImageView placeholderImageView = (ImageView) view.findViewById(R.id.placeholderImageView);
                if (placeholderImageView != null) {
                    missingId = R.id.space;
                    Space space = (Space) view.findViewById(R.id.space);
                    if (space != null) {
                        // The layout root must be a ScrollView, or this cast throws
                        // ClassCastException.
                        ScrollView root = (ScrollView) view;
                        FragmentInstallConnectorBinding itemFragment = new FragmentInstallConnectorBinding(
                                root, helpTextView, messageTextView, placeholderImageView, space);
                        Intrinsics.checkNotNullExpressionValue(itemFragment, "inflate(inflater)");
                        binding = itemFragment;
                        if (itemFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return root;
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView has returned the root, so the binding is normally set here.
        FragmentInstallConnectorBinding itemFragment = binding;
        if (itemFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is attached to messageTextView, not helpTextView, and receives this
        // fragment.
        itemFragment.messageTextView.setOnClickListener(new InstallConnectorHelpClickListener(this));
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity mBaseActivity = getActivity();
        // A detached fragment has no activity, and then the screen is not tracked.
        if (mBaseActivity != null) {
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            // The application component must already be set, or this throws
            // UninitializedPropertyAccessException naming component.
            if (appComponent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            final AnalyticsTracker analytics = appComponent2.getComponents().getAnalytics();
            analytics.trackScreen(mBaseActivity, ScreenName.WIZARD_STEP_INSTALL_CONNECTOR);
        }
    }
}
