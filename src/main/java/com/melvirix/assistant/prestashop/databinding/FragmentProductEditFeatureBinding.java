/*
 * Holds the four views of the product-feature editor layout plus its root. inflate builds the
 * layout and passes it to bind. bind first checks every required id and then looks each one up
 * again for the constructor. The root must be a ConstraintLayout.
 */
package com.melvirix.assistant.prestashop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_feature.xml (EditProductFeatureFragment), written by hand from the layout
 * (no ViewBinding generation): the feature and value spinners, the custom value field and the values row.
 */
public final class FragmentProductEditFeatureBinding {
    public final ConstraintLayout root;
    public final Spinner featuresSpinner;
    public final Spinner featureValuesSpinner;
    public final EditText customValueEditText;
    public final View valuesGroup;

    public FragmentProductEditFeatureBinding(ConstraintLayout root, Spinner featuresSpinner, Spinner featureValuesSpinner,
            EditText customValueEditText, View valuesGroup) {
        this.root = root;
        this.featuresSpinner = featuresSpinner;
        this.featureValuesSpinner = featureValuesSpinner;
        this.customValueEditText = customValueEditText;
        this.valuesGroup = valuesGroup;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentProductEditFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the view itself when asked; a null parent with attachToParent
     * true throws a NullPointerException.
     */
    public static FragmentProductEditFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_edit_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductEditFeatureBinding bind(View root) {
        // Checks all four ids before using any, so a missing view is reported by name before the
        // constructor runs.
        int[] ids = {R.id.featuresSpinner, R.id.featureValuesSpinner, R.id.customValueEditText, R.id.valuesGroup};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // Each lookup takes its type from the constructor parameter. valuesGroup is a plain View,
        // so any view type fits there.
        return new FragmentProductEditFeatureBinding((ConstraintLayout) root, root.findViewById(R.id.featuresSpinner),
                root.findViewById(R.id.featureValuesSpinner), root.findViewById(R.id.customValueEditText), root.findViewById(R.id.valuesGroup));
    }
}
