/*
 * Contract for controlling a popup built on a ListView and querying whether it is shown.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopupContract {
    void hideList();

    boolean isListShown();

    ListView getListView();

    void dismiss();
}
