/*
 * Kotlin one-argument lambda that decides which sections of a product quantity settings edit
 * screen are shown. On each call it reads the ProductTypeItem carried by the Result2 state and
 * sets five views of the fragment's binding to VISIBLE or GONE. The stock container, quantities
 * container and availability group appear only for an item whose hasCombinations is false; the
 * pack quantities layout appears only for ProductType.PACK, and the associated file layout only
 * for ProductType.VIRTUAL. When the state carries no data, all five views are hidden. The
 * fragment's binding must be set before the call, otherwise an uninitialized property exception is
 * thrown.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.databaseSchema.types.product.productType.ProductType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductObserver extends Lambda implements Function1 {
   public final ProductQuantitySettingsEditFragment fragment;

   public ProductObserver(ProductQuantitySettingsEditFragment fragment) {
      // Passes arity 1 to Lambda, matching the single state argument taken by invoke.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      Result2 state = (Result2) value;
      // A null state is rejected here, before any view is touched.
      Intrinsics.checkNotNullParameter(state, "state");
      ProductQuantitySettingsEditBinding binding = fragment.binding;
      // The binding is read again before each view, and a null binding ends the call with an
      // exception.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View stockContainer = binding.stockContainer;
      Intrinsics.checkNotNullExpressionValue(stockContainer, "binding.stockContainer");
      ProductTypeItem item = (ProductTypeItem) state.getData();
      // Comparing against Boolean.FALSE makes a missing item count as false. For example, an item
      // with hasCombinations false shows the stock container, while hasCombinations true or no
      // data hides it.
      boolean withoutCombinations = Intrinsics.areEqual(item == null ? null : Boolean.valueOf(item.hasCombinations), Boolean.FALSE);
      int gone = View.GONE;
      stockContainer.setVisibility(withoutCombinations ? View.VISIBLE : View.GONE);

      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View packQuantitiesLayout = binding.packQuantitiesLayout;
      Intrinsics.checkNotNullExpressionValue(packQuantitiesLayout, "binding.packQuantitiesLayout");
      item = (ProductTypeItem) state.getData();
      ProductType productType = item == null ? null : item.productType;
      // A missing item gives a null product type, which is not PACK, so the layout is hidden.
      packQuantitiesLayout.setVisibility(productType == ProductType.PACK ? View.VISIBLE : View.GONE);

      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View associatedFileLayout = binding.associatedFileLayout;
      Intrinsics.checkNotNullExpressionValue(associatedFileLayout, "binding.associatedFileLayout");
      item = (ProductTypeItem) state.getData();
      productType = item == null ? null : item.productType;
      // Shown only for VIRTUAL products; every other type and a missing item hide it.
      associatedFileLayout.setVisibility(productType == ProductType.VIRTUAL ? View.VISIBLE : View.GONE);

      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View quantitiesContainer = binding.quantitiesContainer;
      Intrinsics.checkNotNullExpressionValue(quantitiesContainer, "binding.quantitiesContainer");
      item = (ProductTypeItem) state.getData();
      boolean hasCombinations;
      // A missing item is treated as having combinations, which hides the quantities container.
      if (item == null) {
         hasCombinations = true;
      } else {
         hasCombinations = item.hasCombinations;
      }

      quantitiesContainer.setVisibility(!hasCombinations ? View.VISIBLE : View.GONE);

      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View availabilityGroup = binding.availabilityGroup;
      Intrinsics.checkNotNullExpressionValue(availabilityGroup, "binding.availabilityGroup");
      item = (ProductTypeItem) state.getData();
      if (item == null) {
         hasCombinations = true;
      } else {
         hasCombinations = item.hasCombinations;
      }

      // Follows the same rule as the quantities container: visible only when an item exists and
      // has no combinations.
      availabilityGroup.setVisibility(!hasCombinations ? View.VISIBLE : gone);
      // Returns Unit because the Kotlin Function1 contract needs a value even though the lambda
      // only has side effects.
      return Unit.INSTANCE;
   }
}
