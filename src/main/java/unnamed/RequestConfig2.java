/*
 * Immutable snapshot of a RequestBuilder3's settings; each field is read from the builder once, in
 * the constructor.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestConfig2 {

    public final Date timestamp;
    public final List<String> keywords;
    public final int maxAge;
    public final Set<String> blockedPackages;
    public final Location location;
    public final Bundle extras;
    public final Map<Class<?>, ?> typeAdapters;
    public final int timeoutMs;
    public final Set<String> allowedHosts;
    public final Bundle metadata;
    public final Set<String> tagsFilter;
    public final boolean debugMode;
    public final int retryCount;

    public RequestConfig2(RequestBuilder3 builder) {
        this.timestamp = builder.timestamp;
        // The keywords list, location and both Bundles are stored as the same references the
        // builder holds. Changes made through those objects show up here too.
        this.keywords = builder.keywords;
        this.maxAge = builder.maxAge;
        // The read-only wrappers are views, not copies. Later changes to the builder's sets and
        // map still show through, and a null collection in the builder throws NullPointerException
        // here.
        this.blockedPackages = Collections.unmodifiableSet(builder.blockedPackages);
        this.location = builder.location;
        this.extras = builder.extras;
        this.typeAdapters = Collections.unmodifiableMap(builder.typeAdapters);
        this.timeoutMs = builder.timeoutMs;
        this.allowedHosts = Collections.unmodifiableSet(builder.allowedHosts);
        this.metadata = builder.metadata;
        this.tagsFilter = Collections.unmodifiableSet(builder.tagsFilter);
        this.debugMode = builder.debugMode;
        this.retryCount = builder.retryCount;
    }
}
