/*
 * Frame layout holding a single image close button whose size and paddings come from a
 * CloseButtonConfig in dp. Clicks on the button or the surrounding frame go to an optional
 * CloseClickHandler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class InterstitialCloseView extends FrameLayout implements View.OnClickListener {
  public InterstitialCloseView(Context context, CloseButtonConfig config, CloseClickHandler listener) {
    super(context);
    this.listener = listener;
    // The frame and the button both use this object as their listener, so a tap anywhere in the
    // view counts as a close.
    this.setOnClickListener(this);
    this.closeButton = new ImageButton(context);
    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
    // A zero colour makes the button background fully transparent, so only the drawable shows.
    this.closeButton.setBackgroundColor(0);
    this.closeButton.setOnClickListener(this);
    ImageButton button = this.closeButton;
    DisplayUtils displayUtils = SettingsHolder.instance.displayUtils;
    displayUtils = SettingsHolder.instance.displayUtils;
    displayUtils = SettingsHolder.instance.displayUtils;
    displayUtils = SettingsHolder.instance.displayUtils;
    // Each dp value is converted to pixels with the current display metrics. Top padding is always
    // zero, and only left, right and bottom come from the config.
    button.setPadding(DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), config.leftPadding), DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 0), DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), config.rightPadding), DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), config.bottomPadding));
    this.closeButton.setContentDescription("Interstitial close button");
    displayUtils = SettingsHolder.instance.displayUtils;
    // Width adds both side paddings to the icon size. For example, size 30 with left 10 and right
    // 10 gives 50 dp before conversion. Height is size plus bottom padding only, matching the zero
    // top padding.
    int width = config.size + config.leftPadding + config.rightPadding;
    width = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), width);
    displayUtils = SettingsHolder.instance.displayUtils;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), config.size + config.bottomPadding), 17);
    this.addView(this.closeButton, params);
  }

  @Override
  public final void onClick(View view) {
    CloseClickHandler listener = this.listener;
    // With no handler, clicks are consumed and do nothing.
    if (listener != null) {
      listener.onCloseClicked();
    }
  }

  public final CloseClickHandler listener;
  public final ImageButton closeButton;
}
