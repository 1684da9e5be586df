/*
 * Restores a list's position when run: it selects the item at position, places it offset pixels
 * from the top, then requests a layout.
 */
package unnamed;

import android.widget.ListView;

public final class ScrollRunnable implements Runnable {
   public final ListViewHolder2 listView;
   public final int offset;
   public final int position;

   public ScrollRunnable(ListViewHolder2 listView, int position, int offset) {
      this.listView = listView;
      this.position = position;
      this.offset = offset;
   }

   @Override
   public final void run() {
      // This assignment requires ListViewHolder2 to be a ListView subtype.
      ListView listView = this.listView;
      listView.setSelectionFromTop(this.position, this.offset);
      listView.requestLayout();
   }
}
