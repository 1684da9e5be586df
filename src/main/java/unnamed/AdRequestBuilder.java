/*
 * Builds an ad request as two chained futures through signalGenerator. buildSignals starts a
 * zzdkr.SIGNALS stage whose input is bundleSupplier.fetchAll on a new Bundle. buildRequestParcel
 * creates its own signals future. It then starts a zzdkr.REQUEST_PARCEL stage from that future and
 * the tokenSupplier future, and finishes the stage with a RequestParcelFunction holding this
 * builder and the signals. The constructor sets every field once.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.List;

/**
 * Builds the ad request parcel from the collected signals.
 */
public final class AdRequestBuilder {
    public final SignalGenerator signalGenerator;
    public final ConfigStore settings;
    public final ApplicationInfo applicationInfo;
    public final String adUnit;
    public final List<String> clickUrls;
    public final PackageInfo packageInfo;
    public final TokenProvider<ListenableFuture2<String>> tokenSupplier;
    public final ConnectionSettings requestInfo;
    public final String adFormat;
    public final ParallelFetcher<Bundle> bundleSupplier;

    public AdRequestBuilder(SignalGenerator signalGenerator, ConfigStore settings, ApplicationInfo applicationInfo, String adUnitId,
            List<String> clickUrls, PackageInfo packageInfo, TokenProvider<ListenableFuture2<String>> tokenSupplier,
                            ConnectionSettings requestInfo, String adFormat, ParallelFetcher<Bundle> bundleSupplier) {
        this.signalGenerator = signalGenerator;
        this.settings = settings;
        this.applicationInfo = applicationInfo;
        this.adUnit = adUnitId;
        this.clickUrls = clickUrls;
        this.packageInfo = packageInfo;
        this.tokenSupplier = tokenSupplier;
        this.requestInfo = requestInfo;
        this.adFormat = adFormat;
        this.bundleSupplier = bundleSupplier;
    }

    public final ListenableFuture2<Bundle> buildSignals() {
        // A new empty Bundle is made on each call, so each call starts a separate fetch instead of
        // reusing an earlier result.
        return this.signalGenerator.begin(zzdkr.SIGNALS).withInput(this.bundleSupplier.fetchAll(new Bundle())).build();
    }

    /**
     * Builds the request parcel once the signals are collected.
     *
     * @return the request parcel future
     */
    public final ListenableFuture2<RequestData> buildRequestParcel() {
        // Calls buildSignals itself, so this signals future is not shared with one returned by an
        // earlier buildSignals call; the same future goes to both the stage and
        // RequestParcelFunction.
        ListenableFuture2<Bundle> signals = buildSignals();

        return this.signalGenerator.beginAfter(zzdkr.REQUEST_PARCEL, signals, this.tokenSupplier.get())
                .then(new RequestParcelFunction(this, signals)).build();
    }
}
