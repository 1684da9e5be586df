/*
 * A p7b factory that builds a yrb from the container's FirebaseApp, xtb and HeartBeatInfo lookups;
 * the single shared instance is held in field a.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

public final class vrb implements p7b {
  public static final vrb a = new vrb();

  @Override
  public final Object a(o7b container) {
    return new yrb(container.a(FirebaseApp.class), container.b(xtb.class), container.b(HeartBeatInfo.class));
  }
}
