/*
 * Static helpers used around fragments and views. They cover finding a NavController, estimating
 * RecyclerView scrollbar extent, offset and range, switching canvas z-ordering, blending colors in
 * linear light, choosing a fragment transition animation, parsing keyframes, looking up cursor
 * columns, and short 150 ms property animations. The only shared state is the pair of reflective
 * Canvas methods and the barrierReady flag. The first call to setCanvasZOrder on an SDK below P
 * fills them in, and later calls reuse them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.Property;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.melvirix.assistant.prestashop.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewUtils {

    /**
     * Reflective handles for hidden Canvas methods, looked up once by setCanvasZOrder; either one
     * stays null if the lookup fails.
     */
    public static Method insertReorderBarrierMethod;

    public static Method insertInorderBarrierMethod;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so a failed lookup is never
     * retried.
     */
    public static boolean barrierReady;

    /**
     * Builds navigator extras from view-to-transition-name pairs; the LinkedHashMap keeps the
     * argument order, and a view passed twice keeps only its last name.
     */
    public static final NavigatorExtras.Extras buildSharedElementExtras(Pair<? extends View, String>... sharedElements) {
        Intrinsics.checkParameterIsNotNull(sharedElements, "sharedElements");
        LinkedHashMap<View, String> map = new LinkedHashMap<View, String>();
        int i = 0;
        for(int count = sharedElements.length; i < count; ++i) {
            Pair pair = sharedElements[i];
            map.put((View) pair.getFirst(), (String) pair.getSecond());
        }

        NavigatorExtras.Extras extras = new NavigatorExtras.Extras(map);
        Intrinsics.checkExpressionValueIsNotNull(extras, "FragmentNavigator.Extras\u2026      }\n        }.build()");
        return extras;
    }

    /**
     * Walks from the view up through its parents and returns the first NavController stored under
     * the nav_controller_view_tag tag, or null once a parent is not a View.
     */
    public static NavController findNavControllerOrNull(View view) {

        while(view != null) {
            Object tag = view.getTag(R.id.nav_controller_view_tag);
            NavController result;
            // The tag may hold the controller directly or through a WeakReference; a cleared
            // reference gives null, and the search then continues with the parent instead of
            // stopping.
            if(tag instanceof WeakReference) {
                result = (NavController) ((WeakReference) tag).get();
            } else if(tag instanceof NavController) {
                result = (NavController) tag;
            } else {
                result = null;
            }

            if(result == null) {
                ViewParent parent = view.getParent();
                if((parent instanceof View)) {
                    view = (View) parent;
                    continue;
                }

                view = null;
                continue;
            }
            return result;
        }

        return null;
    }

    /**
     * Same lookup as findNavControllerOrNull, but a missing controller throws
     * IllegalStateException naming the view.
     */
    public static NavController requireNavController(View view) {
        NavController controller = findNavControllerOrNull(view);
        if(controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }

        return controller;
    }

    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        return controller;
    }

    /**
     * Lazily creates the list on a null argument and adds the item only if equals finds no match,
     * so the list acts as an ordered set; the caller must store the returned list.
     */
    public static <T> ArrayList<T> addUnique(ArrayList<T> list, T item) {
        ArrayList<T> result = (list == null ? new ArrayList<>() : list);
        if (!result.contains(item)) {
            result.add(item);
        }
        return result;
    }

    /**
     * Counterpart of addUnique: removes the item and returns null instead of an empty list, so a
     * list drained to nothing goes back to the null state; a null input stays null.
     */
    public static <T> ArrayList<T> removeAndNullIfEmpty(ArrayList<T> list, T item) {
        if (list == null) {
            return null;
        } else {
            list.remove(item);
            return list.isEmpty() ? null : list;
        }
    }

    /**
     * Despite its name, returns the visible extent used for a scrollbar thumb. With no children,
     * no items, or a missing edge view it returns 0.
     */
    public static int computeSpanCount(RecyclerView.State state,
                                OrientationHelper orientationHelper,
                                View startView, View endView,
                                RecyclerView.LayoutManager layoutManager,
                                boolean canUsePrecomputedGroups) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        // Item-based extent: the count of adapter positions from startView to endView inclusive;
        // for example, positions 3 and 7 give 5.
        if (!canUsePrecomputedGroups) {
            return Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
        }
        // Pixel-based extent: the distance from the start view's decorated start to the end view's
        // decorated end, capped at the total space; for example, 10 to 410 with 300 total space
        // gives 300.
        final int minPosition =
                orientationHelper.getDecoratedEnd(endView) - orientationHelper.getDecoratedStart(startView);
        return Math.min(orientationHelper.getTotalSpace(), minPosition);
    }

    /**
     * Returns the scrollbar offset in items or in estimated pixels, with the same zero result as
     * computeSpanCount for empty or incomplete input.
     */
    public static int computeScrollPosition(RecyclerView.State state,
                                     OrientationHelper orientationHelper,
                                     View startView, View endView,
                                     RecyclerView.LayoutManager layoutManager,
                                     boolean canUsePrecomputedGroups,
                                     boolean required) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
        final int maxPosition = Math.max(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
        // When required is true the offset counts the items after the last visible one; for
        // example, 50 items with positions 10 to 14 visible give 50 - 14 - 1 = 35. Otherwise it is
        // the first visible position, 10.
        int scrollPosition = required
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!canUsePrecomputedGroups) {
            return scrollPosition;
        }
        // Average pixels per visible item; for example, a 500 px span over positions 10 to 14
        // gives 500 / 5 = 100.
        final float pxPerItem = Math.abs(orientationHelper.getDecoratedEnd(endView) - orientationHelper.getDecoratedStart(startView))
                / ((float) Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1);
        // Converts the item offset to pixels and adds how far the first view sits past the padded
        // start; with the numbers above, a start padding of 0 and the view's decorated start at
        // -20, this gives 10 * 100 + 20 = 1020.
        return Math.round(scrollPosition * pxPerItem + (orientationHelper.getStartAfterPadding()
                - orientationHelper.getDecoratedStart(startView)));
    }

    /**
     * Returns the scrollbar range, also 0 for empty or incomplete input, in items or in pixels
     * extrapolated from the visible views; for example, 500 px over 5 visible items with 50 items
     * in total gives 100 * 50 = 5000.
     */
    public static int computeScrollRange(RecyclerView.State state,
                                  OrientationHelper orientationHelper,
                                  View startView, View endView,
                                  RecyclerView.LayoutManager layoutManager,
                                  boolean canUsePrecomputedGroups) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!canUsePrecomputedGroups) {
            // We don't want to return a difference between actual positions because it is not
            // indicative of how many more items we have to go through in order to measure the
            // scrollbar. Instead, we return the actual item count so that the user can get an
            // idea for the total size of the list they are viewing.
            return state.getItemCount();
        }
        // Compute the number of pixels used by the item in the global space
        final float pxOfItem = (float) (orientationHelper.getDecoratedEnd(endView)
                - orientationHelper.getDecoratedStart(startView));
        // Compute the number of items we have traversed so far
        final float numberOfItemsSeen =
                Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
        // Our estimate is the number of pixels traveled over the number of items we've seen
        final float pxPerItemEstimate = pxOfItem / numberOfItemsSeen;
        // This assumes that all list items are of equal size which may not always be true.
        return (int) (pxPerItemEstimate * state.getItemCount());
    }

    /**
     * Switches the canvas between z-ordered and in-order drawing: SDK Q and later use the public
     * enableZ and disableZ, P always throws, and older releases call the hidden barrier methods
     * through reflection.
     */
    public static void setCanvasZOrder(Canvas canvas, boolean higherThanUnderlaying) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (higherThanUnderlaying) canvas.enableZ();
            else canvas.disableZ();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            throw new IllegalStateException("This method doesn't work on Pie!");
        } else {
            // Emulate Android Q z-ordering.
            if (!barrierReady) {
                // If either method is missing, its field stays null and the matching branch below
                // quietly does nothing.
                try {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    insertReorderBarrierMethod.setAccessible(true);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    insertInorderBarrierMethod.setAccessible(true);
                } catch (final NoSuchMethodException ignored) {
                }
                // Setting the flag after the try means the lookup runs only once, even when it
                // failed.
                barrierReady = true;
            }
            // An IllegalAccessException is ignored, leaving the canvas unchanged.
            try {
                if (higherThanUnderlaying && FragmentViewUtils.insertReorderBarrierMethod != null)
                    FragmentViewUtils.insertReorderBarrierMethod.invoke(canvas);
                if (!higherThanUnderlaying && FragmentViewUtils.insertInorderBarrierMethod != null)
                    FragmentViewUtils.insertInorderBarrierMethod.invoke(canvas);
            } catch (final IllegalAccessException ignored) {
            } catch (final InvocationTargetException thrown) {
                // An exception thrown inside the hidden method is unwrapped and rethrown
                // unchecked, so callers see the original cause.
                throw new RuntimeException(thrown.getCause());
            }
        }
    }

    /**
     * Blends two ARGB colors by fraction. Alpha is blended directly, and the RGB channels are
     * converted to linear light, blended with StringUtils2.interpolate, then converted back to
     * sRGB. Equal colors return at once.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        if (startColor == endColor) return startColor;
        // Each channel is unpacked to 0..1; for example, 0x80 becomes 128 / 255 ≈ 0.502, which
        // toLinearChannel turns into about 0.216.
        final float startA = ((startColor >> 24) & 0xff) / 255.0f;
        float startR = ((startColor >> 16) & 0xff) / 255.0f;
        float startG = ((startColor >> 8) & 0xff) / 255.0f;
        float startB = (startColor & 0xff) / 255.0f;
        final float endA = ((endColor >> 24) & 0xff) / 255.0f;
        float endR = ((endColor >> 16) & 0xff) / 255.0f;
        float endG = ((endColor >> 8) & 0xff) / 255.0f;
        float endB = (endColor & 0xff) / 255.0f;
        // Convert from sRGB to linear
        startR = toLinearChannel(startR);
        startG = toLinearChannel(startG);
        startB = toLinearChannel(startB);
        endR = toLinearChannel(endR);
        endG = toLinearChannel(endG);
        endB = toLinearChannel(endB);
        // Interpolate
        float a = StringUtils2.interpolate(endA, startA, fraction, startA);
        float r = StringUtils2.interpolate(endR, startR, fraction, startR);
        float g = StringUtils2.interpolate(endG, startG, fraction, startG);
        float b = StringUtils2.interpolate(endB, startB, fraction, startB);
        // Convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        r = toSrgbChannel(r) * 255.0f;
        g = toSrgbChannel(g) * 255.0f;
        b = toSrgbChannel(b) * 255.0f;
        // Rounds each channel back to 0..255 and repacks it as ARGB; an alpha of 255 shifted left
        // by 24 gives a negative int, which is still the correct packed color.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * sRGB transfer function to linear light: a linear segment at or below 0.04045, then a 2.4
     * power curve.
     */
    public static float toLinearChannel(float v) {
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of toLinearChannel: a linear segment at or below 0.0031308, then a 1/2.4 power
     * curve, so the two round-trip a channel value.
     */
    public static float toSrgbChannel(float v) {
        return v <= 0.0031308f ? v * 12.92f : (float) (Math.pow(v, 1.0f / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Picks the enter or exit animation for a fragment. In order, it tries the fragment's own
     * Animation hook, then its Animator hook, then the nextAnim resource loaded as an Animation or
     * Animator, and finally a default resource chosen by transit. It returns null when nothing
     * applies.
     */
    public static AnimationSpec createFragmentAnimation(Context context, FragmentContainer fragmentContainer, Fragment fragment, boolean enterAnim) {
        Fragment.b animationInfo = fragment.Z;
        // Transit comes from field e of the fragment's b info object, and is 0 when that object is
        // null.
        int transit = (animationInfo == null ? 0 : animationInfo.e);
        int nextAnim = fragment.d1();
        // nextAnim is read before r2(0) is called, so the value used below is the one from before
        // that call.
        fragment.r2(0);
        // Clears the visible_removing_fragment_view_tag tag on the view found for id M.
        View container = fragmentContainer.onFindViewById(fragment.M);
        if(container != null) {
            if(container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                container.setTag(R.id.visible_removing_fragment_view_tag, null);
            }
        }

        // Returns no animation at all when V has a layout transition.
        if(fragment.V != null && fragment.V.getLayoutTransition() != null) {
            return null;
        }

        Animation animation = fragment.D1(transit, enterAnim, nextAnim);
        if(animation != null) {
            return new AnimationSpec(animation);
        }

        Animator animator = fragment.E1();
        if(animator != null) {
            return new AnimationSpec(animator);
        }

        if(nextAnim != 0) {
            // The resource type name decides which loader runs first: "anim" resources try
            // AnimationUtils first, and any other type goes straight to AnimatorInflater.
            boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
            boolean successfulLoad = false;
            if(isAnim) {
                try {
                    animation = AnimationUtils.loadAnimation(context, nextAnim);
                    if(animation != null) {
                        return new AnimationSpec(animation);
                    }
                    // A null result from loadAnimation still counts as a successful load, so the
                    // animator attempt below is skipped.
                    successfulLoad = true;
                }
                catch(Resources.NotFoundException e) {
                    // A missing resource is rethrown at once; other runtime errors fall through to
                    // the animator attempt.
                    throw e;
                }
                catch(RuntimeException e) {
                    // Not an animation after all; try loading it as an animator
                }
            }

            if(!successfulLoad) {
                try {
                    animator = AnimatorInflater.loadAnimator(context, nextAnim);
                    if(animator != null) {
                        return new AnimationSpec(animator);
                    }
                }
                catch(RuntimeException e) {
                    // For an "anim" resource both loaders have now failed, so the animator error
                    // propagates; for other types, the Animation loader is tried last.
                    if(isAnim) {
                        throw e;
                    }

                    animation = AnimationUtils.loadAnimation(context, nextAnim);
                    if(animation != null) {
                        return new AnimationSpec(animation);
                    }
                }
            }
        }

        // With no explicit animation and a transit of 0, there is no default to fall back on.
        if(transit == 0) {
            return null;
        }

        int animResource;
        // Only 4097, 4099 and 8194 map to the open, fade and close resource pairs, with enterAnim
        // choosing the enter or exit member; any other transit gives -1 and a null result.
        switch(transit) {
            case 4097: {
                if(enterAnim) {
                    animResource = R.anim.fragment_open_enter;
                }
                else {
                    animResource = R.anim.fragment_open_exit;
                }

                break;
            }
            case 4099: {
                if(enterAnim) {
                    animResource = R.anim.fragment_fade_enter;
                }
                else {
                    animResource = R.anim.fragment_fade_exit;
                }

                break;
            }
            case 8194: {
                if(enterAnim) {
                    animResource = R.anim.fragment_close_enter;
                }
                else {
                    animResource = R.anim.fragment_close_exit;
                }

                break;
            }
            default: {
                animResource = -1;
            }
        }

        if(animResource < 0) {
            return null;
        }

        return new AnimationSpec(AnimationUtils.loadAnimation(context, animResource));
    }

    /**
     * Parses keyframes at scale 1 with up.a and wraps the list in bo.
     */
    public static bo parsePointKeyframes(JsonReader jsonReader,
                                         CacheValue cacheValue) throws ParseException {
        return new bo(parseKeyframes(jsonReader, cacheValue, up.a));
    }

    /**
     * Multiplies keyframe values by Utils.dpScale() when isDp is true and by 1 otherwise, parsing
     * with FloatParser.
     */
    public static FloatAnimation parseFloatAnimatable(JsonReader reader, CacheValue composition, boolean isDp) throws ParseException {
        return new FloatAnimation(KeyframesParser.parse(reader, composition, (isDp ? Utils.dpScale() : 1f), FloatParser.INSTANCE));
    }

    /**
     * Always applies Utils.dpScale() while parsing with cq.a, then wraps the result in do_.
     */
    public static do_ parseDoubleAnimatable(JsonReader reader, CacheValue composition) throws ParseException {
        return new do_(KeyframesParser.parse(reader, composition, Utils.dpScale(), cq.a));
    }

    public static yn parseIntegerKeyframes(JsonReader reader, CacheValue composition) throws ParseException {
        return new yn(parseKeyframes(reader, composition, lp.a));
    }

    /**
     * Same as parseFloatAnimatable with isDp true, so the values are scaled by Utils.dpScale().
     */
    public static FloatAnimation parseScaleFloat(JsonReader reader, CacheValue composition) throws ParseException {
        return parseFloatAnimatable(reader, composition, true);
    }

    /**
     * Passing a null TypeConverter lets ObjectAnimator move the PointF property along the path
     * itself.
     */
    public static <T> ObjectAnimator animatePath(T target, Property<T, PointF> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    /**
     * Unscaled keyframe parse (scale 1) shared by parsePointKeyframes and parseIntegerKeyframes.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, CacheValue composition, ValueParser<T> valueParser) throws ParseException {
        return KeyframesParser.parse(reader, composition, 1F, valueParser);
    }

    /**
     * Finds a cursor column by name and returns -1 when nothing matches. It tries the exact name,
     * then the name in backticks, then on SDK 25 and below a suffix scan of all column names.
     */
    public static int getColumnIndexCompat(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }

        index = cursor.getColumnIndex('`' + name + '`');
        if (index >= 0) {
            return index;
        }

        int notFound = -1;
        // The scan is skipped for an empty name, so an empty name can only match through the two
        // direct lookups.
        if(Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            String lastPart = StringUtils2.concat(".", name);
            String lastPartQuoted = StringUtils2.concatAll(".", name, "`");
            int i;
            for(i = 0; i < columnNames.length; ++i) {
                String columnName = columnNames[i];
                // A matching column must be at least two characters longer than the name, enough
                // to hold the suffix built from "." and the name.
                if(columnName.length() < name.length() + 2) {
                    continue;
                }

                if(columnName.endsWith(lastPart)) {
                    return i;
                }

                // 96 is the backtick character also used above; such a column must also end with
                // the quoted suffix built from ".", the name and a backtick.
                if(columnName.charAt(0) == 96 && columnName.endsWith(lastPartQuoted)) {
                    return i;
                }
            }

            return notFound;
        }

        return notFound;
    }

    /**
     * Same lookup as getColumnIndexCompat, but a missing column throws IllegalArgumentException
     * listing the cursor's columns.
     */
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndexCompat(c, name);
        if(index >= 0) {
            return index;
        }

        String columnNames = "";
        try {
            columnNames = Arrays.toString(c.getColumnNames());
        }
        catch(Exception e) {
            // If the column names themselves cannot be read, this is only logged and the message
            // lists none.
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }

        throw new IllegalArgumentException("column \'" + name + "\' does not exist. Available columns: " + columnNames);
    }

    /**
     * Logs only when verbose logging is enabled for the tag; logWarning below applies the same
     * rule at warning level.
     */
    public static void logVerbose(String tag, String logMessage) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, logMessage);
        }
    }

    public static void logWarning(String tag, String logMessage) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, logMessage);
        }
    }

    /**
     * Fades the view's alpha from startAlpha to endAlpha; every animate helper below starts its
     * ValueAnimator immediately and runs it for 150 ms.
     */
    public static void animateAlpha(View view, float startAlpha, float endAlpha) {
        final ValueAnimator positionAnimation = ValueAnimator.ofFloat(startAlpha, endAlpha);
        positionAnimation.setDuration(150);
        positionAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float alpha = (Float) animation.getAnimatedValue();
                view.setAlpha(alpha);
            }
        });
        positionAnimation.start();
    }

    /**
     * Animates a tint on the ImageView only when keepImageState is true; with false, nothing
     * happens.
     */
    public static void animateImageTint(Drawable drawable, ImageView imageView,
                                  int startColor, int endColor, boolean keepImageState) {
        if (keepImageState) {
            ValueAnimator tintAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            tintAnimation.setDuration(150);
            tintAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int newColor = (Integer) animation.getAnimatedValue();
                    // Each frame tints the same drawable instance in place and sets it on the view
                    // again.
                    Drawable newDrawable = tintDrawable(drawable, newColor, keepImageState);
                    imageView.setImageDrawable(newDrawable);
                    imageView.requestLayout();
                }
            });

            tintAnimation.start();
        }
    }

    /**
     * Animates only the left margin; the float value is truncated to int on each frame.
     */
    public static void animateLeftMargin(View toView, int startValue, int endValue) {
        ValueAnimator animation = ValueAnimator.ofFloat(startValue, endValue);
        animation.setDuration(150);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float leftMargin = (Float) animation.getAnimatedValue();

                // Views whose layout params are not MarginLayoutParams are left unchanged on every
                // frame.
                if (toView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) toView.getLayoutParams();
                    margins.setMargins((int) leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
                    toView.requestLayout();
                }
            }
        });

        animation.start();
    }

    public static void animateTextColor(TextView textView,
                                 int fromColor,
                                 int toColor) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        valueAnimator.setDuration(150);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                textView.setTextColor((Integer) animator.getAnimatedValue());
            }
        });

        valueAnimator.start();
    }

    /**
     * Values are taken as pixel sizes, since each frame sets the size with COMPLEX_UNIT_PX.
     */
    public static void animateTextSize(TextView view, float fromValue, float toValue) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromValue, toValue);
        valueAnimator.setDuration(150L);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float textPx = (Float) animator.getAnimatedValue();
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPx);
            }
        });

        valueAnimator.start();
    }

    public static void animateTopMargin(View toView, int startValue, int endValue) {
        ValueAnimator animation = ValueAnimator.ofFloat(startValue, endValue);
        animation.setDuration(150);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float topMargin = (Float) animation.getAnimatedValue();

                if (toView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) toView.getLayoutParams();
                    margins.setMargins(margins.leftMargin, (int) topMargin, margins.rightMargin, margins.bottomMargin);
                    toView.requestLayout();
                }
            }
        });

        animation.start();
    }

    /**
     * Starts view's background color animation
     *
     * @param view      view on which the animation is applied
     * @param fromColor start color of animation
     * @param endColor  end color of animation
     */
    public static void animateBackgroundColor(View view, int fromColor, int endColor) {
        ValueAnimator colorFrom = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, endColor);
        colorFrom.setDuration(150);
        colorFrom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorFrom.start();
    }

    /**
     * Animates the layout width, rounding each frame's value to whole pixels and setting the
     * params again so the change is applied.
     */
    public static void animateWidth(View view, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(150L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = Math.round((Float) animation.getAnimatedValue());
                view.setLayoutParams(params);
            }
        });
        valueAnimator.start();
    }

    /**
     * Tints a drawable in one of two ways depending on keepImageState, and returns the drawable
     * the caller should display.
     */
    public static Drawable tintDrawable(Drawable drawable, int color, boolean keepImageState) {
        Drawable tintedDrawable;

        // Filters the drawable itself with SRC_IN after clearing any previous filter, and returns
        // the same instance.
        if (keepImageState) {
            drawable.clearColorFilter();
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.invalidateSelf();

            tintedDrawable = drawable;
        } else {
            // Otherwise the drawable is wrapped through IoUtils.wrap, and the mutated wrapper
            // receives the tint and is returned.
            tintedDrawable = IoUtils.wrap(drawable).mutate();
            tintedDrawable.setTint(color);
        }

        return tintedDrawable;
    }
}
