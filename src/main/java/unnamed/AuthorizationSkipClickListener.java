/*
 * Handles a tap on the skip-authorization dialog's negative action. It records an analytics event
 * through the globally held app component, then dismisses the owning dialog.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationSkipClickListener implements View.OnClickListener {
    public final SkipAuthorizationDialog owner;

    public AuthorizationSkipClickListener(SkipAuthorizationDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment dialog = this.owner;
        int flag = SkipAuthorizationDialog.DEFAULT_FLAG;
        Objects.requireNonNull(dialog);
        AppComponent component = AppComponentHolder.component;
        // The component must be set before any tap. If it is still null, this throws an
        // uninitialized-property exception and the dialog stays open.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ContentType contentType = ContentType.TAPPED_NEGATIVE_DIALOG_SKIPPING_AUTHORIZATION;
        component.getComponents().getAnalytics().track(contentType);
        dialog.dismiss();
    }
}
