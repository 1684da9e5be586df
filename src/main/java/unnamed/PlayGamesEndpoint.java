/*
 * Parcelable endpoint tied to one account id. Its parent is a fresh endpoint with the same id, and
 * its parcel holds only that id, as field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayGamesEndpoint extends AbstractNavigable {
  public static final Parcelable.Creator<PlayGamesEndpoint> CREATOR = new z6b();

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int headerPosition = o16.r0(out, 20293);
    o16.f0(out, 1, accountId, false);
    o16.m2(out, headerPosition);
  }

  public final String accountId;

  public PlayGamesEndpoint(String accountId) {
    o16.h(accountId);
    this.accountId = accountId;
  }

  @Override
  public String getTitle() {
    return "playgames.google.com";
  }

  @Override
  public final AbstractNavigable getParent() {
    return new PlayGamesEndpoint(this.accountId);
  }
}
