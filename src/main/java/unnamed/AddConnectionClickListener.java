/*
 * Click handler in the navigation menu that logs a tapped-add-connection analytics event and opens
 * the add-connection screen. It passes null for the existing connection id, URL, user name and
 * password hash, so no existing connection is handed over.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AddConnectionClickListener implements View.OnClickListener {
    public final NavigationMenu navigationMenu;

    public AddConnectionClickListener(NavigationMenu navigationMenu) {
        this.navigationMenu = navigationMenu;
    }

    @Override
    public final void onClick(View view) {
        NavigationMenu navigationMenu = this.navigationMenu;
        Objects.requireNonNull(navigationMenu);
        AppComponent appComponent = AppComponentHolder.appComponent;
        // A null component throws Kotlin's uninitialized-property exception, so neither analytics
        // nor navigation runs; the following throw null is never reached.
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        appComponent.getComponents().analytics().logContentSelect(ContentType.TAPPED_ADD_CONNECTION);
        // Navigation goes through the NavController found from the menu's mainFragment.
        NavController controller = NavHostFragment.findNavController(navigationMenu.mainFragment);
        Bundle bundle = new Bundle();
        bundle.putString("existingConnectionId", null);
        bundle.putString("url", null);
        bundle.putString("userName", null);
        bundle.putString("passwordHash", null);
        controller.navigate(R.id.toAddConnection, bundle, null, null);
    }
}
