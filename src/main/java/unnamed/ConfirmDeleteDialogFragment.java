/*
 * Dialog fragment that inflates the simple dialog layout and fills its title, message, cancel and
 * delete buttons with delete-confirmation strings through the view binder. Its parent fragment is
 * kept as the listener only when it implements Listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteDialogFragment extends BaseDialogFragment {

    public static final int ZERO_VALUE = 0;

    public Listener listener;
    public final DialogViewBinder views = new DialogViewBinder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment fragment = getParentFragment();
        // Null when there is no parent fragment or the parent does not implement Listener, so any
        // use of listener must handle null.
        listener = fragment instanceof Listener ? (Listener) fragment : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Intrinsics.checkNotNullParameter(this, "<this>");
        views.getTitleTextView(this).setText(R.string.are_you_sure_with_question_mark);

        Intrinsics.checkNotNullParameter(this, "<this>");
        views.getMessageTextView(this).setText(R.string.delete_account_confirmation_message);

        Intrinsics.checkNotNullParameter(this, "<this>");
        views.getNegativeButton(this).setText(R.string.cancel);
        Intrinsics.checkNotNullParameter(this, "<this>");
        views.getNegativeButton(this).setOnClickListener(new DismissClickListener(this));

        Intrinsics.checkNotNullParameter(this, "<this>");
        views.getPositiveButton(this).setText(R.string.delete);
        Intrinsics.checkNotNullParameter(this, "<this>");
        views.getPositiveButton(this).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    public interface Listener {
        void onConfirmed();
    }
}
