/*
 * Kotlin one-argument lambda that ignores its argument, sets the generator fragment's toolbar
 * title to the selected-count string built from the captured count, and returns Unit.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.view.ProductCombinationsGeneratorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Inside the generator toolbar's fade: the title shows how many attribute values are chosen.
 */
public final class GenerateCombinationsAction extends Lambda implements Function1 {
    public final ProductCombinationsGeneratorFragment fragment;
    public final int count;

    public GenerateCombinationsAction(ProductCombinationsGeneratorFragment fragment, int count) {
        super(1);
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public Object invoke(Object toolbar) {
        // A null binding skips the update rather than throwing; otherwise a count of 3 formats
        // R.string.selected_count with 3 as its argument.
        if (fragment.binding != null) {
            fragment.binding.toolbarTitleTextView.setText(fragment.getString(R.string.selected_count, count));
        }
        return Unit.INSTANCE;
    }
}
