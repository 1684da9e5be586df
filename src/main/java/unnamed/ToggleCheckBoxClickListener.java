/*
 * Click listener that inverts the checked state of onlineOnlyCheckBox in the fragment's view
 * binding each time the view is clicked.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckBoxClickListener
        implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public ToggleCheckBoxClickListener(ProductOptionsEditFragment productOptionsEditFragment) {
        fragment = productOptionsEditFragment;
    }

    @Override
    public final void onClick(View view) {
        // The binding is read at click time rather than at construction, so clicks work once the
        // fragment has set it.
        FragmentProductOptionsEditBinding fragmentProductOptionsEditBinding = fragment.binding;
        if (fragmentProductOptionsEditBinding != null) {
            fragmentProductOptionsEditBinding.onlineOnlyCheckBox.setChecked(!fragmentProductOptionsEditBinding.onlineOnlyCheckBox.isChecked());
        } else {
            // This call always throws UninitializedPropertyAccessException for "binding", so the
            // throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
