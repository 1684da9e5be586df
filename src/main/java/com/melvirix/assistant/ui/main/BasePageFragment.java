/*
 * Base for pages hosted inside MainFragment: each page finds the progress view and placeholder in
 * its own layout, borrows the host's date selector, and keeps appBarListener attached to the
 * host's app bar from view creation and on each resume, detaching it on pause. getPageBundle keeps
 * per-page state in the host's attribute map, so that state outlives the page fragment for as long
 * as the host keeps its attributes.
 */
package com.melvirix.assistant.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

import unnamed.BasePageOffsetListener;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StateSavingFragment;

abstract public class BasePageFragment extends StateSavingFragment {

    public final static int DEFAULT_PAGE_INDEX = 0;

    /**
     * One listener instance per page, so the remove in onPause matches the same object that
     * onViewCreated and onResume add.
     */
    public final AppBarLayout.OnOffsetChangedListener appBarListener = new BasePageOffsetListener(this);

    public ProgressView progressView;
    public Placeholder placeholder;
    public DateSelector dateSelector;

    /**
     * Returns the bundle kept for this page in the parent MainFragment's attributes,
     * creating it on first access.
     */
    public final Bundle getPageBundle() {
        Fragment parent = getParentFragment();
        MainFragment mainFragment = parent instanceof MainFragment ? (MainFragment) parent : null;
        Map<String, Object> attributes = mainFragment != null ? mainFragment.getAttributes() : null;
        if (attributes == null) {
            return null;
        }

        // The key is the runtime subclass's simple name, so each page type gets its own bundle and
        // two page classes with the same simple name share one.
        String attributeKey = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(attributeKey);

        Object bundle = attributes.get(attributeKey);
        if (bundle == null) {
            bundle = new Bundle();
            attributes.put(attributeKey, bundle);
        }
        // If the key already holds something other than a Bundle, null is returned and that value
        // is left in place.
        return bundle instanceof Bundle ? (Bundle) bundle : null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detach the offset listener from the parent's app bar
        View root = requireParentFragment().getView();
        if (root != null) {
            AppBarLayout appBarLayout = root.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                appBarLayout.removeOnOffsetChangedListener(appBarListener);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattach the offset listener to the parent's app bar
        Fragment parent = getParentFragment();
        // Only a MainFragment host is used here; with any other parent, or when the host has no
        // view, no listener is added.
        View root = parent instanceof MainFragment ? parent.getView() : null;
        if (root != null) {
            AppBarLayout appBarLayout = root.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener(appBarListener);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        progressView = view.findViewById(R.id.progressView);

        placeholder = view.findViewById(R.id.placeholder);

        // The date selector is set only when the host is a MainFragment; otherwise dateSelector
        // keeps its earlier value, null on a fresh page.
        Fragment parent = getParentFragment();
        MainFragment main = parent instanceof MainFragment ? (MainFragment) parent : null;
        if (main != null) {
            Intrinsics.checkNotNullParameter(main, "mainFragment");

            dateSelector = main.dateSelector;

            View root = main.getView();
            if (root != null) {
                AppBarLayout topAppBarLayout = root.findViewById(R.id.appBarLayout);
                if (topAppBarLayout != null) {
                    topAppBarLayout.addOnOffsetChangedListener(appBarListener);
                }
            }
        }
    }
}
