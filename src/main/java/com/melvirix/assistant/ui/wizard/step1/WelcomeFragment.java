/*
 * Shows the welcome step of the wizard. It inflates a fixed layout and, once the activity exists,
 * reports the welcome screen to the analytics tracker from the application component.
 */
package com.melvirix.assistant.ui.wizard.step1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.melvirix.assistant.prestashop.R;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import androidx.fragment.app.FragmentActivity;
import unnamed.StateSavingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeFragment extends StateSavingFragment {
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity mBaseActivity = getActivity();
        // getActivity is null when the fragment is detached, and then no screen view is recorded.
        if (mBaseActivity != null) {
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            // Throws UninitializedPropertyAccessException naming component if the application
            // component was never set.
            if (appComponent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            final AnalyticsTracker analytics = appComponent2.getComponents().getAnalytics();
            analytics.trackScreen(mBaseActivity, ScreenName.WIZARD_STEP_WELCOME);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing container with attachToRoot set to false lets the parent supply layout params,
        // while the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }
}
