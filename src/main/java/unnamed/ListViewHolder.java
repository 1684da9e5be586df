/*
 * Keeps a ListView both in the scroll helper base and as a typed field.
 */
package unnamed;

import android.widget.ListView;

public class ListViewHolder extends ScrollHelper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
