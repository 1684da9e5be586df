/*
 * Looks up the two required views of one floating menu item under a given root and keeps them with
 * that root. When either view is absent, it fails with the missing view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of one FloatingActionButtonMenuItem (layout view_floating_action_button_menu_item): the label
 * and the small button that takes the clicks.
 */
public final class FloatingActionButtonMenuItemBinding {
    public final View rootView;

    public final TextView title;

    public final FloatingActionButton button;

    public FloatingActionButtonMenuItemBinding(View rootView, TextView title, FloatingActionButton button) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
    }

    public static FloatingActionButtonMenuItemBinding bind(View rootView) {
        // id always holds the id last looked up, so on failure it names the missing view: with the
        // label found but no button, it is menuItemButton.
        int id = R.id.menuItemTextView;
        TextView title = (TextView) rootView.findViewById(id);
        if (title != null) {
            id = R.id.menuItemButton;
            FloatingActionButton button = (FloatingActionButton) rootView.findViewById(id);
            if (button != null) {
                return new FloatingActionButtonMenuItemBinding(rootView, title, button);
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
