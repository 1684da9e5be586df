/*
 * A parcelable request that holds auth items, an owner session, a tag, optional extras and a
 * credential handle. The constructor keeps only the list elements that are ParcelableAuthItem,
 * rejects a null owner and passes the tag to o16.h before storing it. writeToParcel writes the
 * five fields as numbered fields 1 to 5 between a header and its closing call, and CREATOR
 * rebuilds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OrderMessageRequest extends AuthParcel {
    public static final Parcelable.Creator<OrderMessageRequest> CREATOR = new ResultDataCreator();
    public final ThirdPartParcelable extras;
    public final List<ParcelableAuthItem> items = new ArrayList<>();
    public final AuthSession owner;
    public final String tag;
    public final CredentialHandle user;

    public OrderMessageRequest(List<ParcelableAuthItem> list, AuthSession owner, String tag, ThirdPartParcelable extras, CredentialHandle user) {
        // Elements that are not ParcelableAuthItem are dropped without error, so such a list ends
        // up as an empty items list.
        for (AuthItem item : list) {
            if (item instanceof ParcelableAuthItem) {
                this.items.add((ParcelableAuthItem) item);
            }
        }
        Objects.requireNonNull(owner, "null reference");
        this.owner = owner;
        o16.h(tag);
        this.tag = tag;
        this.extras = extras;
        this.user = user;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = o16.r0(parcel, 20293);
        o16.j0(parcel, 1, this.items, false);
        // flags is passed to each nested parcelable so they are written under the same write
        // flags.
        o16.e0(parcel, 2, this.owner, flags, false);
        o16.f0(parcel, 3, this.tag, false);
        o16.e0(parcel, 4, this.extras, flags, false);
        o16.e0(parcel, 5, this.user, flags, false);
        o16.m2(parcel, headerStart);
    }
}
