/*
 * Callback run with a ViewGroup that restyles the dialog's skip button for the captured skipping
 * state. It passes the negation of skipping to updateButtonColors, then sets the button text to
 * the skipping or skip string. Both steps read the dialog's binding and throw if it is not yet
 * set.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;

import com.melvirix.assistant.prestashop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkipButtonUpdater extends Lambda implements Function1 {
    public final SyncConnectionsDialog owner;
    public final boolean skipping;

    public SkipButtonUpdater(SyncConnectionsDialog syncConnectionsFragment, boolean z) {
        super(1);
        this.owner = syncConnectionsFragment;
        this.skipping = z;
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // The ViewGroup is only null-checked; the actual work goes through the owner's binding.
        Intrinsics.checkNotNullParameter(viewGroup, "$this$withContentTransition");
        SyncConnectionsDialog syncConnectionsFragment = this.owner;
        boolean z = !this.skipping;
        DialogSyncConnectionsBinding syncConnectionsBinding = syncConnectionsFragment.binding;
        if (syncConnectionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = syncConnectionsBinding.skipButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.skipButton");
        SyncConnectionsDialog.updateButtonColors(syncConnectionsFragment, z, button);
        // The binding is read and checked again before the text change, instead of reusing the
        // earlier local.
        DialogSyncConnectionsBinding syncConnectionsBinding2 = this.owner.binding;
        if (syncConnectionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        syncConnectionsBinding2.skipButton.setText(this.skipping ? R.string.skipping : R.string.skip);
        return Unit.INSTANCE;
    }
}
