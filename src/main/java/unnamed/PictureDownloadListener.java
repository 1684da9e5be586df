/*
 * Dialog click handler that starts a system download. The file at url is queued for the public
 * Pictures directory under fileName, marked for media scanning, and shown with a notification. If
 * the request cannot be set up with an IllegalStateException, owner's error message is shown and
 * nothing is queued.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class PictureDownloadListener implements
        DialogInterface.OnClickListener {

    public final DownloadController owner;
    public final String url;
    public final String fileName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The DownloadManager is obtained from owner's context, so a click does not need a context
        // of its own.
        DownloadManager downloadManager =
                (DownloadManager) owner.context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            PlatformUtils utils = ServiceRegistry.instance.utils;
            request.allowScanningByMediaScanner();
            // Visibility 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the
            // notification shows during the download and stays after it finishes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            owner.showError("Could not store picture.");
        }
    }

    public PictureDownloadListener(DownloadController owner, String url, String fileName) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }
}
