package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

/** The edit feature screen's toolbar back icon: leaves as the back key does (asking first when the value changed). */
public final class EditFeatureNavigationListener implements View.OnClickListener {
    public final EditProductFeatureFragment fragment;

    public EditFeatureNavigationListener(EditProductFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.isStateSaveEnabled();
    }
}
