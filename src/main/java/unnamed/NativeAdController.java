/*
 * Contract for a controller that takes session, show and media listeners, binds and registers
 * views for display and interaction, and forwards touch events. It also moves through start,
 * pause, stop, destroy and close, and can save its state to a Bundle, check a Bundle and restore
 * from it.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public interface NativeAdController {
    void setListener(SessionInterface sessionInterface);

    void setEventListener(AdShowListener listener);

    void setMediaListener(ConnectionCallback lifecycleAwareCallback);

    boolean isReady();

    void setAdUnitId(String adUnitId);

    void bindView(View adView);

    /**
     * Views arrive as String keys mapped to WeakReference, so the caller's maps alone do not keep
     * those views reachable.
     */
    void registerViews(
            View container,
            Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> clickableViews,
            View.OnTouchListener touchListener,
            View.OnClickListener clickListener
    );

    void bindViews(View parent, Map<String, WeakReference<View>> viewIdMap);

    void registerViewsForInteraction(
            View container,
            Map<String, WeakReference<View>> mediaAssetViewMap,
            Map<String, WeakReference<View>> nonMediaAssetViewMap
    );

    void registerClickableViews(
            View container,
            View clickableContainer,
            Map<String, WeakReference<View>> mediaAssetViewMap,
            Map<String, WeakReference<View>> nonMediaAssetViewMap,
            boolean enableDetailedReporting
    );

    void registerPreviewViews(
            View container,
            Map<String, WeakReference<View>> mediaAssetViewMap,
            Map<String, WeakReference<View>> nonMediaAssetViewMap,
            boolean enableInteraction
    );

    void dispatchTouch(
            View container,
            MotionEvent event,
            View targetView
    );

    void reset();

    void start();

    void pause();

    void stop();

    void destroy();

    void saveState(Bundle outState);

    void restoreState(Bundle inState);

    /**
     * Takes the same Bundle type that saveState writes and restoreState reads.
     */
    boolean canRestore(Bundle inState);

    void close();
}
