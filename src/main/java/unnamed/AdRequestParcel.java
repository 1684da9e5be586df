/*
 * Holds the fixed parameters of one ad request and writes them out as a parcel in which every
 * field is tagged with its own id. After construction, extras, customTargeting and
 * neighboringContentUrls are never null, because null arguments for them are swapped for empty
 * values. equals and hashCode look at the same 21 fields and both leave out mediationRequest.
 * writeToParcel writes all 22 fields, mediationRequest included, between an opening object header
 * and a matching finish call.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends ParcelableBase {
    /**
     * Android looks up this static Parcelable.Creator by name whenever it rebuilds an instance
     * from a Parcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new RequestParamsCreator();
    public final int contentHeight;
    public final TextPayload contentInfo;
    public final String contentUrl;
    public final Bundle customTargeting;
    public final Bundle extras;
    @Deprecated
    public final boolean forceTestAds;
    public final List<String> keywords;
    @Deprecated
    public final int legacyVersion;
    public final Location location;
    public final MediationRequestParcel mediationRequest;
    public final boolean manualImpressions;
    public final List<String> neighboringContentUrls;
    public final int orientation;
    public final Bundle pluginExtras;
    public final String publisherId;
    public final String requestAgent;
    public final String sessionToken;
    @Deprecated
    public final long timestamp;
    public final List<String> testDeviceIds;
    public final String adUnit;
    public final int versionCode;
    public final boolean useGoogleAdsUrl;

    /**
     * The parameters come in the same order as the field ids 1 to 22 that writeToParcel uses, so
     * each argument's position matches its parcel field id.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int legacyVersion, List<String> testDeviceIds, boolean manualImpressions, int orientation, boolean useGoogleAdsUrl, String contentUrl, TextPayload contentInfo, Location location, String publisherId, Bundle customTargeting, Bundle pluginExtras, List<String> keywords, String requestAgent, String adUnit, boolean forceTestAds, MediationRequestParcel mediationRequest, int contentHeight, String sessionToken, List<String> neighboringContentUrls) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // A null extras becomes a new empty Bundle, and customTargeting gets the same treatment
        // further down. pluginExtras, testDeviceIds and keywords are stored exactly as passed and
        // can stay null.
        this.extras = extras == null ? new Bundle() : extras;
        this.legacyVersion = legacyVersion;
        this.testDeviceIds = testDeviceIds;
        this.manualImpressions = manualImpressions;
        this.orientation = orientation;
        this.useGoogleAdsUrl = useGoogleAdsUrl;
        this.contentUrl = contentUrl;
        this.contentInfo = contentInfo;
        this.location = location;
        this.publisherId = publisherId;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        this.pluginExtras = pluginExtras;
        this.keywords = keywords;
        this.requestAgent = requestAgent;
        this.adUnit = adUnit;
        this.forceTestAds = forceTestAds;
        this.mediationRequest = mediationRequest;
        this.contentHeight = contentHeight;
        this.sessionToken = sessionToken;
        // A null list becomes an empty ArrayList. A non-null list is kept by reference, so later
        // changes the caller makes to it show up in this request.
        this.neighboringContentUrls = neighboringContentUrls == null ? new ArrayList<>() : neighboringContentUrls;
    }

    /**
     * Any object that is not an AdRequestParcel, null included, compares unequal. Because
     * mediationRequest is not compared, two requests that differ only in it count as equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && SafeParcelWriter.equal(this.extras, adRequestParcel.extras) && this.legacyVersion == adRequestParcel.legacyVersion && SafeParcelWriter.equal(this.testDeviceIds, adRequestParcel.testDeviceIds) && this.manualImpressions == adRequestParcel.manualImpressions && this.orientation == adRequestParcel.orientation && this.useGoogleAdsUrl == adRequestParcel.useGoogleAdsUrl && SafeParcelWriter.equal(this.contentUrl, adRequestParcel.contentUrl) && SafeParcelWriter.equal(this.contentInfo, adRequestParcel.contentInfo) && SafeParcelWriter.equal(this.location, adRequestParcel.location) && SafeParcelWriter.equal(this.publisherId, adRequestParcel.publisherId) && SafeParcelWriter.equal(this.customTargeting, adRequestParcel.customTargeting) && SafeParcelWriter.equal(this.pluginExtras, adRequestParcel.pluginExtras) && SafeParcelWriter.equal(this.keywords, adRequestParcel.keywords) && SafeParcelWriter.equal(this.requestAgent, adRequestParcel.requestAgent) && SafeParcelWriter.equal(this.adUnit, adRequestParcel.adUnit) && this.forceTestAds == adRequestParcel.forceTestAds && this.contentHeight == adRequestParcel.contentHeight && SafeParcelWriter.equal(this.sessionToken, adRequestParcel.sessionToken) && SafeParcelWriter.equal(this.neighboringContentUrls, adRequestParcel.neighboringContentUrls);
    }

    public final int hashCode() {
        // Hashes the same 21 values, in the same order, that equals compares, which keeps equal
        // objects hashing alike. Primitives are boxed because Arrays.hashCode takes an Object
        // array.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.legacyVersion), this.testDeviceIds, Boolean.valueOf(this.manualImpressions), Integer.valueOf(this.orientation), Boolean.valueOf(this.useGoogleAdsUrl), this.contentUrl, this.contentInfo, this.location, this.publisherId, this.customTargeting, this.pluginExtras, this.keywords, this.requestAgent, this.adUnit, Boolean.valueOf(this.forceTestAds), Integer.valueOf(this.contentHeight), this.sessionToken, this.neighboringContentUrls});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header and returns its position; finishObjectHeader needs that position
        // at the end to close the object.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int versionCode = this.versionCode;
        // A primitive field is written as a header holding its field id and payload size in bytes
        // (4 for an int, 8 for the long on field 2), then the raw value.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        long timestamp = this.timestamp;
        SafeParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(timestamp);
        // Object fields go through typed writers that take the field id as their second argument.
        // Fields 3, 13 and 14 are Bundles.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        int legacyVersion = this.legacyVersion;
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(legacyVersion);
        SafeParcelWriter.writeStringList(parcel, 5, this.testDeviceIds, false);
        boolean manualImpressions = this.manualImpressions;
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        // Booleans are stored as an int, 1 for true and 0 for false, under a 4-byte header.
        parcel.writeInt(manualImpressions ? 1 : 0);
        int orientation = this.orientation;
        SafeParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(orientation);
        boolean useGoogleAdsUrl = this.useGoogleAdsUrl;
        SafeParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(useGoogleAdsUrl ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.contentInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.publisherId, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.customTargeting, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.pluginExtras, false);
        SafeParcelWriter.writeStringList(parcel, 15, this.keywords, false);
        SafeParcelWriter.writeString(parcel, 16, this.requestAgent, false);
        SafeParcelWriter.writeString(parcel, 17, this.adUnit, false);
        boolean forceTestAds = this.forceTestAds;
        SafeParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(forceTestAds ? 1 : 0);
        SafeParcelWriter.writeParcelable(parcel, 19, this.mediationRequest, flags, false);
        int contentHeight = this.contentHeight;
        SafeParcelWriter.writeHeader(parcel, 20, 4);
        parcel.writeInt(contentHeight);
        SafeParcelWriter.writeString(parcel, 21, this.sessionToken, false);
        SafeParcelWriter.writeStringList(parcel, 22, this.neighboringContentUrls, false);
        // Closes the header opened at the start, so it has to run after the last field has been
        // written.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
