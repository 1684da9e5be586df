/*
 * Handles the generator toolbar's menu. For the generate item, it gathers the ids of the selected
 * attribute values from the shared view model's groups, then asks the generator view model for
 * combinations built from them. Each state that request produces goes to GenerateStateObserver.
 * The observer toggles the progress view, pops back past the attribute selection destination on
 * success and shows an error message on failure.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.view.ProductCombinationsGeneratorFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The generator's menu: "generate" sends the ids of the chosen attributes to the shop; when the
 * combinations are generated and stored, the attribute screens close (back to the editor's combinations
 * tab); an error shows in a snackbar.
 */
public final class GeneratorMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ProductCombinationsGeneratorFragment fragment;

    public GeneratorMenuItemClickListener(ProductCombinationsGeneratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any other item id returns false, so the click counts as unhandled by this listener.
        if (item.getItemId() != R.id.action_generate) {
            return false;
        }
        List<Long> attributeIds = new ArrayList<>();
        List<? extends ProductAttributeItem> attributes = fragment.getGeneratorSharedViewModel().selectedAttributes;
        if (attributes != null) {
            for (ProductAttributeItem attribute : attributes) {
                // Only Group entries are walked, and only their children's selected flags count; a
                // group's own state and other top-level item kinds add nothing.
                if (attribute instanceof ProductAttributeItem.Group) {
                    for (ProductAttributeItem.Attribute value : ((ProductAttributeItem.Group) attribute).children) {
                        if (value.selected) {
                            attributeIds.add(value.id);
                        }
                    }
                }
            }
        }
        // With nothing selected, the click is consumed but no request is made; for example, two
        // groups with no selected child give an empty list and return here.
        if (attributeIds.isEmpty()) {
            return true;
        }
        // The stream from generateCombinations is handed to observeState together with a new
        // observer bound to this fragment.
        fragment.observeState(fragment.getGeneratorViewModel().generateCombinations(attributeIds), new GenerateStateObserver(fragment));
        return true;
    }

    /** Loading shows the progress view; success closes the attribute screens; failure shows the error. */
    public static final class GenerateStateObserver extends Lambda implements Function1 {
        public final ProductCombinationsGeneratorFragment fragment;

        public GenerateStateObserver(ProductCombinationsGeneratorFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            Result2 state = (Result2) obj;
            // The progress view is read once per state and is null when binding is null; then only
            // the navigation or the error message happens.
            View progress = fragment.binding == null ? null : fragment.binding.progressView;
            if (state instanceof Result2.Loading) {
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            } else if (state instanceof Result2.Success) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                // With inclusive true, selectAttributesFragment itself is removed along with every
                // destination above it.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.selectAttributesFragment, true);
            } else if (state instanceof Result2.Failure) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                View view = fragment.getView();
                if (view != null) {
                    // The error is shown only while the fragment has a view; a state of any other
                    // kind changes nothing.
                    UiMessages.showError(view, state.getError(), null, 0, 12);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
