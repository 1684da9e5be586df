/*
 * A click handler on the install-connector wizard step that logs an analytics content-select event
 * and then opens the help URL in a custom tab. The global AppComponent must be set before any
 * click, or the handler throws before logging. Errors raised while reading the URL or opening the
 * tab are logged and shown as a localized error snackbar on the clicked view, so they do not leave
 * the handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.wizard.step2.InstallConnectorFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class InstallConnectorHelpClickListener implements View.OnClickListener {
    public final InstallConnectorFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        AppComponent component = AppComponentHolder.component;
        // A null component means the holder was never initialized; the Kotlin helper always throws
        // here, so the throw null is never reached.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().analytics().logContentSelect(ContentType.TAPPED_STEP_INSTALL_CONNECTOR_HOW_TO_DO);
        try {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // Fragment.getString needs an attached fragment; when it is detached, the resulting
            // exception is caught below and shown as a snackbar.
            String helpUrl = fragment.getString(R.string.melvirix_help_url);
            Intrinsics.checkNotNullExpressionValue(helpUrl, "getString(R.string.melvirix_help_url)");
            AppUtils.openCustomTab(context, helpUrl);
        } catch (Exception e) {  // openCustomTab (Kotlin) throws ExpectedException undeclared
            Timber.e(e);
            String message = fragment.getString(AppUtils.localizedErrorMessage(e));
            Intrinsics.checkNotNullExpressionValue(message, "getString(localizedErrorMessage(e))");
            UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
        }
    }

    public InstallConnectorHelpClickListener(InstallConnectorFragment installConnectorFragment) {
        fragment = installConnectorFragment;
    }
}
