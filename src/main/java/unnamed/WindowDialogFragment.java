/*
 * Builds its dialog as an o1 and applies styles 1, 2 and 3 to such dialogs through o1's window;
 * other dialogs go to the superclass.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class WindowDialogFragment extends tb {
    @Override
    public Dialog A2(Bundle savedInstance) {
        return new o1(X0(), r0);
    }

    @Override
    public void E2(Dialog dialog, int style) {
        if (dialog instanceof o1 window) {
            switch (style) {
                case 3:
                    dialog.getWindow().addFlags(24);
                    // intentional fall through
                case 1:
                case 2:
                    window.a().v(1);
                    break;
                // Any other style, such as 0, leaves an o1 dialog unchanged.
                default:
                    break;
            }
        } else {
            super.E2(dialog, style);
        }
    }
}
