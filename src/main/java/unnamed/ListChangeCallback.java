package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * The list update callback an adapter hands its differ when the rows it shows are not the list's
 * items one to one (AssignedProductCategoriesAdapter shifts them by its hint row).
 */
public interface ListChangeCallback extends ListUpdateCallback {
}
