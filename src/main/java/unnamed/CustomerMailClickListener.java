/*
 * Handles a tap on a customer's email address. It logs the tap to analytics and then asks the
 * system to compose an email to the customer's stored address. If sending fails with an
 * ExpectedException, the error is logged and shown to the user as an error snackbar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.customers.details.CustomerDetailsFragment;
import timber.log.Timber;

public final class CustomerMailClickListener implements View.OnClickListener {
    public final CustomerDetailsFragment fragment;
    public final CustomerDetailsUi customer;

    public CustomerMailClickListener(CustomerDetailsFragment customerDetailsFragment, CustomerDetailsUi customerDetailsUi) {
        this.fragment = customerDetailsFragment;
        this.customer = customerDetailsUi;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        CustomerDetailsUi customer = this.customer;
        String email = customer.email;
        // Logging comes before the send attempt, so a tap is counted even when no email can be
        // sent.
        AppComponentHolder.component.getComponents().analytics().log(ContentType.TAPPED_MAIL_CUSTOMER);
        try {
            if (false) {
                throw (ExpectedException) null;
            }
            AppUtilsKt.sendEmail(fragment, email);
        } catch (ExpectedException e) {
            Timber.e(e);
            // Show the error on the fragment's view, if it still has one.
            View rootView = fragment.getView();
            // A fragment whose view is already gone gets no snackbar, and the exception is still
            // logged.
            if (rootView != null) {
                // The exception is mapped to a string resource id, which is resolved through the
                // fragment.
                String message = fragment.getString(AppUtils.localizedErrorMessage(e));
                UiMessages.showSnackbar(rootView, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }
        }
    }
}
