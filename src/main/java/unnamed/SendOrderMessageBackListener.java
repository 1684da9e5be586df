/*
 * Click handler for the back icon of the send-order-message screen: it logs a content-select
 * analytics event and then navigates up. The event is recorded before navigation, so a failed
 * lookup of the app component stops the handler before either step.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.orders.messaging.sendMessage.view.SendOrderMessageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SendOrderMessageBackListener implements View.OnClickListener {
    public final SendOrderMessageFragment fragment;

    public SendOrderMessageBackListener(SendOrderMessageFragment sendOrderMessageFragment) {
        this.fragment = sendOrderMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        SendOrderMessageFragment fragment = this.fragment;
        int initialValue = SendOrderMessageFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppComponent component = AppComponentHolder.appComponent;
        // An unset app component throws UninitializedPropertyAccessException here; the throw null
        // after it only ends the branch.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().analytics().logContentSelect(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // NavHostFragment.findNavController walks up the fragment's parents and throws
        // IllegalStateException if the fragment is not hosted in a NavHostFragment.
        NavController findNavController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // navigateUp returns false when there is no destination to go up to; that result is not
        // used.
        findNavController.navigateUp();
    }
}
