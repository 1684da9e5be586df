/*
 * A view binding for a layout that holds a floating action button. bind looks up
 * floatingActionButtonMenu under the given root and wraps both views. If the button is absent it
 * fails at once with the resource name, instead of returning a binding with a null field.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingMenuBinding {
    public final View rootView;

    public final FloatingActionButton menuButton;

    public FloatingMenuBinding(
            View rootView,
            FloatingActionButton menuButton) {
        this.rootView = rootView;
        this.menuButton = menuButton;
    }

    public static FloatingMenuBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.floatingActionButtonMenu;
            FloatingActionButton menuButton = (FloatingActionButton) rootView.findViewById(id);
            if (menuButton == null) {
                // Leaving the labeled block skips the return and falls through to the error, with
                // id still set for the message.
                break missingId;
            }

            return new FloatingMenuBinding((View) rootView, menuButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
