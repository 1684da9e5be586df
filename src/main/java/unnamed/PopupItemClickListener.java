/*
 * Click listener that passes a category row's item to its adapter's listener.
 */
package unnamed;

import android.view.View;

public final class PopupItemClickListener implements View.OnClickListener {
   public final CategoryAdapter.CategoryViewHolder holder;

   public PopupItemClickListener(CategoryAdapter.CategoryViewHolder holder) {
      this.holder = holder;
   }

   public void onClick(View view) {
      invoke(this.holder, view);
   }

   /**
    * If no listener is set, the click is dropped. The item is cast to ChildCategoryInfo, so a row
    * holding another type throws ClassCastException, and the clicked view is not used.
    */
   public static void invoke(CategoryAdapter.CategoryViewHolder holder, View view) {
      CategoryAdapter.Listener listener = holder.getAdapter().listener;
      if (listener != null) {
         listener.onCategoryChecked((ChildCategoryInfo)holder.getItem());
      }

   }
}
