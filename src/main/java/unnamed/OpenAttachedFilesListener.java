/*
 * Click listener that navigates from the product options edit screen to the attached files
 * destination, passing an empty Bundle and no navigation options or extras. findNavController
 * throws IllegalStateException when the fragment has no NavController above it, so the listener
 * must only fire while the fragment is hosted in a navigation graph.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAttachedFilesListener implements View.OnClickListener {
   public final ProductOptionsEditFragment fragment;

   public OpenAttachedFilesListener(ProductOptionsEditFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ProductOptionsEditFragment fragment = this.fragment;
      Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
      NavController controller = NavHostFragment.findNavController(fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
      controller.navigate(R.id.toProductAttachedFilesFragment, new Bundle(), null, null);
   }
}
