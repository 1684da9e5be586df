/*
 * Shows the improvements page of a version description. onCreateView inflates its layout with the
 * inflater it was given, finds the hint and improvements text views, and keeps them with the
 * NestedScrollView root in the binding field. onActivityCreated reads that field and passes the
 * improvements text view and the context to MiscUtils.replaceBulletsWithIcon, so onCreateView has
 * to run first. A missing view stops creation with an exception that names it.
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

import unnamed.FragmentVersionDescriptionImprovementsBinding;
import unnamed.MiscUtils;
import unnamed.StateSavingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VersionDescriptionImprovementsFragment extends StateSavingFragment {
    
    /**
     * Written once in onCreateView. onActivityCreated treats a null value as an error rather than
     * skipping.
     */
    public FragmentVersionDescriptionImprovementsBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_version_description_improvements, null, false);
        // Bind the views of the inflated layout, reporting the first one that is missing
        int missingId = R.id.improvementsHintTextView;
        TextView hintTextView = (TextView) view.findViewById(R.id.improvementsHintTextView);
        // Lookups run hint first, then improvements. missingId always holds the id of the lookup
        // that failed, for example improvementsTextView when only that view is absent.
        if (hintTextView != null) {
            missingId = R.id.improvementsTextView;
            TextView improvementsTextView = (TextView) view.findViewById(R.id.improvementsTextView);
            if (improvementsTextView != null) {
                // Any root type other than NestedScrollView makes this cast throw
                // ClassCastException.
                NestedScrollView root = (NestedScrollView) view;
                FragmentVersionDescriptionImprovementsBinding itemFragment =
                        new FragmentVersionDescriptionImprovementsBinding(root, hintTextView, improvementsTextView);
                Intrinsics.checkNotNullExpressionValue(itemFragment, "inflate(inflater)");
                binding = itemFragment;
                if (itemFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return root;
            }
        }
        // getResourceName resolves the id to a readable package:type/entry name for the exception
        // text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getContext();
        // getContext is null when the fragment is not attached, and then the text view is left as
        // inflated.
        if (context != null) {
            FragmentVersionDescriptionImprovementsBinding itemFragment = binding;
            if (itemFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = itemFragment.improvementsTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.improvementsTextView");
            MiscUtils.replaceBulletsWithIcon(textView, context);
        }
    }
}
