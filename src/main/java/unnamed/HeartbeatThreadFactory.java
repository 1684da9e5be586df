/*
 * Shared singleton thread factory that names every thread it creates
 * heartbeat-information-executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
  public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

  @Override
  public Thread newThread(Runnable r) {
    return new Thread(r, "heartbeat-information-executor");
  }
}
