/*
 * Builds the features page of a version description: it inflates the layout, binds its hint and
 * features text views, and keeps the binding in a field. Once the activity exists, it hands the
 * features text view to MiscUtils.replaceBulletsWithIcon. onActivityCreated reads the binding that
 * onCreateView stored, so it depends on the fragment lifecycle calling onCreateView first.
 */
package com.melvirix.assistant.ui.versionDescription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.melvirix.assistant.prestashop.R;

import unnamed.FragmentVersionDescriptionFeaturesBinding;
import unnamed.MiscUtils;
import unnamed.StateSavingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VersionDescriptionFeaturesFragment extends StateSavingFragment {
    
    /**
     * Assigned only in onCreateView. If it is read while still null, onActivityCreated throws
     * UninitializedPropertyAccessException naming binding.
     */
    public FragmentVersionDescriptionFeaturesBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_version_description_features, null, false);
        // Bind the views of the inflated layout, reporting the first one that is missing
        int missingId = R.id.featuresHintTextView;
        TextView hintTextView = (TextView) view.findViewById(R.id.featuresHintTextView);
        // missingId moves forward before each lookup, so a failure names the first view not found.
        // A missing hint reports featuresHintTextView, and a missing features view reports
        // featuresTextView.
        if (hintTextView != null) {
            missingId = R.id.featuresTextView;
            TextView featuresTextView = (TextView) view.findViewById(R.id.featuresTextView);
            if (featuresTextView != null) {
                // The layout root must be a NestedScrollView, or this cast throws
                // ClassCastException.
                NestedScrollView root = (NestedScrollView) view;
                FragmentVersionDescriptionFeaturesBinding itemFragment =
                        new FragmentVersionDescriptionFeaturesBinding(root, hintTextView, featuresTextView);
                Intrinsics.checkNotNullExpressionValue(itemFragment, "inflate(layoutInflater)");
                binding = itemFragment;
                return root;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getContext();
        // Without an attached context, nothing is done.
        if (context != null) {
            FragmentVersionDescriptionFeaturesBinding itemFragment = binding;
            if (itemFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = itemFragment.featuresTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresTextView");
            MiscUtils.replaceBulletsWithIcon(textView, context);
        }
    }
}
