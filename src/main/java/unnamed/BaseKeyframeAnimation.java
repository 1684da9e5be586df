/*
 * Drives a value over a list of keyframes by animation progress. setProgress clamps progress into
 * the provider's range, asks the provider to move to the matching keyframe, and notifies listeners
 * when the provider reports a change. getValue then turns the current keyframe and its
 * interpolated local progress into a value through the subclass's getValueInternal. It reuses the
 * last value when no value callback is set and the provider reports the same keyframe and
 * progress. The provider is chosen once at construction from the keyframe count, so count-specific
 * behaviour lives in the provider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {

  public interface AnimationListener {
    void onValueChanged();
  }

  public final List<AnimationListener> listeners = new ArrayList<>(1);
  /**
   * When true, linear keyframe progress is forced to 0, so interpolation sees 0 across the whole
   * keyframe.
   */
  public boolean discrete = false;
  public float progress = 0f;
  public ValueHolder<A> valueCallback;
  public final KeyframesProvider<K> keyframesProvider;

  // Cached values.
  public A value = null;
  /**
   * -1 means not yet computed; both bounds are filled lazily from the provider on first use, and
   * nothing here resets them.
   */
  public float minStartProgress = -1f;
  public float maxEndProgress = -1f;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    // Zero keyframes make setProgress a no-op, one keyframe needs no search, and more use
    // findKeyframe over the list.
    keyframesProvider = keyframes.isEmpty() ? new EmptyKeyframesProvider<>()
        : keyframes.size() == 1 ? new SingleKeyframeProvider<>(keyframes)
            : new MultiKeyframesProvider<>(keyframes);
  }

  public void setProgress(float progress) {
    if (keyframesProvider.isEmpty()) {
      return;
    }
    if (minStartProgress == -1f) {
      minStartProgress = keyframesProvider.getStartProgress();
    }
    // Example: with a start bound of 0.2 and an end bound of 0.8, progress 0.1 becomes 0.2 and 0.9
    // becomes 0.8 before the keyframe is updated.
    if (progress < minStartProgress) {
      if (minStartProgress == -1f) {
        minStartProgress = keyframesProvider.getStartProgress();
      }
      progress = minStartProgress;
    } else if (progress > getMaxProgress()) {
      progress = getMaxProgress();
    }
    // Setting the same clamped progress again returns early, so listeners are not notified twice.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    // The stored progress changes either way; listeners fire only when the provider reports that
    // the keyframe update matters.
    if (keyframesProvider.updateKeyframe(progress)) {
      notifyListeners();
    }
  }

  public void setValueCallback(ValueHolder<A> valueCallback) {
    ValueHolder<A> previousCallback = this.valueCallback;
    this.valueCallback = valueCallback;
  }

  public Keyframe<K> getCurrentKeyframe() {
    Keyframe<K> values = keyframesProvider.getCurrentKeyframe();
    // getValue can reach this up to three times: once from getInterpolatedCurrentKeyframeProgress,
    // once from getLinearCurrentKeyframeProgress unless discrete, and once more when the cached
    // value is not reused.
    DelayCounter.decrementPending("BaseKeyframeAnimation#getCurrentKeyframe");
    return values;
  }

  /**
   * Takes the value between startFrame and endFrame and converts it to the animation's progress
   * where startFrame = 0 and endFrame = 1.
   */
  public float getLinearCurrentKeyframeProgress() {
    if (discrete) {
      return 0f;
    }
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.d()) {
      return 0f;
    }
    // Example: with c() at 0.2, b() at 0.6 and progress 0.5, the result is (0.5 - 0.2) / (0.6 -
    // 0.2) = 0.75. Keyframes where d() is true return 0 before reaching this division.
    return (progress - keyframe.c())
        / (keyframe
        .b()
        - keyframe.c());
  }

  public float getInterpolatedCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.d()) {
      return 0f;
    }
    // The linear fraction is mapped through the keyframe's d field.
    return keyframe.d.getInterpolation(getLinearCurrentKeyframeProgress());
  }

  public float getMaxProgress() {
    if (maxEndProgress == -1f) {
      maxEndProgress = keyframesProvider.getEndProgress();
    }
    return maxEndProgress;
  }

  public A getValue() {
    float interpolatedKeyframeProgress = getInterpolatedCurrentKeyframeProgress();
    // isCachedKeyframe records the keyframe and progress as a side effect; a set value callback
    // skips both the check and that update through short-circuiting.
    if (valueCallback == null && keyframesProvider.isCachedKeyframe(interpolatedKeyframeProgress)) {
      return value;
    }
    final A valueInternal = getValueInternal(getCurrentKeyframe(), interpolatedKeyframeProgress);
    value = valueInternal;
    return value;
  }

  public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  public interface KeyframesProvider<T> {
    boolean isCachedKeyframe(float progress);

    Keyframe<T> getCurrentKeyframe();

    boolean updateKeyframe(float progress);

    float getEndProgress();

    float getStartProgress();

    boolean isEmpty();
  }

  /**
   * Stands in for zero keyframes; it reports the range 0 to 1 and isEmpty true, so setProgress
   * ignores it.
   */
  public static final class EmptyKeyframesProvider<T> implements KeyframesProvider<T> {
    @Override
    public boolean isCachedKeyframe(float progress) {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean updateKeyframe(float progress) {
      return false;
    }

    @Override
    public float getEndProgress() {
      return 1;
    }

    @Override
    public float getStartProgress() {
      return 0;
    }

    @Override
    public boolean isEmpty() {
      return true;
    }
  }

  public static final class SingleKeyframeProvider<T> implements KeyframesProvider<T> {
    public final Keyframe<T> keyframe;
    // Cache.
    public float cachedProgress = -1f;

    public SingleKeyframeProvider(List<? extends Keyframe<T>> keyframes) {
      keyframe = keyframes.get(0);
    }

    /**
     * Returns true only when asked again with the same progress; the single keyframe never
     * changes, so progress alone decides.
     */
    @Override
    public boolean isCachedKeyframe(float progress) {
      if (cachedProgress == progress) {
        return true;
      }
      cachedProgress = progress;
      return false;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return keyframe;
    }

    @Override
    public boolean updateKeyframe(float progress) {
      // Any progress change reports a change unless the keyframe's d() is true.
      return !keyframe.d();
    }

    @Override
    public float getEndProgress() {
      return keyframe.b();
    }

    @Override
    public float getStartProgress() {
      return keyframe.c();
    }

    @Override
    public boolean isEmpty() {
      return false;
    }
  }

  public static final class MultiKeyframesProvider<T> implements KeyframesProvider<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public Keyframe<T> currentKeyframe;
    // Cache.
    public Keyframe<T> cachedKeyframe = null;
    public float cachedProgress = -1f;

    public MultiKeyframesProvider(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      // Runs while currentKeyframe is still null, so findKeyframe's skip-the-current check
      // excludes nothing on this first search.
      currentKeyframe = findKeyframe(0f);
    }

    @Override
    public boolean isCachedKeyframe(float progress) {
      // Both the keyframe object and the progress must match; switching keyframes at the same
      // progress misses the cache.
      if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
        return true;
      }
      cachedKeyframe = currentKeyframe;
      cachedProgress = progress;
      return false;
    }

    @Override
    public Keyframe<T> getCurrentKeyframe() {
      return currentKeyframe;
    }

    @Override
    public boolean updateKeyframe(float progress) {
      // Staying inside the current keyframe avoids a search; otherwise the search result is taken
      // and a change is always reported, even if the same keyframe comes back.
      if (currentKeyframe.a(progress)) {
        return !currentKeyframe.d();
      }
      currentKeyframe = findKeyframe(progress);
      return true;
    }

    @Override
    public float getEndProgress() {
      return keyframes.get(keyframes.size() - 1).b();
    }

    @Override
    public float getStartProgress() {
      return keyframes.get(0).c();
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    /**
     * Returns the Keyframe that should currently be used for the animation based on the <code>progress</code>
     * in the animation.
     */
    public final Keyframe<T> findKeyframe(float progress) {
      // The last keyframe is checked first, so any progress at or past its c() is resolved without
      // a scan.
      Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
      if (progress >= keyframe.c()) {
        return keyframe;
      }

      // Scans backward from the second-to-last keyframe down to index 1, skipping the current one;
      // index 0 is never tested and serves as the fallback. With three keyframes, only index 1 is
      // tested.
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        keyframe = keyframes.get(i);
        if (currentKeyframe != keyframe && keyframe.a(progress)) {
          return keyframe;
        }
      }

      return keyframes.get(0);
    }
  }
}
