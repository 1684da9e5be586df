/*
 * Delivers one received stream event to the holder's owner when run. When debug logging is on, it
 * first logs the owner's class name, its identity hash in hex and the event.
 */
package unnamed;

import com.google.firebase.firestore.util.Logger;

public final class StreamEventTask implements Runnable {
  public final ChannelRequest.StreamHolder listener;
  public final Object event;

  @Override
  public void run() {
    ChannelRequest.StreamHolder streamHolder = this.listener;
    Object obj = this.event;
    if (Logger.b()) {
      Logger.Level level = Logger.Level.DEBUG;
      String simpleName = streamHolder.owner.getClass().getSimpleName();
      // The identity hash, printed by %x, tells apart owner instances that share a class name in
      // the log.
      Object[] objArr = {Integer.valueOf(System.identityHashCode(streamHolder.owner)), obj};
      Logger.a(level, simpleName, "(%x) Stream received: %s", objArr);
    }
    // The event reaches onNext whether or not the log line was written.
    streamHolder.owner.onNext(obj);
  }

  public StreamEventTask(ChannelRequest.StreamHolder streamHolder, Object obj) {
    this.listener = streamHolder;
    this.event = obj;
  }
}
