/*
 * Dialog click listener that, for any button, calls xv6.e with owner.p and a fixed parsed Uri,
 * ignoring the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class SupportLinkClickListener implements
        DialogInterface.OnClickListener {

    public final ww6 owner;

    public SupportLinkClickListener(ww6 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        xv6 instance = g36.a.d;
        xv6.e(owner.p,
                Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
