/*
 * Empty-state panel that inflates view_placeholder into itself and keeps references to its image,
 * message text and action button for callers to fill in.
 */
package com.melvirix.assistant.core.components.ui.views.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

public final class Placeholder extends ConstraintLayout {
    public final ImageView imageView;
    public final TextView messageTextView;
    public final Button actionButton;

    public Placeholder(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Calling inflate with this as root attaches the layout and returns this, so the lookups
        // search this view's own children. No id is checked, so a missing one leaves its field
        // null.
        final View view = inflate(context, R.layout.view_placeholder, this);
        imageView = view.findViewById(R.id.imageView);
        messageTextView = view.findViewById(R.id.messageTextView);
        actionButton = view.findViewById(R.id.actionButton);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getMessageTextView() {
        return messageTextView;
    }

    public Button getActionButton() {
        return actionButton;
    }
}
