/*
 * Immutable pair of a banner resource id and a URL, with equality, hashing and string form all
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAd {
    
    public final int bannerRes;
    
    public final String url;
    
    public LocalAd(final int bannerRes, final String url) {
        super();
        // A null url throws here, so hashCode can call url.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.bannerRes = bannerRes;
        this.url = url;
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = StringBuilders.create("LocalAd(bannerRes=");
        builder.append(this.bannerRes);
        builder.append(", url=");
        return StringBuilders.appendAndClose(builder, this.url, ')');
    }
    
    @Override
    public int hashCode() {
        int result = this.bannerRes;
        // Uses the usual 31-multiplier combination; bannerRes 2 with a url hash of 100 gives 2 *
        // 31 + 100 = 162.
        return this.url.hashCode() + result * 31;
    }

    
    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        else if (object instanceof LocalAd) {
            final LocalAd other = (LocalAd) object;
            // Compares the int first, so the string comparison runs only when the banner ids
            // match.
            if (this.bannerRes != other.bannerRes) return false;
            else if (!Intrinsics.areEqual(this.url, other.url)) return false;
            return true;
        } else return false;
    }
}
