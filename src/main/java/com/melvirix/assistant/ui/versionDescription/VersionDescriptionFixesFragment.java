/*
 * Shows the fixes page of a version description. onCreateView inflates the layout and wraps the
 * root, hint and fixes text views in a binding stored on the fragment. onActivityCreated then
 * passes the stored fixes text view, with the current context, to
 * MiscUtils.replaceBulletsWithIcon. This depends on onCreateView having run first.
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

import unnamed.FragmentVersionDescriptionFixesBinding;
import unnamed.MiscUtils;
import unnamed.StateSavingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VersionDescriptionFixesFragment extends StateSavingFragment {
    
    /**
     * Null until onCreateView succeeds. After that it holds the three views the fixes page needs.
     */
    public FragmentVersionDescriptionFixesBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_version_description_fixes, null, false);
        // Bind the views of the inflated layout, reporting the first one that is missing
        int missingId = R.id.fixesHintTextView;
        TextView hintTextView = (TextView) view.findViewById(R.id.fixesHintTextView);
        // Each lookup first records its id in missingId. If fixesHintTextView is absent, the
        // exception names it; if only fixesTextView is absent, the exception names that one.
        if (hintTextView != null) {
            missingId = R.id.fixesTextView;
            TextView fixesTextView = (TextView) view.findViewById(R.id.fixesTextView);
            if (fixesTextView != null) {
                // Throws ClassCastException unless the layout root is a NestedScrollView.
                NestedScrollView root = (NestedScrollView) view;
                FragmentVersionDescriptionFixesBinding itemFragment =
                        new FragmentVersionDescriptionFixesBinding(root, hintTextView, fixesTextView);
                Intrinsics.checkNotNullExpressionValue(itemFragment, "inflate(layoutInflater)");
                binding = itemFragment;
                return root;
            }
        }
        // Only the failure path gets here, after one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getContext();
        // A detached fragment has no context, so the call is skipped.
        if (context != null) {
            FragmentVersionDescriptionFixesBinding itemFragment = binding;
            if (itemFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = itemFragment.fixesTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.fixesTextView");
            MiscUtils.replaceBulletsWithIcon(textView, context);
        }
    }
}
