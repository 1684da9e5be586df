/*
 * Non-cancelable warning dialog built from dialog_simple, with a warning title, a question
 * message, a cancel button wired to AuthorizationSkipClickListener and a continue button wired to
 * WarningDialogContinueListener. The continue path reaches the parent fragment through the
 * Callback interface, which onCreate picks up when the parent implements it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class SkipAuthorizationDialog extends BaseDialogFragment {

    public static final int DEFAULT_FLAG;
    public final DialogViewBinder binder = new DialogViewBinder();
    public SkipAuthorizationDialog.Callback listener;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // listener is set only when the parent fragment implements Callback. Otherwise it stays null, and continuing
        // notifies no one.
        Fragment fragment = getParentFragment();
        this.listener = fragment instanceof SkipAuthorizationDialog.Callback
                ? (SkipAuthorizationDialog.Callback) fragment
                : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Because the dialog is not cancelable, back presses and outside taps leave it open.
        setCancelable(false);

        Intrinsics.checkNotNullParameter(this, "<this>");
        binder.title(this).setText(com.melvirix.assistant.prestashop.R.string.warning);
        Intrinsics.checkNotNullParameter(this, "<this>");
        binder.message(this).setText(com.melvirix.assistant.prestashop.R.string.skipping_authorization_warning_question_mark);

        Intrinsics.checkNotNullParameter(this, "<this>");
        binder.negativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.cancel);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Both listeners keep a reference to this dialog; the continue listener reads the listener
        // field that onCreate set.
        binder.negativeButton(this).setOnClickListener(new AuthorizationSkipClickListener(this));

        Intrinsics.checkNotNullParameter(this, "<this>");
        binder.positiveButton(this).setText(com.melvirix.assistant.prestashop.R.string.continue_);
        Intrinsics.checkNotNullParameter(this, "<this>");
        binder.positiveButton(this).setOnClickListener(new WarningDialogContinueListener(this));

    }

    /**
     * Implemented by the parent fragment so that onWarningAccepted tells it the continue button
     * was tapped.
     */
    public interface Callback {
        void onWarningAccepted();
    }

}
