/*
 * Shows the notes page of a version description. onCreateView inflates its layout, finds the hint
 * and notes text views, and stores them with the NestedScrollView root in a binding.
 * onActivityCreated then gives the stored notes text view to MiscUtils.replaceBulletsWithIcon with
 * the current context. The second method relies on the binding the first one set, so the lifecycle
 * order matters.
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

import unnamed.FragmentVersionDescriptionNotesBinding;
import unnamed.MiscUtils;
import unnamed.StateSavingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VersionDescriptionNotesFragment extends StateSavingFragment {
    
    /**
     * Holds the notes views from onCreateView onward. A null read in onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    public FragmentVersionDescriptionNotesBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_version_description_notes, null, false);
        // Bind the views of the inflated layout, reporting the first one that is missing
        int missingId = R.id.notesHintTextView;
        TextView hintTextView = (TextView) view.findViewById(R.id.notesHintTextView);
        // missingId is updated before each findViewById. If the hint is absent, the exception
        // reports notesHintTextView; if the hint is present but the notes view is absent, it
        // reports notesTextView.
        if (hintTextView != null) {
            missingId = R.id.notesTextView;
            TextView notesTextView = (TextView) view.findViewById(R.id.notesTextView);
            if (notesTextView != null) {
                // The inflated root is expected to be a NestedScrollView; otherwise this cast
                // throws ClassCastException.
                NestedScrollView root = (NestedScrollView) view;
                FragmentVersionDescriptionNotesBinding itemFragment =
                        new FragmentVersionDescriptionNotesBinding(root, hintTextView, notesTextView);
                Intrinsics.checkNotNullExpressionValue(itemFragment, "inflate(inflater)");
                binding = itemFragment;
                if (itemFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return root;
            }
        }
        // Reached only after a failed lookup. The resolved resource name makes the exception say
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Context context = getContext();
        // With no attached context, nothing is changed.
        if (context != null) {
            FragmentVersionDescriptionNotesBinding itemFragment = binding;
            if (itemFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = itemFragment.notesTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.notesTextView");
            MiscUtils.replaceBulletsWithIcon(textView, context);
        }
    }
}
