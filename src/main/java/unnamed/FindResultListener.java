/*
 * Passes each WebView find-in-page result straight to a SearchView.
 */
package unnamed;

import android.webkit.WebView;

import net.zalroren.richtexteditor.android.toolbar.SearchView;

public final class FindResultListener implements WebView.FindListener {
    public final SearchView searchView;

    public FindResultListener(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * The arguments are the current match index, the total match count, and whether counting has
     * finished.
     */
    @Override
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        this.searchView.showFindResult(activeMatchOrdinal, numberOfMatches, isDoneCounting);
    }
}
