/*
 * Click handler for a clear-search control that works in two steps. If the input has text, a click
 * only empties it. If the input is already empty, a click leaves search mode and shows the current
 * page again.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.main.MainFragmentPage;
import kotlin.Pair;
import android.os.Bundle;
import io.reactivex.subjects.BehaviorSubject;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final MainSearchController owner;

    public ClearSearchClickListener(
            MainSearchController mainSearchController) {
        this.owner = mainSearchController;
    }

    @Override
    public final void onClick(View view) {
        Pair current;

        MainSearchController controller = this.owner;
        CharSequence it = controller.binding.searchInput.getText();
        // A null text counts as empty.
        boolean isEmpty = it == null || it.length() == 0;
        if (isEmpty) {
            SearchStateController searchStateController = controller.mainFragment.getSearchStateController();
            // The controller may be absent; then only the page refresh below runs.
            if (searchStateController != null) {
                searchStateController.setSearchMode(false);
            }

            BehaviorSubject<Pair<MainFragmentPage, Bundle>> paginationManager = controller.mainFragment.pageSubject;
            // getValue() is null until the subject has received a page, and then nothing is shown
            // again.
            current = paginationManager.getValue();

            if (current != null) {
                controller.onPageChanged((MainFragmentPage) current.getFirst());
            }
        } else {
            // Clearing does not leave search mode; a second click on the now empty field does
            // that.
            controller.binding.searchInput.setText("");
        }
    }
}
