package unnamed;

import android.view.View;

/**
 * The icon beside the main screen's search field: clears a typed query, or, when the field is
 * already empty, leaves the search mode.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final MainSearchController controller;

    public SearchIconClickListener(MainSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        CharSequence text = controller.binding.searchEditText.getText();
        if (text == null || text.length() == 0) {
            SearchStateController searchStateController = controller.mainFragment.getSearchStateController();
            if (searchStateController != null) {
                searchStateController.setSearchSelectorDisplayed(false);
            }
        } else {
            controller.binding.searchEditText.setText("");
        }
    }
}
