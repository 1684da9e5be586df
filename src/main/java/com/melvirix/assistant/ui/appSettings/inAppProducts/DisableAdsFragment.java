/*
 * Shows the in-app product details layout for the ad-removal fragment. After the view is created,
 * nothing beyond the null check is bound.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StateSavingFragment;

public final class DisableAdsFragment extends StateSavingFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.fragment_in_app_product_details, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
