/*
 * Dialog button listener that, whatever button index it receives, asks the download controller to
 * cancel with a fixed reason message.
 */
package unnamed;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {

    public final DownloadController owner;

    public DownloadCancelListener(DownloadController downloadController) {
        this.owner = downloadController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.owner.cancelDownload("User canceled the download.");
    }
}
