/*
 * Click listener that dismisses the host dialog fragment each time the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ProductEditHost host;

    @Override
    public final void onClick(View view) {
        BaseDialogFragment host = this.host;
        int flag = ProductEditHost.DEFAULT_FLAG;
        host.dismiss();
    }

    public ButtonClickListener(ProductEditHost host) {
        this.host = host;
    }
}
