/*
 * Click listener that dismisses the CustomerFilterDialog it was built with. The clicked view is
 * ignored, so the listener fits any button.
 */
package unnamed;

import android.view.View;

public final class FragmentClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CustomerFilterDialog customerFilterDialog = this.fragment;
        int defaultValue = CustomerFilterDialog.DEFAULT_VALUE;
        customerFilterDialog.dismissDialog();
    }

    public final CustomerFilterDialog fragment;

    public FragmentClickListener2(CustomerFilterDialog customerFilterDialog) {
        this.fragment = customerFilterDialog;
    }
}
