package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;

/**
 * The "N selected" bar of the attribute choice: opens the generator with the chosen attributes (they stay
 * in the activity's ProductCombinationsGeneratorSharedViewModel).
 */
public final class SelectAttributesDoneClickListener implements View.OnClickListener {
    public final SelectAttributesFragment fragment;

    public SelectAttributesDoneClickListener(SelectAttributesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.productCombinationsGeneratorFragment);
    }
}
