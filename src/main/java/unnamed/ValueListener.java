/*
 * Callback that receives a StreamMessage together with an untyped payload.
 */
package unnamed;

public interface ValueListener {
  void onValue(StreamMessage message, Object payload);
}
