/*
 * Forwards every click on the dialog to ConfirmDialog.onConfirmed. It passes the dialog, the two
 * strings, the lists and the two dates captured when the listener was built.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog dialog;
    public final String first;
    public final DialogUtils.Lists lists;
    public final String second;
    public final Date firstDate;
    public final Date secondDate;

    public DialogClickListener( ConfirmDialog dialog, String first, DialogUtils.Lists lists, String second, Date firstDate, Date secondDate ){
        this.dialog = dialog;
        this.first = first;
        this.lists = lists;
        this.second = second;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
    }

    /**
     * Captured values are fixed at construction, so later changes to the caller's variables are
     * not seen here.
     */
    public void onClick( DialogInterface dialogInterface, int i ){
        ConfirmDialog.onConfirmed(this.dialog, this.first, this.lists, this.second, this.firstDate, this.secondDate);
    }
}
