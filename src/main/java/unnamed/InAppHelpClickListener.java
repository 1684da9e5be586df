package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

/**
 * The in-app product details' help link: opens the help page in a custom tab; a failure is logged and shown
 * as an error toast.
 */
public final class InAppHelpClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public InAppHelpClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        try {
            AppUtils.openCustomTab(context, fragment.getString(R.string.melvirix_help_url));
        } catch (Exception e) {
            Logger2.INSTANCE.error(e);
            UiMessages.showErrorToast(context, e, 0, 4);
        }
    }
}
