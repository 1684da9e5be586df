package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A screen with a help link (InAppProductDetailsFragment, UseQrCodeFragment, AddConnectionFragment): its
 * HelpClickListener opens the help page, and shows an error on the screen's context while it has one.
 */
public interface HelpFragment {
    /** Read by HelpClickListener as it runs. */
    int VIEW_ID = 0;

    String getString(int resId);

    /** Nothing of the help link's own is shown as an error before the page opens. */
    default void clearErrors() {
    }

    default Context getContextOrNull() {
        return ((Fragment) this).getContext();
    }
}
