package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * The bottom sheet of the categories screen that lists the selected categories (SelectedProductCategoriesBottomSheetBehavior):
 * the sheet itself, its header (tapped to expand), its toolbar (menu fragment_product_edit_categories_selected) and list.
 */
public final class FragmentProductEditCategoriesSelectedBinding {

    public final View bottomSheet;
    public final TextView header;
    public final Toolbar toolbar;
    public final RecyclerView categoriesList;

    public FragmentProductEditCategoriesSelectedBinding(View bottomSheet, TextView header, Toolbar toolbar, RecyclerView categoriesList) {
        this.bottomSheet = bottomSheet;
        this.header = header;
        this.toolbar = toolbar;
        this.categoriesList = categoriesList;
    }

    public View getRoot() {
        return this.bottomSheet;
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditCategoriesSelectedBinding bind(View bottomSheet) {
        TextView header = bottomSheet.findViewById(R.id.header);
        Toolbar toolbar = bottomSheet.findViewById(R.id.selectedToolbar);
        RecyclerView categoriesList = bottomSheet.findViewById(R.id.categoriesList);
        int[] ids = {R.id.header, R.id.selectedToolbar, R.id.categoriesList};
        View[] found = {header, toolbar, categoriesList};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(bottomSheet.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentProductEditCategoriesSelectedBinding(bottomSheet, header, toolbar, categoriesList);
    }
}
