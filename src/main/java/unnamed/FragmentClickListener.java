/*
 * Click listener that makes its AddingProductToPackFragment navigate back and ignores which view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View it) {
      BaseFragment fragment = this.fragment;
      int marker = AddingProductToPackFragment.COMPANION_MARKER;
      // navigateBack is called through the BaseFragment type of the local variable.
      fragment.navigateBack();
   }

   public FragmentClickListener(AddingProductToPackFragment fragment) {
      this.fragment = fragment;
   }

   public final AddingProductToPackFragment fragment;
}
