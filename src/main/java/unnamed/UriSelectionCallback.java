/*
 * Binder interface for reporting either a selected file path or a list of selected URIs.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface UriSelectionCallback extends IInterface {
    void onPathSelected(String path);

    void onUrisSelected(List<Uri> uris);
}
