/*
 * No-argument Kotlin function that asks AppUtilsKt.callPhone to call the number in message for
 * OrderDetailsGeneralFragment. An ExpectedException is logged with Timber and shown as an error
 * snackbar on the stored view, using the localized text for that exception. Any other exception
 * propagates to the caller. Otherwise it returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ShowErrorSnackbarAction extends Lambda implements Function0 {

    public final OrderDetailsGeneralFragment fragment;

    public final CharSequence message;

    public final View view;

    @Override
    public Object invoke() {
        try {
            AppUtilsKt.callPhone(fragment, message.toString());
        } catch (ExpectedException e) {
            Timber.e(e);
            String string = fragment.getString(AppUtils.localizedErrorMessage(e));
            Intrinsics.checkNotNullExpressionValue(string, "getString(localizedErrorMessage(e))");
            UiMessages.showSnackbar(view, string, com.melvirix.assistant.prestashop.R.attr.colorErrorSnackbar, null, 0, 24);
        }
        return Unit.INSTANCE;
    }

    public ShowErrorSnackbarAction(OrderDetailsGeneralFragment fragment, CharSequence message, View view) {
        super(0);
        this.fragment = fragment;
        this.message = message;
        this.view = view;
    }
}
