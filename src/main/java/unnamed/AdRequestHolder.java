/*
 * Mutable holder that pairs an ad unit id with two zzdkr requests; the constructor stores all
 * three values as given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

public final class AdRequestHolder {
  public String adUnitId;
  public zzdkr firstRequest;
  public zzdkr secondRequest;

  public AdRequestHolder(String adUnitId, zzdkr firstRequest, zzdkr secondRequest) {
    this.adUnitId = adUnitId;
    this.firstRequest = firstRequest;
    this.secondRequest = secondRequest;
  }
}
