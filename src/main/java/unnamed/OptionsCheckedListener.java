/*
 * Applies a switch's checked state to the product option for the current shop in the edit view
 * model. It looks for the option whose id equals the shop id, using -1 when no shop is set, and
 * sets that option's online-only flag. With no match, it builds a new option for that id and
 * replaces the dto's option list. The view model's optionsDto must be initialised first, or an
 * uninitialised-property error is thrown.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductOptionsEditFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductOptionsEditFragment productOptionsEditFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productOptionsEditFragment, "this$0");
        ProductOptionsEditViewModel viewModel = productOptionsEditFragment.getViewModel();
        Boolean valueOf = z;
        Long l = viewModel.shopId;
        // -1 stands in when there is no shop, so a null shopId matches only an option whose id is
        // -1.
        long j = -1;
        if (l != null)
            j = l.longValue();
        ProductOption productOption = null;
        ProductOptionsDto optionsDto = viewModel.optionsDto;
        if (optionsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
            throw null;
        }
        // Look for the option that belongs to the current shop
        Iterable options = optionsDto.getOptions();
        if (options != null) {
            Iterator it = options.iterator();
            while (it.hasNext()) {
                ProductOption candidate = (ProductOption) it.next();
                // The first option with a matching id is used; any later option with the same id
                // is left unchanged.
                if (candidate.getId() == j) {
                    productOption = candidate;
                    break;
                }
            }
        }
        // With no option for this shop, one new option holding the checked state is added
        // after the options of other shops.
        if (productOption == null) {
            if (viewModel.optionsDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
                throw null;
            }
            ProductOption[] productOptionArr = new ProductOption[1];
            // The new option takes the shop id and carries the checked state in its online-only
            // position.
            productOptionArr[0] = new ProductOption(j, null, null, null, valueOf, null, null, 110);
            List newOptions = CollectionsKt.mutableListOf(productOptionArr);
            // For example, options [A, B] with no match become [A, B, new], and a null option list
            // gives just [new].
            if (options != null)
                newOptions.addAll(0, CollectionsKt.toList(options));
            // The list is replaced as a whole rather than edited, so the dto ends up holding a new
            // mutable list.
            viewModel.optionsDto.setOptions(newOptions);
            return;
        }
        // When the option exists, only its flag changes, and the list object stays the same.
        productOption.setOnlineOnly(valueOf);
    }

    public OptionsCheckedListener(ProductOptionsEditFragment productOptionsEditFragment) {
        this.fragment = productOptionsEditFragment;
    }
}
