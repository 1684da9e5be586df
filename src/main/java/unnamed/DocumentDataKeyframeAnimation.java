/*
 * Keyframe animation whose values are DocumentData; its value callback is a
 * DocumentDataValueCallback built over the same keyframes list.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframeAnimation extends KeyframeAnimation<DocumentData, DocumentData> {
  public DocumentDataKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation createValueCallback() {
    return new DocumentDataValueCallback(keyframes);
  }
}
