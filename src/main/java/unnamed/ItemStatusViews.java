/*
 * Holds the status row views of one item (a text, a progress view and an icon) taken from an
 * inflated layout. The root layout is accepted but not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.core.components.ui.views.ProgressView;

public final class ItemStatusViews {
    public final TextView statusText;
    public final ProgressView progressView;
    public final ImageView iconView;

    public ItemStatusViews(ConstraintLayout root, TextView statusText, ProgressView progressView, ImageView iconView) {
        this.statusText = statusText;
        this.progressView = progressView;
        this.iconView = iconView;
    }
}
