package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Moves appearing views in from, and disappearing views out toward, the edges
 * of the scene, in the direction away from the epicenter.
 */
public class ExplodeTransition extends tk {
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    /**
     * Scratch buffer for screen locations that also receives the explode vector, so its contents
     * last only until the next call.
     */
    public int[] location;

    public ExplodeTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        location = new int[2];
        this.P = new gj();
    }

    private void captureScreenBounds(TransitionValues transitionValues) {
        View view = transitionValues.view;
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        // Kept in screen coordinates under the key that a0 and Z read back.
        transitionValues.values.put("android:explode:screenBounds", new Rect(left, top, right, bottom));
    }

    /**
     * Moves a disappearing view from its current translation out toward the edge of the scene.
     *
     * @param sceneRoot The root of the transition hierarchy
     * @param view The View to make disappear
     * @param startValues The captured start values of the View
     * @param endValues The captured end values of the View
     * @return Animator that moves the View out
     */
    @Override
    public Animator a0(ViewGroup sceneRoot, View view,
                         TransitionValues startValues, TransitionValues endValues) {
        Rect bounds = (Rect)startValues.values.get("android:explode:screenBounds");
        // Read before offsetTo below moves bounds, so jk.a gets the captured position.
        int viewLeft = bounds.left;
        int viewTop = bounds.top;
        final float endX = view.getTranslationX();
        final float endY = view.getTranslationY();
        int[] position = (int[]) startValues.view.getTag(com.melvirix.assistant.prestashop.R.id.transition_position);
        final float startX, startY;
        // A position tag shifts the start by its offset from the bounds; e.g. left 100, tag x 160,
        // translation 0 gives startX 60. The bounds move to the tag, so the vector is measured
        // from there.
        if (position != null) {
            startX = endX + (position[0] - bounds.left);
            startY = endY + (position[1] - bounds.top);
            bounds.offsetTo(position[0], position[1]);
        } else {
            startX = endX;
            startY = endY;
        }
        // location is the output here; the root's left and top are copied to locals before it is
        // overwritten.
        calculateExplodeVector(sceneRoot, bounds, location);
        return jk.a(
                view, startValues, viewLeft, viewTop, endX, endY, startX + location[0],
                startY + location[1], ACCELERATE_INTERPOLATOR, this);
    }

    /**
     * Moves an appearing view in from the edge of the scene to its current translation.
     *
     * @param sceneRoot The root of the transition hierarchy
     * @param view The View to make visible
     * @param startValues The captured start values of the View
     * @param endValues The captured end values of the View
     * @return Animator that moves the View in
     */
    @Override
    public Animator Z(ViewGroup sceneRoot, View view,
                          TransitionValues startValues, TransitionValues endValues) {
        Rect bounds = (Rect) endValues.values.get("android:explode:screenBounds");
        final float endX = view.getTranslationX();
        final float endY = view.getTranslationY();
        calculateExplodeVector(sceneRoot, bounds, location);
        // Starts one vector away and ends at the current translation.
        float startX = endX + location[0];
        float startY = endY + location[1];
        return jk.a(
                view, endValues, bounds.left, bounds.top, startX, startY, endX, endY,
                DECELERATE_INTERPOLATOR, this);
    }

    /**
     * Captures the view's values and its bounds on screen.
     */
    @Override
    public void j(TransitionValues transitionValues) {
        X(transitionValues);
        captureScreenBounds(transitionValues);
    }

    /**
     * Captures the view's values and its bounds on screen.
     */
    @Override
    public void n(TransitionValues transitionValues) {
        X(transitionValues);
        captureScreenBounds(transitionValues);
    }

    /**
     * Computes the translation that moves a view from the epicenter out to the
     * farthest corner of the scene root, in the direction of the view's center.
     *
     * @param sceneRoot The View which all Views are in
     * @param sceneBounds The screen bounds of the moving View
     * @param outVector Receives the x and y translation
     */
    public final void calculateExplodeVector(View sceneRoot, Rect sceneBounds, int[] outVector) {
        View targetView = sceneRoot;
        targetView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        Rect epicenter = y();
        int epicenterX, epicenterY;
        // With no epicenter, the root's center including translation is used; e.g. left 0, width
        // 1080 and no translation give 540.
        if (epicenter == null) {
            epicenterX = left + (targetView.getWidth() / 2) +
                    Math.round(targetView.getTranslationX());
            epicenterY = top + (targetView.getHeight() / 2) +
                    Math.round(targetView.getTranslationY());
        } else {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        }
        float x = sceneBounds.centerX() - epicenterX;
        float y = sceneBounds.centerY() - epicenterY;
        // A view centered on the epicenter has no direction, so a random one in [-1, 1) per axis
        // is picked.
        if (x == 0 && y == 0) {
            x = (float) (Math.random() * 2) - 1;
            y = (float) (Math.random() * 2) - 1;
        }
        // Normalised so only the direction remains.
        float vectorSize = (float) Math.sqrt(x * x + y * y);
        x /= vectorSize;
        y /= vectorSize;
        int epicenterOffsetX = epicenterX - left;
        int epicenterOffsetY = epicenterY - top;
        // Distance from the epicenter to the root's farthest corner; e.g. a centered epicenter in
        // 1080x1920 gives 540 and 960, about 1101, the length of every vector.
        float maxX = Math.max(epicenterOffsetX, targetView.getWidth() - epicenterOffsetX);
        float maxY = Math.max(epicenterOffsetY, targetView.getHeight() - epicenterOffsetY);
        float maxDistance = (float) Math.sqrt(maxX * maxX + maxY * maxY);
        outVector[0] = Math.round(maxDistance * x);
        outVector[1] = Math.round(maxDistance * y);
    }
}
