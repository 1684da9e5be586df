/*
 * Click handler on the wizard that logs a skip-wizard analytics event and then opens the
 * add-connection screen through the wizard fragment's own NavController. It passes null for the
 * existing connection id, URL, user name and password hash.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.wizard.WizardFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SkipWizardClickListener implements View.OnClickListener {
    public final WizardFragment fragment;

    public SkipWizardClickListener(WizardFragment wizardFragment) {
        this.fragment = wizardFragment;
    }

    @Override
    public final void onClick(View view) {
        WizardFragment wizardFragment = this.fragment;
        Objects.requireNonNull(wizardFragment);
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            // With no component set, this throws Kotlin's uninitialized-property exception, so
            // neither analytics nor navigation runs.
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        appComponent.getComponents().analytics().logContentSelect(ContentType.TAPPED_SKIP_WIZARD);
        Intrinsics.checkNotNullParameter(wizardFragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(wizardFragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        bundle.putString("existingConnectionId", null);
        bundle.putString("url", null);
        bundle.putString("userName", null);
        bundle.putString("passwordHash", null);
        // Uses the same action and null arguments as AddConnectionClickListener.
        controller.navigate(R.id.toAddConnection, bundle, null, null);
    }
}
