/*
 * Dialog fragment that inflates the shared simple dialog layout and fills it as a skip-sync
 * warning with title, description, Skip and Cancel labels. Skip clicks go through
 * SkipClickListener to the optional skipListener, and Cancel clicks go to DismissClickListener.
 * onViewCreated looks the views up through DialogViewBinder, so it depends on the view inflated by
 * onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SkipSyncDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAGS;
    public final DialogViewBinder dialogViews = new DialogViewBinder();
    /**
     * Public and mutable, and null until a caller assigns it; while null, pressing Skip has no
     * effect.
     */
    public SkipListener skipListener;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Called when the user presses Skip; whatever skipping sync means is up to the implementation.
     */
    public interface SkipListener {
        void onSkip();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        dialogViews.title(this).setText(com.melvirix.assistant.prestashop.R.string.warning);
        Intrinsics.checkNotNullParameter(this, "<this>");
        dialogViews.message(this).setText(com.melvirix.assistant.prestashop.R.string.raw_skip_sync_description);
        Intrinsics.checkNotNullParameter(this, "<this>");
        dialogViews.positiveButton(this).setText(com.melvirix.assistant.prestashop.R.string.skip);
        Intrinsics.checkNotNullParameter(this, "<this>");
        dialogViews.negativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.cancel);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // SkipClickListener only calls onSkip and does not dismiss the dialog, unlike the Cancel
        // path below.
        dialogViews.positiveButton(this).setOnClickListener(new SkipClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        dialogViews.negativeButton(this).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple, container, false);
    }
}
