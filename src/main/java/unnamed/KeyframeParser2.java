/*
 * Parses one Lottie keyframe from JSON into a Keyframe holding start and end values, a start
 * frame, optional path control points and an interpolator. Values come from the supplied
 * ValueParser, and the easing control points become a PathInterpolator. Interpolators are shared
 * through a static cache of weak references keyed by a hash of the points, so equal curves reuse
 * one instance while it is still reachable.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.lang.ref.WeakReference;

public class KeyframeParser2
{
    /**
     * Created lazily and read or written only under the class lock.
     */
    public static IntKeyCache<WeakReference<Interpolator>> interpolatorCache;
    public static JsonReader.Options names;
    public static final Interpolator linearInterpolator;

    static {
        // Position matters: each name's index is its case number in the switch below, so t is the
        // start frame, s and e the values, o and i the easing points, h the hold flag, and to and
        // ti the path control points.
        names = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
        linearInterpolator = new LinearInterpolator();
    }

    public static <T> Keyframe<T> parse(JsonReader jsonReader, CacheValue lottieComposition, float scaleFactor, ValueParser<T> valueParser, boolean animated) throws ParseException {
        // Static values are parsed straight from the reader; no object is opened and no names are
        // read.
        if (!animated) return new Keyframe<>(valueParser.parse(jsonReader, scaleFactor));

        jsonReader.b();
        boolean hold = false;

        float startFrame = 0.0F;
        Object startValue = null;
        Object endValue = null;

        PointF cp1 = null, cp2 = null;
        PointF pathCp1 = null, pathCp2 = null;

        while (jsonReader.l()) {
            switch (jsonReader.E0(names)) {
                case 0:
                    startFrame = (float)jsonReader.H();
                    break;
                case 1:
                    startValue = valueParser.parse(jsonReader, scaleFactor);
                    break;
                case 2:
                    endValue = valueParser.parse(jsonReader, scaleFactor);
                    break;
                case 3:
                    cp1 = JsonHelper.readPoint(jsonReader, scaleFactor);
                    break;
                case 4:
                    cp2 = JsonHelper.readPoint(jsonReader, scaleFactor);
                    break;
                case 5:
                    // Only a read value of exactly 1 sets hold.
                    hold = jsonReader.K() == 1;
                    break;
                case 6:
                    pathCp1 = JsonHelper.readPoint(jsonReader, scaleFactor);
                    break;
                case 7:
                    pathCp2 = JsonHelper.readPoint(jsonReader, scaleFactor);
                    break;
                default:
                    // Names outside the list fall here, and the loop goes on with the next name.
                    jsonReader.G0();
                    break;
            }
        }

        jsonReader.e();
        Interpolator interpolator;

        // A hold keyframe keeps its start value through the whole span, so the end value is
        // overwritten and any control points are ignored.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else {
            if (cp1 == null || cp2 == null) {
                interpolator = linearInterpolator;
            } else {
                // x is clamped to plus or minus scaleFactor so that after the division below it
                // lies within -1..1; with scaleFactor 2, an x of 3 becomes 2 and then 1.0.
                cp1.x = MathUtils.clampFloat(cp1.x, -scaleFactor, scaleFactor);
                cp1.y = MathUtils.clampFloat(cp1.y, -100.0f, 100.0f);
                cp2.x = MathUtils.clampFloat(cp2.x, -scaleFactor, scaleFactor);
                cp2.y = MathUtils.clampFloat(cp2.y, -100.0f, 100.0f);

                PathMeasure pathMeasure = LottieUtils.pathMeasure;
                // hash of the control points, used as the cache key
                int n;
                // Zero components are skipped. For cp1 (0.5, 0) and cp2 (0, 1), 527 times 0.5
                // gives 263, cp1.y and cp2.x are skipped, and 263 times 31 times 1 gives 8153.
                if (cp1.x != 0.0F) {
                    n = (int) (527 * cp1.x);
                } else {
                    n = 17;
                }
                if (cp1.y != 0.0F) {
                    n = (int) (n * 31 * cp1.y);
                }
                if (cp2.x != 0.0F) {
                    n = (int) (n * 31 * cp2.x);
                }
                if (cp2.y != 0.0F) {
                    n = (int) (n * 31 * cp2.y);
                }

                final WeakReference<Interpolator> interpolatorRef;
                synchronized (KeyframeParser2.class) {
                    if (KeyframeParser2.interpolatorCache == null) {
                        KeyframeParser2.interpolatorCache = new IntKeyCache<>(10);
                    }
                    interpolatorRef = KeyframeParser2.interpolatorCache.get(n, null);
                }

                // A cached weak reference may have been cleared, so a null referent also forces a
                // rebuild.
                if (interpolatorRef != null) {
                    interpolator = interpolatorRef.get();
                } else {
                    interpolator = null;
                }

                if (interpolatorRef == null || interpolator == null) {
                    // The division runs after the key was computed, so the key comes from the
                    // clamped but unscaled points.
                    cp1.x /= scaleFactor;
                    cp1.y /= scaleFactor;
                    cp2.x /= scaleFactor;
                    cp2.y /= scaleFactor;
                    try {
                        interpolator = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
                    } catch (IllegalArgumentException e) {
                        // A curve that loops back is retried with cp1.x at most 1 and cp2.x at
                        // least 0; any other rejection falls back to linear.
                        if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                            interpolator = new PathInterpolator(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
                        } else {
                            interpolator = new LinearInterpolator();
                        }
                    }

                    try {
                        WeakReference<Interpolator> interpolatorRef2 = new WeakReference<>(interpolator);
                        synchronized (KeyframeParser2.class) {
                            KeyframeParser2.interpolatorCache.put(n, interpolatorRef2);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // the interpolator is then just not cached
                    }
                }
            }
        }

        Keyframe keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, startFrame, null);

        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;

        return keyframe;
    }
}
