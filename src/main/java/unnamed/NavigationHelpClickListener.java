/*
 * Logs a tap on the help item to analytics, then opens the help URL read from string resources
 * through IntentUtils.openUrl. An ExpectedException from opening it is logged and shown as an
 * error snackbar on the tapped view, so the click never crashes on that failure. The analytics
 * event is sent before the URL is opened, so a failed open still counts as a tap.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NavigationHelpClickListener implements View.OnClickListener {
    public final NavigationMenu navigationMenu;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null navigationMenu throws here, before anything is logged or opened.
        Objects.requireNonNull(this.navigationMenu);
        AppComponent component = AppComponentHolder.component;
        // The app component must be set before any click; otherwise this throws and nothing is
        // logged.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().analytics().logContentSelect(ContentType.TAPPED_HELP);
        try {
            // keeps the catch clause reachable for the compiler
            if (false) {
                throw (ExpectedException) null;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            String url = view.getContext().getString(R.string.melvirix_help_url);
            Intrinsics.checkNotNullExpressionValue(url, "view.context.getString(R.string.melvirix_help_url)");
            IntentUtils.openUrl(context, url);
        } catch (ExpectedException e) {
            // The snackbar text comes from the error's localized message resource, and its colour
            // from the theme's error snackbar attribute.
            Timber.e(e);
            String message = view.getContext().getString(AppUtils.localizedErrorMessage(e));
            Intrinsics.checkNotNullExpressionValue(message, "view.context.getString(localizedErrorMessage(e))");
            UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
        }
    }

    public NavigationHelpClickListener(NavigationMenu navigationMenu) {
        this.navigationMenu = navigationMenu;
    }
}
