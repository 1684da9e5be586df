/*
 * Runs the page indicator's animation for the type set in indicatorConfig. apply() reads that
 * type, creates the matching animation object on first use and caches it in animationConfig,
 * rebuilds its values only when an input has changed, and sets its duration. It then either seeks
 * the animation to progress when interactive is true, or starts it. The animation used is stored
 * in animator. Callers set interactive and progress before apply(), and the indicatorConfig
 * positions decide which dot coordinates each movement goes from and to.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.type.DropAnimation;
import com.rd.draw.data.Orientation;

public class IndicatorAnimationHandler {
    /**
     * For type 0, apply() casts this listener to IndicatorViewUpdater, so any other listener type
     * fails there with a ClassCastException.
     */
    public AnimationConfig.AnimationListener listener;
    public IndicatorConfig indicatorConfig;
    public AnimationConfig animationConfig;
    public BaseIndicatorAnimation animator;
    /**
     * Read only when interactive is true, where it is passed to the animation's progress setter
     * instead of starting the animation.
     */
    public float progress;
    public boolean interactive;

    public IndicatorAnimationHandler(IndicatorConfig indicatorConfig, AnimationConfig.AnimationListener listener) {
        // Every animation created later in apply() gets animationConfig.listener, which is this
        // same listener, so all of them report to one receiver.
        this.animationConfig = new AnimationConfig(listener);
        this.listener = listener;
        this.indicatorConfig = indicatorConfig;
    }

    public final void apply() {
        // Cases are keyed on the enum ordinal, so reordering the animation-type constants changes
        // which animation runs. An ordinal above 9 reaches default and changes nothing.
        switch (indicatorConfig.getAnimationType().ordinal()) {
            case 0:
                ((IndicatorViewUpdater) listener).onValueUpdated(null);
                break;

            case 1: {
                int selectedColor = indicatorConfig.selectedColor;
                int unselectedColor = indicatorConfig.unselectedColor;
                long duration = indicatorConfig.animationDuration;
                // Created once per handler and reused on later calls; the same lazy pattern
                // applies to every case below.
                if (animationConfig.colorAnimation == null) {
                    animationConfig.colorAnimation = new ColorValueAnimation(animationConfig.listener);
                }
                ColorValueAnimation colorAnimation = animationConfig.colorAnimation;
                // Holders are rebuilt only when an animator already exists and a color differs.
                // When animator is null, the new colors are not stored on the animation here.
                if (colorAnimation.animator != null
                        && (colorAnimation.unselectedColor != unselectedColor
                        || colorAnimation.selectedColor != selectedColor)) {
                    colorAnimation.unselectedColor = unselectedColor;
                    colorAnimation.selectedColor = selectedColor;
                    // Both holders are built: false gives the forward color holder and true the
                    // reverse one, and both are set together on the animator.
                    PropertyValuesHolder colorHolder = colorAnimation.createColorHolder(false);
                    PropertyValuesHolder reverseColorHolder = colorAnimation.createColorHolder(true);
                    colorAnimation.animator.setValues(colorHolder, reverseColorHolder);
                }
                colorAnimation.setDuration(duration);
                // Interactive mode seeks the existing animation to progress without starting it;
                // otherwise it plays from the start.
                if (interactive) {
                    colorAnimation.setProgress(progress);
                } else {
                    colorAnimation.start();
                }
                animator = colorAnimation;
                break;
            }

            case 2: {
                if (animationConfig.scaleAnimation == null) {
                    animationConfig.scaleAnimation = new ScaleValueAnimation(animationConfig.listener);
                }
                ScaleValueAnimation scaleAnimation = animationConfig.scaleAnimation;
                // Scale takes both colors, the radius and scaleFactor on every call, with no
                // change check here.
                scaleAnimation.configure(
                        indicatorConfig.unselectedColor,
                        indicatorConfig.selectedColor,
                        indicatorConfig.radius,
                        indicatorConfig.scaleFactor
                );
                scaleAnimation.setDuration(indicatorConfig.animationDuration);
                if (interactive) {
                    scaleAnimation.setProgress(progress);
                } else {
                    scaleAnimation.start();
                }
                animator = scaleAnimation;
                break;
            }

            case 3: {
                // With interactiveAnimation set, the movement goes from selectedPosition to
                // selectingPosition, the position still being chosen. Otherwise it goes from
                // lastSelectedPosition to selectedPosition. For example, last 1 and selected 3
                // give prev 1 and selected 3.
                final int prev = indicatorConfig.interactiveAnimation ? indicatorConfig.selectedPosition : indicatorConfig.lastSelectedPosition;
                final int selected = indicatorConfig.interactiveAnimation ? indicatorConfig.selectingPosition : indicatorConfig.selectedPosition;

                final int prevCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, prev);
                final int selectedCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, selected);
                // Only true when the target index is greater. For 1 to 3 this is true, and equal
                // positions give false.
                final boolean left2right = selected > prev;

                if (animationConfig.wormAnimation == null) {
                    animationConfig.wormAnimation = new WormValueAnimation(animationConfig.listener);
                }
                // configure returns the animation, so duration is applied in the same chain before
                // the progress or start step.
                WormValueAnimation wormAnimation = animationConfig.wormAnimation
                        .configure(prevCoordinate, selectedCoordinate, indicatorConfig.radius, left2right)
                        .withDuration(indicatorConfig.animationDuration);
                if (interactive) {
                    wormAnimation.setProgress(progress);
                } else {
                    wormAnimation.start();
                }
                animator = wormAnimation;
                break;
            }

            case 4: {
                int prevSlide = indicatorConfig.interactiveAnimation ? indicatorConfig.selectedPosition : indicatorConfig.lastSelectedPosition;
                int selectSlide = indicatorConfig.interactiveAnimation ? indicatorConfig.selectingPosition : indicatorConfig.selectedPosition;

                int prevCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, prevSlide);
                int selectedCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, selectSlide);
                long duration = indicatorConfig.animationDuration;

                if (animationConfig.slideAnimation == null) {
                    animationConfig.slideAnimation = new SlideValueAnimation(animationConfig.listener);
                }
                SlideValueAnimation slideAnimation = animationConfig.slideAnimation;
                if (slideAnimation.animator != null
                        && (slideAnimation.startCoordinate != prevCoordinate
                        || slideAnimation.endCoordinate != selectedCoordinate)) {
                    slideAnimation.startCoordinate = prevCoordinate;
                    slideAnimation.endCoordinate = selectedCoordinate;
                    // The slide animator gets a single integer holder named ANIMATION_COORDINATE
                    // from the old coordinate to the new one, using an IntEvaluator. The cast
                    // assumes the stored animator is a ValueAnimator.
                    PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", prevCoordinate, selectedCoordinate);
                    holder.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) slideAnimation.animator).setValues(holder);
                }
                slideAnimation.setDuration(duration);
                if (interactive) {
                    slideAnimation.setProgress(progress);
                } else {
                    slideAnimation.start();
                }
                animator = slideAnimation;
                break;
            }

            case 5: {
                int selectedColor = indicatorConfig.selectedColor;
                int unselectedColor = indicatorConfig.unselectedColor;
                int radius = indicatorConfig.radius;
                int stroke = indicatorConfig.stroke;
                long duration = indicatorConfig.animationDuration;
                if (animationConfig.fillAnimation == null) {
                    animationConfig.fillAnimation = new FillValueAnimation(animationConfig.listener);
                }
                FillValueAnimation fillAnimation = animationConfig.fillAnimation;
                // Fill checks four inputs, colors, radius and stroke, and rebuilds on a change to
                // any of them, again only when an animator already exists.
                if (fillAnimation.animator != null
                        && (fillAnimation.unselectedColor != unselectedColor
                        || fillAnimation.selectedColor != selectedColor
                        || fillAnimation.radius != radius
                        || fillAnimation.stroke != stroke)) {
                    fillAnimation.unselectedColor = unselectedColor;
                    fillAnimation.selectedColor = selectedColor;
                    fillAnimation.radius = radius;
                    fillAnimation.stroke = stroke;
                    PropertyValuesHolder colorHolder = fillAnimation.createColorHolder(false);
                    PropertyValuesHolder reverseColorHolder = fillAnimation.createColorHolder(true);
                    PropertyValuesHolder radiusHolder = fillAnimation.createRadiusHolder(false);
                    PropertyValuesHolder reverseRadiusHolder = fillAnimation.createRadiusHolder(true);
                    PropertyValuesHolder strokeHolder = fillAnimation.createStrokeHolder(false);
                    PropertyValuesHolder reverseStrokeHolder = fillAnimation.createStrokeHolder(true);
                    // Six holders are set: forward and reverse for color, radius and stroke, in
                    // that order.
                    fillAnimation.animator.setValues(colorHolder, reverseColorHolder, radiusHolder, reverseRadiusHolder,
                            strokeHolder, reverseStrokeHolder);
                }
                fillAnimation.setDuration(duration);
                if (interactive) {
                    fillAnimation.setProgress(progress);
                } else {
                    fillAnimation.start();
                }
                animator = fillAnimation;
                break;
            }

            case 6: {
                final int prevWorm = indicatorConfig.interactiveAnimation ? indicatorConfig.selectedPosition : indicatorConfig.lastSelectedPosition;
                final int selectedWorm = indicatorConfig.interactiveAnimation ? indicatorConfig.selectingPosition : indicatorConfig.selectedPosition;

                final int prevCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, prevWorm);
                final int selectedCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, selectedWorm);
                final boolean left2right = selectedWorm > prevWorm;
                long duration = indicatorConfig.animationDuration;

                if (animationConfig.thinWormAnimation == null) {
                    animationConfig.thinWormAnimation = new ThinWormValueAnimation(animationConfig.listener);
                }
                ThinWormValueAnimation thinWormAnimation = animationConfig.thinWormAnimation;
                thinWormAnimation.configure(prevCoordinate, selectedCoordinate, indicatorConfig.radius, left2right);
                // The duration is stored on the animation, and copied onto the animator only when
                // that animator is a ValueAnimator.
                thinWormAnimation.duration = duration;
                Animator thinWormAnimator = thinWormAnimation.animator;
                if (thinWormAnimator instanceof ValueAnimator) {
                    thinWormAnimator.setDuration(duration);
                }
                if (interactive) {
                    // Thin worm seeks through applyProgress, not setProgress as the other cases
                    // do.
                    thinWormAnimation.applyProgress(progress);
                } else {
                    thinWormAnimation.start();
                }
                animator = thinWormAnimation;
                break;
            }

            case 7: {
                // Holds the interactiveAnimation flag; the two positions below are chosen by it
                // exactly as in the worm and slide cases.
                boolean rtl = indicatorConfig.interactiveAnimation;

                int prevDrop = rtl ? indicatorConfig.selectedPosition : indicatorConfig.lastSelectedPosition;
                int selectDrop = rtl ? indicatorConfig.selectingPosition : indicatorConfig.selectedPosition;

                int prevCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, prevDrop);
                int selectedCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, selectDrop);

                Orientation orientation = indicatorConfig.getOrientation();
                // The cross-axis offset is paddingTop for a horizontal indicator and paddingLeft
                // otherwise. With paddingTop 10 and radius 6, coordinateLeft is 10 + 18 = 28 and
                // coordinateRight is 10 + 6 = 16.
                int width = orientation == Orientation.HORIZONTAL ? indicatorConfig.paddingTop : indicatorConfig.paddingLeft;
                int radius = indicatorConfig.radius;
                int coordinateLeft = width + (radius * 3);
                int coordinateRight = width + radius;
                long duration = indicatorConfig.animationDuration;

                if (animationConfig.dropAnimation == null) {
                    animationConfig.dropAnimation = new DropAnimation(animationConfig.listener);
                }
                DropAnimation dropAnimation = animationConfig.dropAnimation;
                // The duration is stored before the rebuild check, because the rebuild reads
                // dropAnimation.duration to split the timing.
                dropAnimation.duration = duration;
                Animator dropAnimator = dropAnimation.animator;
                if (dropAnimator instanceof ValueAnimator) {
                    dropAnimator.setDuration(duration);
                }
                // Unlike the other cases, the set is rebuilt whenever any of the five values
                // cached in d, e, f, g and h differs from the new inputs, whether or not an
                // animator exists yet.
                if (dropAnimation.d != prevCoordinate
                        || dropAnimation.e != selectedCoordinate
                        || dropAnimation.f != coordinateLeft
                        || dropAnimation.g != coordinateRight
                        || dropAnimation.h != radius) {
                    // A new AnimatorSet with an accelerate-decelerate interpolator replaces the
                    // previous animator outright.
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    dropAnimation.animator = set;
                    dropAnimation.d = prevCoordinate;
                    dropAnimation.e = selectedCoordinate;
                    dropAnimation.f = coordinateLeft;
                    dropAnimation.g = coordinateRight;
                    dropAnimation.h = radius;
                    // The reduced radius is truncated to an int: radius 6 gives 4, and radius 5
                    // gives 3.
                    int reducedRadius = (int) (radius / 1.5);
                    long fullDuration = dropAnimation.duration;
                    // halfDuration uses integer division: 350 ms gives 175, and 301 ms gives 150.
                    long halfDuration = fullDuration / 2L;
                    // Each from/to pair is passed to d together with a duration and an
                    // AnimationType. Width alone gets the full duration; the height and radius
                    // steps each get half.
                    ValueAnimator widthAnimator = dropAnimation.d(prevCoordinate, selectedCoordinate, fullDuration,
                            DropAnimation.AnimationType.Width);
                    DropAnimation.AnimationType heightType = DropAnimation.AnimationType.Height;
                    ValueAnimator heightUpAnimator = dropAnimation.d(coordinateLeft, coordinateRight, halfDuration, heightType);
                    DropAnimation.AnimationType radiusType = DropAnimation.AnimationType.Radius;
                    ValueAnimator radiusDownAnimator = dropAnimation.d(radius, reducedRadius, halfDuration, radiusType);
                    ValueAnimator heightBackAnimator = dropAnimation.d(coordinateRight, coordinateLeft, halfDuration, heightType);
                    // The set plays height-up, radius-down and width together, then starts
                    // height-back and radius-back after height-up ends. Height and radius thus
                    // reach their changed values in the first half and return in the second, while
                    // width spans the whole duration.
                    ValueAnimator radiusBackAnimator = dropAnimation.d(reducedRadius, radius, halfDuration, radiusType);
                    ((AnimatorSet) dropAnimation.animator).play(heightUpAnimator).with(radiusDownAnimator).with(widthAnimator)
                            .before(heightBackAnimator).before(radiusBackAnimator);
                }
                if (interactive) {
                    // In interactive mode, progress goes to e instead of start() being called.
                    dropAnimation.e(progress);
                } else {
                    dropAnimation.start();
                }
                animator = dropAnimation;
                break;
            }

            case 8: {
                boolean rtlSwap = indicatorConfig.interactiveAnimation;

                int prevSwap = rtlSwap ? indicatorConfig.selectedPosition : indicatorConfig.lastSelectedPosition;
                int selectSwap = rtlSwap ? indicatorConfig.selectingPosition : indicatorConfig.selectedPosition;

                int prevCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, prevSwap);
                int selectedCoordinate = CoordinateHelper.getCoordinate(indicatorConfig, selectSwap);
                long duration = indicatorConfig.animationDuration;

                if (animationConfig.swapAnimation == null) {
                    animationConfig.swapAnimation = new SwapValueAnimation(animationConfig.listener);
                }
                SwapValueAnimation swapAnimation = animationConfig.swapAnimation;
                // Swap, like slide, rebuilds only when an animator exists and a coordinate
                // changed.
                if (swapAnimation.animator != null
                        && (swapAnimation.startCoordinate != prevCoordinate
                        || swapAnimation.endCoordinate != selectedCoordinate)) {
                    swapAnimation.startCoordinate = prevCoordinate;
                    swapAnimation.endCoordinate = selectedCoordinate;
                    PropertyValuesHolder holder = swapAnimation.createHolder("ANIMATION_COORDINATE", prevCoordinate, selectedCoordinate);
                    // The reverse holder runs the same two coordinates in the opposite order under
                    // its own property name.
                    PropertyValuesHolder reverseHolder = swapAnimation.createHolder("ANIMATION_COORDINATE_REVERSE", selectedCoordinate, prevCoordinate);
                    ((ValueAnimator) swapAnimation.animator).setValues(holder, reverseHolder);
                }
                swapAnimation.setDuration(duration);
                if (interactive) {
                    swapAnimation.setProgress(progress);
                } else {
                    swapAnimation.start();
                }
                animator = swapAnimation;
                break;
            }

            case 9: {
                if (animationConfig.scaleDownAnimation == null) {
                    animationConfig.scaleDownAnimation = new ScaleDownValueAnimation(animationConfig.listener);
                }
                ScaleDownValueAnimation scaleDownAnimation = animationConfig.scaleDownAnimation;
                // Scale-down is configured like scale, with colors, radius and scaleFactor on
                // every call.
                scaleDownAnimation.configure(
                        indicatorConfig.unselectedColor,
                        indicatorConfig.selectedColor,
                        indicatorConfig.radius,
                        indicatorConfig.scaleFactor
                );
                scaleDownAnimation.setDuration(indicatorConfig.animationDuration);
                if (interactive) {
                    scaleDownAnimation.setProgress(progress);
                } else {
                    scaleDownAnimation.start();
                }
                animator = scaleDownAnimation;
                break;
            }

            // Unknown types leave animator and every cached animation untouched.
            default:
                break;
        }
    }
}
