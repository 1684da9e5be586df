/*
 * Wraps the views of the send-order-message layout in one object. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds eight child views by id, fails
 * on the first missing one, and passes them with the root to the constructor. The fields are
 * final, so a binding holds the views of one inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_send_order_message.xml (SendOrderMessageFragment), written by hand
 * from the layout.
 */
public final class SendOrderMessageBinding {
    /**
     * The top view of the inflated tree. bind casts the view it is given to ConstraintLayout, so
     * the layout's top element must be one.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final View contentView;
    public final SwitchCompat isPrivateSwitch;
    public final TextInputEditText messageEditText;
    public final TextInputLayout messageInputLayout;
    public final Spinner predefinedMessagesSpinner;
    public final ProgressView progressView;
    public final Toolbar toolbar;

    public SendOrderMessageBinding(ConstraintLayout root, ConstraintLayout container, View contentView, SwitchCompat isPrivateSwitch,
            TextInputEditText messageEditText, TextInputLayout messageInputLayout, Spinner predefinedMessagesSpinner,
            ProgressView progressView, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.contentView = contentView;
        this.isPrivateSwitch = isPrivateSwitch;
        this.messageEditText = messageEditText;
        this.messageInputLayout = messageInputLayout;
        this.predefinedMessagesSpinner = predefinedMessagesSpinner;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no container is given to build the root's layout params.
     */
    public static SendOrderMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SendOrderMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; a given parent only supplies layout params for the root.
        // Attaching happens below, so attachToParent true needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_send_order_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static SendOrderMessageBinding bind(View view) {
        // The order of these ids fixes the indexes read when the binding is built: container is
        // found[0] and toolbar is found[7]. Adding or moving an id means changing both places.
        int[] ids = {R.id.container, R.id.contentView, R.id.isPrivateSwitch, R.id.messageEditText, R.id.messageInputLayout,
                R.id.predefinedMessagesSpinner, R.id.progressView, R.id.toolbar};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each found view is cast to its expected type, so a view with a matching id but another
        // class throws ClassCastException here.
        return new SendOrderMessageBinding((ConstraintLayout) view, (ConstraintLayout) found[0], found[1], (SwitchCompat) found[2],
                (TextInputEditText) found[3], (TextInputLayout) found[4], (Spinner) found[5], (ProgressView) found[6],
                (Toolbar) found[7]);
    }
}
