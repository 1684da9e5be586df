/*
 * Maps a (formatted reduction, count) pair to a (connection set, count) pair. As a side effect it
 * stores the reduction text on the view model's specific-price DTO.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceReductionKeeper implements ThrowingFunction { 

    public final ConnectionSet dataSet;
    public final ProductSpecificPriceEditViewModel viewModel;
    @Override 
    public final Object apply(Object obj) { 
        ProductSpecificPriceEditViewModel productSpecificPriceEditViewModel = this.viewModel;
        ConnectionSet connectionSet = this.dataSet;
        // The first element must be a String and the second an Integer, or the casts throw
        // ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(productSpecificPriceEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(pair, "$dstr$formattedReduction$count");
        String type = (String) pair.getFirst();
        Integer num = (Integer) pair.getSecond();

        ProductSpecificPriceSaveDto productSpecificPriceDto = productSpecificPriceEditViewModel.specificPriceDto;

        // The DTO is a lateinit field: while it is null, the reduction is not stored and
        // UninitializedPropertyAccessException is thrown instead of returning.
        if (productSpecificPriceDto != null) {
             Intrinsics.checkNotNullParameter(type, "<set-?>");
             productSpecificPriceDto.formattedReduction = type;
             // The count passes through unchanged; only the first element is replaced, by dataSet.
             return new Pair(connectionSet, num);
        } 

        Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
        throw null;
     }


     public SpecificPriceReductionKeeper(ProductSpecificPriceEditViewModel viewModel, ConnectionSet dataSet) { 
          this.viewModel = viewModel;
          this.dataSet = dataSet;
    }
}
