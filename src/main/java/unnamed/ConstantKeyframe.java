/*
 * Keyframe animation with an empty keyframe list whose value comes entirely from the value
 * callback, which receives the fixed value as both start and end value along with the current
 * progress.
 */
package unnamed;

import java.util.Collections;

public class ConstantKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {

  public final A value;

  public ConstantKeyframe(ValueHolder<A> valueCallback, A value) {
    super(Collections.emptyList());
    this.valueCallback = valueCallback;
    this.value = value;
  }

  /**
   * Notifications go out only while a callback is set, because getValue cannot produce a value
   * without one.
   */
  @Override public void notifyListeners() {
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override public A getValue() {
    return valueCallback.update(0.0F, 0.0F, value, value, progress, progress, progress);
  }

  @Override public float getMaxProgress() {
    return 1f;
  }

  @Override public A getValueInternal(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
