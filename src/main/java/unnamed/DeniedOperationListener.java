/*
 * A dialog button listener that passes the message "Operation denied by user." to the presenter's
 * d method, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DeniedOperationListener implements DialogInterface.OnClickListener {
    public final unnamed.MessagePresenter mPresenter;

    public DeniedOperationListener(unnamed.MessagePresenter p) {
        mPresenter = p;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        mPresenter.d("Operation denied by user.");
    }
}
