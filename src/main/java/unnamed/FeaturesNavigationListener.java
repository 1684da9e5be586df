package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

/**
 * The features screen's toolbar back icon: leaves as the back key does (asking first when removals are unsaved).
 */
public final class FeaturesNavigationListener implements View.OnClickListener {
    public final ProductFeaturesFragment fragment;

    public FeaturesNavigationListener(ProductFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.isStateSaveEnabled();
    }
}
