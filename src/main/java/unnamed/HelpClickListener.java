/*
 * Click handler for the help screen that clears the fragment's errors and opens the help URL in a
 * custom tab, reporting an ExpectedException from that step as a logged error and a toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class HelpClickListener implements View.OnClickListener {
    public final HelpFragment fragment;

    public HelpClickListener(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        HelpFragment helpFragment = this.fragment;
        // Errors are cleared first, so any earlier error is gone before this attempt reports its
        // own.
        helpFragment.clearErrors();
        try {
            // keeps the catch clause below valid for the checked exception
            if (false) {
                throw (ExpectedException) null;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            String string = helpFragment.getString(R.string.melvirix_help_url);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.melvirix_help_url)");
            AppUtils.openCustomTab(context, string);
        } catch (ExpectedException e) {
            Timber.e(e);
            // The fragment may have lost its context by now, in which case the error is only
            // logged.
            Context contextOrNull = helpFragment.getContextOrNull();
            if (contextOrNull != null) {
                UiMessages.showErrorToast(contextOrNull, e, 0, 4);
            }
        }
    }
}
