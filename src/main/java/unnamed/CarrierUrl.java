package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A parcel carrier offered for tracking: the string resource of its name and the address of its
 * tracking (or home) page.
 */
public final class CarrierUrl {
    public final int titleRes;
    public final String url;

    public CarrierUrl(int titleRes, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.titleRes = titleRes;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarrierUrl)) {
            return false;
        }
        CarrierUrl carrier = (CarrierUrl) other;
        return titleRes == carrier.titleRes && Intrinsics.areEqual(url, carrier.url);
    }

    @Override
    public int hashCode() {
        return titleRes * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "CarrierUrl(titleRes=" + titleRes + ", url=" + url + ")";
    }
}
