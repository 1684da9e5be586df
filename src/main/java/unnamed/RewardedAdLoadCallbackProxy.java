/*
 * Wraps an IBinder under the rewarded-ad load callback descriptor and forwards two calls to x0: h1
 * with code 1 and the Parcel from m0, v4 with code 2 after writing errorCode into that Parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends qa9 implements dt6 {
  public RewardedAdLoadCallbackProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
  }

  @Override
  public final void h1() {
    x0(1, m0());
  }

  @Override
  public final void v4(int errorCode) {
    Parcel request = m0();
    request.writeInt(errorCode);
    x0(2, request);
  }
}
