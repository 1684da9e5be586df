/*
 * Updates the quantity field of the product edit screen from a result that holds a product type
 * item. The field is enabled only when the item is present and has no combinations. Its hint says
 * whether the quantity is based on combinations.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuantityHintUpdater extends Lambda implements Function1 {
    public final ProductEditBasicFragment this$0;

    public QuantityHintUpdater(ProductEditBasicFragment productEditBasicFragment) {
        super(1);
        this.this$0 = productEditBasicFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        ProductEditBasicFragment productEditBasicFragment = this.this$0;
        FragmentProductEditBasicBinding binding = productEditBasicFragment.binding;
        TextInputLayout textInputLayout = binding.quantityLayout;
        ProductTypeItem productTypeItem = (ProductTypeItem) result2.getData();
        // A missing item counts as having combinations, so null data disables the field, and only
        // hasCombinations false enables it.
        textInputLayout.setEnabled(!(productTypeItem == null ? true : productTypeItem.hasCombinations));
        ProductTypeItem productTypeItem2 = (ProductTypeItem) result2.getData();
        Boolean valueOf = productTypeItem2 != null ? Boolean.valueOf(productTypeItem2.hasCombinations) : null;
        // Only an explicit true picks the combinations hint, so null data falls back to the plain
        // quantity hint.
        textInputLayout.setHint(productEditBasicFragment.getString(Intrinsics.areEqual(valueOf, Boolean.TRUE)
                ? com.melvirix.assistant.prestashop.R.string.quantity_based_on_combinations
                : com.melvirix.assistant.prestashop.R.string.quantity));
        return Unit.INSTANCE;
    }
}
