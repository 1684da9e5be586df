package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The toolbar button of a command that shows a view of its own in place of an icon (a list
 * command's ListPreviewView): it wraps that view and is as wide as it needs.
 */
public class CommandViewHolder extends CommandView {
    public final View containerView;

    public CommandViewHolder(Context context, CommandStyle style, View containerView) {
        super(context, style);
        this.containerView = containerView;
        getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        iconView.setVisibility(View.GONE);
        addView(containerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public final View getContainerView() {
        return containerView;
    }
}
