/*
 * An EventSink whose constructor creates an EventChannel and keeps no reference to it.
 */
package unnamed;

public final class DefaultEventSink implements EventSink {
   public DefaultEventSink() {
      new EventChannel(null, 1);
   }
}
