/*
 * Places the ad view from AdResponse into a container, and sets RelativeLayout alignment rules
 * from a numeric corner code. attachAdView detaches the view from any former parent before adding
 * it, and reads a global flag to choose its size. The constructor copies its collaborators and
 * takes the scheduler from the Clock passed in.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public final class AdViewAttacher {

  public final ConnectionSettings config;
  public final Clock sessionStore;
  public final AdScheduler scheduler;
  public final ViewabilityProbe viewFactory;
  public final AdResponse adViewProvider;
  public final MediaBinder mediaBinder;
  public final Executor mainExecutor;
  public final Executor backgroundExecutor;
  public final ClickHandler clickHandler;

  public AdViewAttacher(
          ConnectionSettings config,
          Clock sessionStore,
          ViewabilityProbe viewFactory,
          AdResponse adViewProvider,
          MediaBinder mediaBinder,
          Executor mainExecutor,
          Executor backgroundExecutor,
          ClickHandler clickHandler) {

    this.config = config;
    this.sessionStore = sessionStore;
    // The scheduler is read once from the sessionStore argument here, so a later change to that
    // field is not seen by this object.
    this.scheduler = sessionStore.scheduler;
    this.viewFactory = viewFactory;
    this.adViewProvider = adViewProvider;
    this.mediaBinder = mediaBinder;
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.clickHandler = clickHandler;

  }

  /**
   * Returns false and leaves the container untouched when there is no ad view. Otherwise the
   * container ends up holding only that view, and true is returned.
   */
  public final boolean attachAdView(ViewGroup container) {
    View currentAd = adViewProvider.getAdView();
    if (currentAd == null) {
      return false;
    }

    // remove any existing views from the container
    container.removeAllViews();

    // remove the ad from its current parent (if it is in another container).
    if (currentAd.getParent() instanceof ViewGroup) {
      ((ViewGroup) currentAd.getParent()).removeView(currentAd);
    }

    // A view can have only one parent, so the detach above must come before addView, which would
    // otherwise throw. With the fillContainer flag on, the ad fills the container; otherwise it
    // wraps its content. Both cases are centred.
    FlagKey<Boolean> fillContainer = PrefKeys.fillContainer;
    container.addView(currentAd, SettingsHolder.INSTANCE.flagStore.get(fillContainer).booleanValue() ?
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER) :
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    return true;
  }

  /**
   * Codes map to corners: 0 is top-left, 2 is bottom-right, 3 is bottom-left, and any other value,
   * 1 included, is top-right.
   */
  public static void applyAlignment(RelativeLayout.LayoutParams layoutParams, int alignment) {
    switch (alignment) {
    case 0:
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      return;
    case 2:
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      return;
    case 3:
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      return;
    default:
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      return;
    }
  }
}
